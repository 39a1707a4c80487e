/*
 * Binds refund summary rows, each labelled as this week or all, with order, completed and pending
 * counts followed by a unit string, and four amount values shown as given. Only
 * prepareRecipientsTv is handed to the holder's bindClick.
 */
package com.welvanex.gomart.adapter.me;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.me.RefundTotal;

public class RefundTotalAdapter extends BaseRecyclerAdapter<RefundTotal> {
    public RefundTotalAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView typeTv = holder.getView(R.id.refund_title);
        TextView orderTotalTv = holder.getView(R.id.header_name);
        TextView refundTotalTv = holder.getView(R.id.refundTotalTv);
        TextView pendingTotalTv = holder.getView(R.id.pendingTotalTv);
        TextView needPayTv = holder.getView(R.id.needPayTv);
        TextView prepareRecipientsTv = holder.getView(R.id.prepareRecipientsTv);
        TextView assumeTv = holder.getView(R.id.assumeTv);
        TextView totalsTv = holder.getView(R.id.totalsTv);
        RefundTotal item = getItem(position);
        // Any d_type other than exactly this_week, in case and spelling, is labelled as all; a
        // null d_type throws here.
        if (item.getD_type().equals("this_week")) {
            typeTv.setText(R.string.this_week);
        } else {
            typeTv.setText(R.string.all);
        }
        // The order total goes into the view with id header_name; each count is followed by the
        // refund_total_order string, so a count of 3 shows as 3 and then that text.
        orderTotalTv.setText(item.getOrder_total() + context.getString(R.string.refund_total_order));
        refundTotalTv.setText(item.getComplete_total() + context.getString(R.string.refund_total_order));
        pendingTotalTv.setText(item.getPending_total() + context.getString(R.string.refund_total_order));
        needPayTv.setText(item.getPending_money());
        prepareRecipientsTv.setText(item.getGoods_total());
        assumeTv.setText(item.getLoss_money());
        totalsTv.setText(item.getTotal_money());
        holder.bindClick(prepareRecipientsTv);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_refund_total;
    }

}
