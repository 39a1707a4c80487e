/*
 * Binds Inventory rows showing a start and an end time. Taps on the whole row become
 * OnRowClickListener calls, and taps on the start or end time become OnTimeClickListener calls
 * (type 1 for start, 2 for end). The position travels in the row view's tag, which is rewritten on
 * every bind. Listeners are attached only once per recycled view, so they read the current
 * position at click time.
 */
package com.welvanex.gomart.view.hdsc;

import android.view.View;
import android.widget.TextView;

import com.welvanex.gomart.R;

/**
 * 列表适配器
 */
public class InventoryAdapter extends BaseRecyclerViewAdapter<Inventory> {

    /**
     * Set by callers in the same package; a null value makes the matching taps do nothing.
     */
    OnRowClickListener rowClickListener;
    OnTimeClickListener timeClickListener;

    @Override
    protected void bindItem(RecyclerViewHolder holder, Inventory item, int position) {

        // 布局
        View rowView = holder.getCachedView(R.id.rlLayout);
        rowView.setTag(position);
        // The hasOnClickListeners check avoids creating a new listener on each rebind. The
        // refreshed tag keeps the existing listener accurate.
        if (!rowView.hasOnClickListeners()) {
            rowView.setOnClickListener(new RowClickListener(InventoryAdapter.this));
        }

        TextView startTimeTv = (TextView) holder.getCachedView(R.id.startTime);
        TextView endTimeTv = (TextView) holder.getCachedView(R.id.endTime);

        startTimeTv.setText(item.getStartTime());
        endTimeTv.setText(item.getEndTime());

        // 开始时间
        View startTimeView = holder.getCachedView(R.id.startTime);
        if (!startTimeView.hasOnClickListeners()) {
            startTimeView.setOnClickListener(new StartTimeClickListener(InventoryAdapter.this, rowView));
        }

        // 结束时间
        View endTimeView = holder.getCachedView(R.id.endTime);
        if (!endTimeView.hasOnClickListeners()) {
            endTimeView.setOnClickListener(new EndTimeClickListener(InventoryAdapter.this, rowView));
        }

    }

    public interface OnRowClickListener {
        void onRowClick(View view, int position);
    }

    public interface OnTimeClickListener {
        void onTimeClick(View view, int type, int position);
    }


}
