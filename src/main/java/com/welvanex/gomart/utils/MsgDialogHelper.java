package com.welvanex.gomart.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.NewMsgSend;

/**
 * The new-order prompt: one shared dialog showing a pushed message's title and content, whose
 * only button runs the caller's ConfirmListener and closes it.
 */
public class MsgDialogHelper {
    static Dialog msgDialog;

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * A prompt still showing is replaced by the new one.
     */
    public static void showMsgDialog(Context context, NewMsgSend msg, ConfirmListener listener) {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_middle, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        view.findViewById(R.id.tv_left).setVisibility(View.GONE);
        view.findViewById(R.id.line).setVisibility(View.GONE);
        tvContent.setText(msg.getTitle() + "\n" + msg.getContent());
        tvConfirm.setText(context.getString(R.string.main_sure));
        tvConfirm.setOnClickListener(new ConfirmClickListener(listener));
        msgDialog = new Dialog(context, R.style.TransparentDialog);
        msgDialog.setCancelable(false);
        msgDialog.setContentView(view, new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.y594), ViewGroup.LayoutParams.WRAP_CONTENT));
        msgDialog.show();
    }
}
