/*
 * Binds refund orders into rows showing each order's print number, status name, delivery day and
 * total money, above a nested list of the order's packs drawn by RefundChildAdapter. Each bind
 * builds a fresh child adapter over the order's pack list. A click on any pack opens
 * RefundPackActivity with that order's id. The withdraw label is visible only when the status is
 * 1.
 */
package com.welvanex.gomart.adapter.refund;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.refund.Refund;
import com.welvanex.gomart.ui.refund.RefundPackActivity;

public class RefundAdapter extends BaseRecyclerAdapter<Refund> {


    public RefundAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_refund;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvPrintNumber = holder.getView(R.id.tv_print_number);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvDate = holder.getView(R.id.tv_date);
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        TextView tvWithdraw = holder.getView(R.id.tv_withdraw);
        TextView tvTotalMoney = holder.getView(R.id.tv_total_money);

        final Refund refund = getItem(position);

        tvPrintNumber.setText(refund.getPrint_number());
        tvStatus.setText(refund.getStatus_name());
        tvDate.setText(refund.getDelivery_day());
        // Label and amount are joined with a full-width colon, so a total of 12.50 shows as the
        // localized label followed by "：12.50".
        tvTotalMoney.setText(context.getString(R.string.total_price) + "："+refund.getTotal_money());
        if (refund.getStatus() == 1){
            tvWithdraw.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the label's space, so rows line up whatever the
            // status.
            tvWithdraw.setVisibility(View.INVISIBLE);
        }
        // A new child adapter on every bind keeps a recycled row from showing the packs of the
        // order it held before.
        BaseRecyclerAdapter<Refund.PackListBean> adapter = new RefundChildAdapter(context);
        adapter.setData(refund.getPack_list());
        // Tapping any pack opens RefundPackActivity for this row's order_id; the lambda
        // captures the refund bound here.
        adapter.setItemClickListener((itemView, itemPosition) -> {
            Intent intent = new Intent(context, RefundPackActivity.class);
            intent.putExtra("order_id",refund.getOrder_id());
            context.startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        holder.bindClick(tvWithdraw);
        holder.bindClick(recyclerView);
    }

}
