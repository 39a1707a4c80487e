/*
 * Shows a modal confirmation with a title, a message, and confirm and cancel buttons that report
 * back through ConfirmCallback. Back presses and outside taps are disabled, so the two buttons are
 * the only way to close it. Each button dismisses the dialog before calling the callback.
 */
package com.welvanex.gomart.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.utils.DensityUtils;

/**
 * 普通确认提示框
 *
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(@NonNull Context context, String title, String message, ConfirmCallback callback) {
        super(context, R.style.CustomDialog);
        setupViews(context, title, message, callback);
    }

    private void setupViews(Context context, String title, String msg, ConfirmCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_common_warn, null);
        TextView tvCancel = view.findViewById(R.id.btnCancel);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A null or empty title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        tvContent.setText(msg);
        // The callback is optional; when it is null, the buttons only dismiss the dialog.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onNegative();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onPositive();
            }
        });


        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is two thirds of the screen, with the division done first. A 1080-pixel screen
        // gives 1080 / 3 * 2 = 720, and a 1000-pixel screen gives 333 * 2 = 666 because the
        // remainder is dropped before doubling.
        params.width = DensityUtils.getScreenWidth(context) / 3 * 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface ConfirmCallback {
        void onPositive();
        void onNegative();
    }
}
