/*
 * Renders DriedFreshFrozenListBean rows from the list passed to the constructor, which also caches
 * one LayoutInflater for all rows. Binding sets print_number, applies the colour and label
 * visibility from is_check and is_change, and writes the sorting_completed_tip string followed by
 * the bean's username. No click listeners are attached to these rows.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.DriedFreshFrozenListBean;

import java.util.List;

/**
 * Same row states as DonghuoAdapter, plus a line naming the user.
 */
public class GaipaiOrderTaskAdapter extends RecyclerView.Adapter<GaipaiOrderTaskAdapter.ViewHolder>{
    List<DriedFreshFrozenListBean> beans;
    Context context;
    private LayoutInflater inflater;

    /**
     * The list is stored by reference, so the caller's later changes appear once the adapter is
     * notified.
     */
    public GaipaiOrderTaskAdapter(Context context, List<DriedFreshFrozenListBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with no parent, so RecyclerView attaches the row itself and supplies default
        // layout params in place of the root's XML ones.
        View view  = inflater.inflate(R.layout.gai_paihou_order_task_item,null);
        return new GaipaiOrderTaskAdapter.ViewHolder(view);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.constraintLayout8)
        LinearLayout layout;
        @BindView(R.id.name_view)
        TextView nameTv;
        @BindView(R.id.gp_tv)
        TextView gpTv;
        @BindView(R.id.whd_tv)
        TextView whdTv;
        @BindView(R.id.yhd_tv)
        TextView yhdTv;
        @BindView(R.id.tv_sorted_user)
        TextView tv_sorted_user;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DriedFreshFrozenListBean driedFreshFrozenListBean=beans.get(position);
        holder.nameTv.setText(driedFreshFrozenListBean.print_number);

        // Only the exact string "0" shows red with whdTv; null or any other value shows grey with
        // yhdTv. Both branches set every property, so recycled rows carry nothing over.
        if("0".equals(driedFreshFrozenListBean.is_check)){
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.red_item_order_text_color));
            holder.whdTv.setVisibility(View.VISIBLE);
            holder.yhdTv.setVisibility(View.GONE);
        }else{
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.font_semigray_color));
            holder.whdTv.setVisibility(View.GONE);
            holder.yhdTv.setVisibility(View.VISIBLE);
        }
        // Only "1" shows gpTv; any other value, including null, hides it.
        if("1".equals(driedFreshFrozenListBean.is_change)){
            holder.gpTv.setVisibility(View.VISIBLE);
        }else{
            holder.gpTv.setVisibility(View.GONE);
        }
        String text = context.getResources().getString(R.string.sorting_completed_tip);
        // Full-width parentheses wrap the name: a tip text T and username "lee" give "T（lee）". A
        // null username prints as "null".
        holder.tv_sorted_user.setText(text+"（"+driedFreshFrozenListBean.username+"）");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beans==null? 0:beans.size();
    }


}
