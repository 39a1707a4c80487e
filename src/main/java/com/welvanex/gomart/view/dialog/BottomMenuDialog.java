/*
 * Shows a bottom sheet with take-photo, select-photo and cancel entries. The caller's single
 * listener gets clicks from both photo entries and can tell them apart by the clicked view's id;
 * cancel only dismisses. The window is pinned to the bottom, fills the width and uses its own
 * enter/exit animation.
 */
package com.welvanex.gomart.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;

/**
 * 自定义弹框
 */
public class BottomMenuDialog extends Dialog {

    public BottomMenuDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.CustomDialog);
        setupViews(listener);
    }

    private void setupViews(View.OnClickListener listener) {
        View view = View.inflate(getContext(), R.layout.dialog_order_bottom_menu, null);
        view.findViewById(R.id.tvTakePhoto).setOnClickListener(listener);
        view.findViewById(R.id.tvSelectPhoto).setOnClickListener(listener);
        view.findViewById(R.id.tvMenuCancel).setOnClickListener(v -> dismiss());
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.actionSheetStyle);
        // 宽度铺满，高度自适应
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
