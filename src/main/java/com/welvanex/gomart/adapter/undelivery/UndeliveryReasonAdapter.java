/*
 * Lists undelivery reasons by name and marks one row through the text view's selected state, which
 * the layout can style.
 */
package com.welvanex.gomart.adapter.undelivery;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.undelivery.Type;

public class UndeliveryReasonAdapter extends BaseRecyclerAdapter<Type> {
    /**
     * Starts at 0, so the first reason shows as selected until setSelectedPosition is called. A
     * value outside the list marks no row.
     */
    private int selectedPosition;

    public UndeliveryReasonAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_type;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        Type type = getItem(position);
        tvName.setText(type.getName());
        if (position == selectedPosition){
            tvName.setSelected(true);
        }else {
            tvName.setSelected(false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row clears the old mark as well as setting the new one.
        notifyDataSetChanged();
    }
}
