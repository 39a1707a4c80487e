/*
 * Adapter for gift rows in which each unchecked gift lets the user type a serial number and submit
 * it. A submit passes the field text and the row position to the GiftSubmitListener set through
 * setChildClickListener. Checked gifts show a disabled field and no submit action.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.MainTask;

public class GiftAdapter extends BaseRecyclerAdapter<MainTask.Gift> {
    private GiftAdapter.GiftSubmitListener listener;
    public GiftAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        EditText etSn = holder.getView(R.id.et_sn);
        TextView tvAction = holder.getView(R.id.tv_action);
        MainTask.Gift bean = getItem(position);
        tvName.setText(bean.getGoods_name().concat("  x" + bean.getBuy_num()));
        // Checked gifts (is_check 1) show "x" plus the buy count in the field instead of a serial,
        // and the field cannot be edited.
        if (bean.getIs_check() == 1) {
            etSn.setEnabled(false);
            etSn.setText("x".concat(bean.getBuy_num()));
            etSn.setBackgroundColor(Color.WHITE);
            tvAction.setText(context.getString(R.string.checked));
            // A recycled row may still hold an unchecked gift's submit handler.
            tvAction.setOnClickListener(null);
        } else {
            etSn.setBackgroundResource(R.drawable.bg_edit);
            etSn.setEnabled(true);
            tvAction.setText(context.getString(R.string.check));
            // The listener is read when the button is clicked, so a listener set after binding
            // still receives the submit; the position is the one captured when the row was bound.
            tvAction.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSubmit(etSn.getText().toString(), position);
                }
            });
        }
    }

    public void setChildClickListener(GiftAdapter.GiftSubmitListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_gift;
    }

    /**
     * Receives the field text as typed and the row position of the gift being submitted.
     */
    public interface GiftSubmitListener {
        void onSubmit(String content, int pos);
    }
}
