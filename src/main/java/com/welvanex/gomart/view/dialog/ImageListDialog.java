/*
 * Bottom-anchored, full-width dialog that lists images in a RecyclerView through the caller's
 * adapter, with a cancel text below. The caller's listener is attached to the cancel view, and
 * nothing here dismisses the dialog. That listener must call dismiss itself if the dialog should
 * close.
 */
package com.welvanex.gomart.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.delivered.ImageAdapter;

/**
 * 图片列表弹出框
 */
public class ImageListDialog extends Dialog {

    public ImageListDialog(@NonNull Context context, ImageAdapter adapter, View.OnClickListener listener) {
        super(context, R.style.CustomDialog);
        setupViews(adapter, listener);
    }

    private void setupViews(ImageAdapter adapter, View.OnClickListener listener) {
        View view = View.inflate(getContext(), R.layout.dialog_order_list_image, null);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        rvList.setAdapter(adapter);
        tvCancel.setOnClickListener(listener);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are set through the window attributes before gravity, giving a
        // full-width sheet sized to its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }
}
