/*
 * Creates a transparent loading dialog that shows a message. One overload takes an Activity and
 * the other any Context, and both build the same dialog. Neither shows it, so callers call show()
 * and later dismiss(). Back closes the dialog, but touching outside does not.
 */
package com.welvanex.gomart.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvanex.gomart.R;

/**
 * 加载框封装
 *
 */
public class LoadingDialogs {
    // 创建加载对话框Dialog,但是没有显示(Activity 使用)
    public static Dialog createLoadingDialog(Activity activity, String msg) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.transparent_loading_dialog, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);// 设置加载信息
        Dialog loadingDialog = new Dialog(activity, R.style.TransparentLoadingDialog);// 创建自定义样式dialog
        // Back cancels the dialog, which also triggers any cancel listener the caller adds to it.
        loadingDialog.setCancelable(true);// 可以用返回键退出
        loadingDialog.setCanceledOnTouchOutside(false);
        // Wrapped content makes the dialog only as large as its layout needs.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;
    }
    /**
     * 创建加载对话框Dialog,但是没有显示(Context 使用)
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.transparent_loading_dialog, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字

        tipTextView.setText(msg);// 设置加载信息
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.TransparentLoadingDialog);
        loadingDialog.setCancelable(true);// 可以用返回键退出
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;

    }
}
