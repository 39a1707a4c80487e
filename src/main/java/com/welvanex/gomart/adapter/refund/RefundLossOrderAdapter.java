/*
 * Binds loss orders, each as its delivery order number above a nested list of that order's goods
 * drawn by RefundLossGoodsAdapter.
 */
package com.welvanex.gomart.adapter.refund;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.refund.RefundLossGoods;
import com.welvanex.gomart.bean.refund.RefundLossOrder;

public class RefundLossOrderAdapter extends BaseRecyclerAdapter<RefundLossOrder> {
    public RefundLossOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_refund_loss_order;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvOrderNo = holder.getView(R.id.tv_order_no);
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        RefundLossOrder refundLossOrder = getItem(position);
        // The label string and order_no are joined with nothing between them, so any separator
        // must be part of the resource text.
        tvOrderNo.setText(context.getString(R.string.text_delivery_order_number)+refundLossOrder.getOrder_no());
        // A fresh goods adapter on every bind keeps a recycled row from showing the previous
        // order's goods.
        BaseRecyclerAdapter<RefundLossGoods> adapter = new RefundLossGoodsAdapter(context);
        adapter.setData(refundLossOrder.getList());
        recyclerView.setAdapter(adapter);
    }
}
