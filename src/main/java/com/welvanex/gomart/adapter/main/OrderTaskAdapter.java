/*
 * Adapter for delivery order cards that fills each card with the order number, status, receiver,
 * pack info, address, distance, note and colored tags. The order type picks the wording of the two
 * action buttons, and the status decides whether the card is dimmed and which buttons are shown. A
 * border color tints the card. Taps on the phone, completed, navigation, cancel and delivery views
 * go through the base holder's bindClick.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.OrderTask;
import com.welvanex.gomart.bean.main.RGBInfo;

public class OrderTaskAdapter extends BaseRecyclerAdapter<OrderTask.OrderListBean> {

    public OrderTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        CardView cardView = holder.getView(R.id.card_view);
        LinearLayout linearLayout = holder.getView(R.id.ll_content);
        TextView tvOrderNo = holder.getView(R.id.tv_order_no);
        TextView tvState = holder.getView(R.id.tv_status);
        TextView tvReceiver = holder.getView(R.id.tv_name);
        RecyclerView rvState = holder.getView(R.id.rv_order_tags);
        TextView tvPacks = holder.getView(R.id.tv_packs);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvAddressInfo = holder.getView(R.id.tv_address_info);
        TextView tvNotice = holder.getView(R.id.tv_notice);
        ImageView ivDial = holder.getView(R.id.iv_phone);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvCompleted = holder.getView(R.id.tv_apply_pickup);
        TextView tvNavigation = holder.getView(R.id.iv_map);
        TextView tvOrderCancel = holder.getView(R.id.tv_order_cancel);
        TextView tvDelivery = holder.getView(R.id.iv_out_check);

        OrderTask.OrderListBean order = getItem(position);
        tvOrderNo.setText(order.getPrint_number());
        tvState.setText(order.getStatus_name());
        tvReceiver.setText(order.getShip_name());
        // Built on each bind so a recycled card shows only this order's tags.
        BaseRecyclerAdapter<RGBInfo> adapter = new MainTaskStateAdapter(context);
        adapter.setData(order.getTags());
        rvState.setAdapter(adapter);

        tvPacks.setText(order.getPack_info());
        tvAddress.setText(order.getShip_addr());
        tvAddressInfo.setText(order.getShip_addr_info());
        tvDistance.setText(order.getDistance());
        // An empty or null note clears the text so a recycled card does not keep another order's
        // note; otherwise the localized note prefix is put before it.
        if (TextUtils.isEmpty(order.getNote())) {
            tvNotice.setText("");
        } else {
            tvNotice.setText(context.getResources().getString(R.string.order_note) + order.getNote());
        }

        // Order type 1 uses the deliver and undelivered wording; every other type uses the pickup
        // and not-picked wording.
        if (order.getOrder_type() == 1) {
            tvDelivery.setText(context.getString(R.string.order_deliver));
            tvOrderCancel.setText(context.getString(R.string.order_undelivered));
        } else {
            tvDelivery.setText(context.getString(R.string.order_pickup));
            tvOrderCancel.setText(context.getString(R.string.order_not_picked));
        }

        // Status 2 dims the content to half opacity and shows only the completed view; every other
        // status shows the card at full opacity with the navigation, cancel and delivery buttons.
        if (order.getStatus() == 2) {
            linearLayout.setAlpha(0.5f);
            tvCompleted.setVisibility(View.VISIBLE);
            tvNavigation.setVisibility(View.GONE);
            tvOrderCancel.setVisibility(View.GONE);
            tvDelivery.setVisibility(View.GONE);
        } else {
            linearLayout.setAlpha(1f);
            tvCompleted.setVisibility(View.GONE);
            tvNavigation.setVisibility(View.VISIBLE);
            tvOrderCancel.setVisibility(View.VISIBLE);
            tvDelivery.setVisibility(View.VISIBLE);
        }

        // A null border falls back to white, so a recycled card loses the previous card's tint.
        RGBInfo border = order.getBorder();
        if (border == null) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        } else {
            cardView.setCardBackgroundColor(Color.rgb(border.getR(),border.getG(),border.getB()));
        }

        // Clicks are bound on all five views on every bind, and the visibility set above decides
        // which of them can be tapped.
        holder.bindClick(ivDial);
        holder.bindClick(tvCompleted);
        holder.bindClick(tvNavigation);
        holder.bindClick(tvOrderCancel);
        holder.bindClick(tvDelivery);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_card;
    }
}
