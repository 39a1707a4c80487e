/*
 * Tab strip adapter that shows each task's name with its count and marks the selected tab with a
 * colored label and a visible indicator bar. The selected index is set through setTasks or
 * setSelectedPosition, and both redraw the whole list. Clicks are forwarded to the
 * OnItemClickListener. The indicator width is taken from the first label measured and reused for
 * every tab.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.TaskEntity;
import com.welvanex.gomart.utils.DensityUtils;

import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder> {

    /**
     * Measured label width in pixels; it stays 0 until the first bind measures a label.
     */
    int itemWidth = 0;
    /**
     * Index drawn in the primary color with its indicator shown; it is not checked against the
     * list size.
     */
    int selectedPosition = 0;
    private List<TaskEntity> tasks;
    private Context context;
    private LayoutInflater inflater;
    private int tabCount;
    private OnItemClickListener listener;

    public GoodsTypeAdapter(Context context, int tabCount) {
        super();
        this.context = context;
        this.tabCount = tabCount;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskEntity task = tasks.get(position);
        // E.g. name Fruit with num 5 shows "Fruit(5)".
        holder.nameView.setText(task.name + "(" + task.num + ")");
        // The listener is not null-checked, so setListener must be called before any tab is
        // clicked; the position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.itemView, position));
        if (position == selectedPosition) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.primary));
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.nameView.setTextSize(20);
            holder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Both branches set size 20 and bold, so only the text color and the indicator's
            // visibility mark the selected tab.
            holder.nameView.setTextColor(Color.BLACK);
            holder.indicatorView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextSize(20);
            holder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // 首次绑定时测量文字宽度，用于设置指示条宽度
        if (itemWidth <= 0) {
            holder.nameView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Later binds reuse this width, so every indicator matches the first label measured,
            // whatever the lengths of the other labels.
            itemWidth = holder.nameView.getMeasuredWidth();
        }
        if (itemWidth > 0) {
            // The indicator is 5dp wider than the measured label and 3dp tall, centered
            // horizontally; e.g. a 200px label at density 3 gives a 215px by 9px bar.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                (itemWidth + DensityUtils.dp2px(context, 5))
                , DensityUtils.dp2px(context, 3));
            linearParams.gravity = Gravity.CENTER_HORIZONTAL;
            holder.indicatorView.setLayoutParams(linearParams);
            holder.indicatorView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_goods_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.nameView = view.findViewById(R.id.tv_name);
        viewHolder.indicatorView = view.findViewById(R.id.tv_bottom);
        return viewHolder;
    }

    /**
     * Redraws every row so the previously selected tab loses its highlight.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the selection together and then redraws once.
     */
    public void setTasks(List<TaskEntity> tasks, int selectedPosition) {
        this.tasks = tasks;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView indicatorView;

        public ViewHolder(View v) {
            super(v);
        }
    }
}
