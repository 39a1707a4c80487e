/*
 * Shows delivery time slots as rows with a check box and time text, keeping the one chosen row in
 * selectedPosition. Each bind checks the box only on the chosen row and disables the text and box
 * of a full slot. Taps on the row, the text or the box all go to a TimeSlotSelectClickListener
 * holding that row's position. setData and setSelectedPosition only store their value, so the
 * caller must notify the adapter for rows to redraw.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.UpdateTimeResp;
import com.welvanex.gomart.callback.ItemClickCallback;

import java.util.List;

/**
 * Delivery time slots, one of which can be chosen; a full slot (is_full 1) is shown disabled and
 * cannot be chosen. No slot is chosen at first (-1).
 */
public class UpdateTimeAdapter extends RecyclerView.Adapter<UpdateTimeAdapter.ViewHolder> {
    Context context;
    List<UpdateTimeResp.ListBean> items;
    ItemClickCallback listener;
    /**
     * -1 matches no row, so no box is checked until a slot is chosen.
     */
    private int selectedPosition = -1;

    public UpdateTimeAdapter(Context context, List<UpdateTimeResp.ListBean> items, ItemClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UpdateTimeResp.ListBean item = items.get(position);
        // Any is_full other than 1, such as 0, counts as free.
        boolean free = item.getIs_full() != 1;
        holder.tvTime.setText(item.getTime());
        holder.tvTime.setEnabled(free);
        holder.cbTime.setEnabled(free);
        // Set on every bind because a recycled holder keeps the checked state of the row it showed
        // before.
        holder.cbTime.setChecked(position == selectedPosition);
        // A new listener per view captures this bind's position, so a tap anywhere on the row
        // reaches the same handler.
        holder.itemView.setOnClickListener(new TimeSlotSelectClickListener(this, position));
        holder.tvTime.setOnClickListener(new TimeSlotSelectClickListener(this, position));
        holder.cbTime.setOnClickListener(new TimeSlotSelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_update_time, parent, false));
    }

    /**
     * Only replaces the list; the caller notifies.
     */
    public void setData(List<UpdateTimeResp.ListBean> items) {
        this.items = items;
    }

    /**
     * -1 when no slot has been chosen.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbTime;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            cbTime = view.findViewById(R.id.cb_time);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
