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

import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.OrderTask;
import com.welvanex.gomart.bean.main.RGBInfo;
import com.welvanex.gomart.view.ShimmerTextView;

public class OrderTaskAdapter extends BaseRecyclerAdapter<OrderTask.OrderListBean> {

    public OrderTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        CardView cardView = (CardView) holder.getView(2131230791);
        LinearLayout linearLayout = (LinearLayout) holder.getView(2131230963);
        TextView tvOrderNo = (TextView) holder.getView(2131231230);
        TextView tvState = (TextView) holder.getView(2131231261);
        TextView tvReceiver = (TextView) holder.getView(2131231222);
        RecyclerView rvState = (RecyclerView) holder.getView(2131231057);
        TextView tvTB = (TextView) holder.getView(2131231234);
        TextView tvTT = (TextView) holder.getView(2131231187);
        TextView tvDis = (TextView) holder.getView(2131231188);
        TextView tvNotice = (ShimmerTextView) holder.getView(2131231224);
        ImageView ivDial = (ImageView) holder.getView(2131230920);
        TextView tvDistance = (TextView) holder.getView(2131231204);
        TextView tvCompleted = (TextView) holder.getView(2131231202);
        TextView tvNavigation = (TextView) holder.getView(2131231195);
        TextView tvTip = (TextView) holder.getView(2131231203);
        TextView tvDelivery = (TextView) holder.getView(2131231201);

        OrderTask.OrderListBean order = getItem(position);
        tvOrderNo.setText(order.getPrint_number());
        tvState.setText(order.getStatus_name());
        tvReceiver.setText(order.getShip_name());
        // A new nested adapter per bind keeps each card's tags separate.
        BaseRecyclerAdapter<RGBInfo> adapter = new MainTaskStateAdapter(context);
        adapter.setData(order.getTags());
        rvState.setAdapter(adapter);

        tvTB.setText(order.getPack_info());
        tvTT.setText(order.getShip_addr());
        tvDis.setText(order.getShip_addr_info());
        tvDistance.setText(order.getDistance());
        // A null or empty note clears the text, so a recycled card shows no earlier notice.
        // Otherwise a fixed prefix comes before the note.
        if (TextUtils.isEmpty(order.getNote())) {
            tvNotice.setText("");
        } else {
            tvNotice.setText(context.getResources().getString(2131624175) + order.getNote());
        }

        // order_type 1 selects one pair of action labels; any other value selects the other pair.
        if (order.getOrder_type() == 1) {
            tvDelivery.setText(context.getString(2131624319));
            tvTip.setText(context.getString(2131624314));
        } else {
            tvDelivery.setText(context.getString(2131624216));
            tvTip.setText(context.getString(2131624162));
        }

        // Status 2 dims the card content to half opacity, shows only the completed action and
        // hides the other three. Any other status reverses this, so both branches must set every
        // view.
        if (order.getStatus() == 2) {
            linearLayout.setAlpha(0.5f);
            tvCompleted.setVisibility(View.VISIBLE);
            tvNavigation.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvDelivery.setVisibility(View.GONE);
        } else {
            linearLayout.setAlpha(1f);
            tvCompleted.setVisibility(View.GONE);
            tvNavigation.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            tvDelivery.setVisibility(View.VISIBLE);
        }

        // With no border, the default color is applied again, so recycled cards never keep a
        // previous border color.
        RGBInfo border = order.getBorder();
        if (border == null) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context,2131034362));
        } else {
            cardView.setCardBackgroundColor(Color.rgb(border.getR(),border.getG(),border.getB()));
        }

        // All five actions are bound, hidden ones included. Visibility alone decides which can be
        // tapped.
        holder.bindClick(ivDial);
        holder.bindClick(tvCompleted);
        holder.bindClick(tvNavigation);
        holder.bindClick(tvTip);
        holder.bindClick(tvDelivery);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return 2131427449;
    }
}
