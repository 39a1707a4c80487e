/*
 * Binds one pack of a refund order as a fixed-width cell showing its title and number.
 */
package com.welvanex.gomart.adapter.refund;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.refund.Refund;
import com.welvanex.gomart.utils.DensityUtils;

public class RefundChildAdapter extends BaseRecyclerAdapter<Refund.PackListBean> {
    public RefundChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_refund_pack;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Width is the screen width minus DensityUtils.dp2px(context, 80), divided by four with
        // integer division. A 1080 px screen and a 241 px deduction give 839 / 4 = 209 px. It is
        // set on every bind because a recycled view keeps its previous params.
        layoutParams.width =(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context,80))/4;
        holder.itemView.setLayoutParams(layoutParams);

        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvNumber = holder.getView(R.id.tv_num);
        Refund.PackListBean packListBean = getItem(position);
        tvTitle.setText(packListBean.getTitle());
        tvNumber.setText(packListBean.getNumber());
    }
}
