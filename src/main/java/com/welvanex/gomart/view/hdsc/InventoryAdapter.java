package com.welvanex.gomart.view.hdsc;

import android.view.View;
import android.widget.TextView;

import com.welvanex.gomart.R;

/**
 * 列表适配器
 */
public class InventoryAdapter extends BaseRecyclerViewAdapter<Inventory> {

    OnRowClickListener rowClickListener;
    OnTimeClickListener timeClickListener;

    @Override
    protected void bindItem(RecyclerViewHolder holder, Inventory item, int position) {

        // 布局
        View cachedView = holder.getCachedView(R.id.rlLayout);
        // Refreshed on each bind; the time listeners read the position from this row view, so
        // recycled rows report the right one.
        cachedView.setTag(position);
        // Listeners are attached once per recycled view. Reusing them is fine because they read
        // the current tag instead of a captured position.
        if (!cachedView.hasOnClickListeners()) {
            cachedView.setOnClickListener(new RowClickListener(InventoryAdapter.this));
        }

        TextView itemTextView1 = (TextView) holder.getCachedView(R.id.startTime);
        TextView itemTextView2 = (TextView) holder.getCachedView(R.id.endTime);

        itemTextView1.setText(item.getStartTime());
        itemTextView2.setText(item.getEndTime());

        // 开始时间
        View cachedView1 = holder.getCachedView(R.id.startTime);
        if (!cachedView1.hasOnClickListeners()) {
            cachedView1.setOnClickListener(new StartTimeClickListener(InventoryAdapter.this, cachedView));
        }

        // 结束时间
        View cachedView2 = holder.getCachedView(R.id.endTime);
        if (!cachedView2.hasOnClickListeners()) {
            cachedView2.setOnClickListener(new EndTimeClickListener(InventoryAdapter.this, cachedView));
        }

    }

    public interface OnRowClickListener {
        void onRowClick(View view, int position);
    }

    public interface OnTimeClickListener {
        void onTimeClick(View view, int type, int position);
    }


}
