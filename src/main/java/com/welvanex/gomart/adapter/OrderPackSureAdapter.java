/*
 * Shows pack-confirmation rows with a goods name, a count and a status mark, and reports whether
 * every row is checked. onBindViewHolder shows the mark on a row whose checked value is the string
 * 1. It also attaches a PackSelectClickListener that carries this adapter, the position and the
 * holder. isAllChecked scans the same confirmBeans list.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.OrderPackageConfirmBean;
import com.welvanex.gomart.callback.StateListener;

import java.util.List;

public class OrderPackSureAdapter extends RecyclerView.Adapter<OrderPackSureAdapter.ViewHolder> {

    Context context;
    StateListener listener;
    List<OrderPackageConfirmBean> confirmBeans;

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        OrderPackageConfirmBean bean = confirmBeans.get(i);
        holder.tv_goods_name.setText(bean.name);
        // Concatenating with an empty string passes text to setText, so a numeric val shows as its
        // digits rather than being used as a resource id.
        holder.tv_num.setText(bean.val + "");
        // Only the exact string 1 counts as checked; null or any other value hides the status.
        if("1".equals(bean.checked)) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.error_yellow));
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and replaces the one left from the row's earlier
        // position.
        holder.item_textview_layout.setOnClickListener(new PackSelectClickListener(this, i, holder));
    }

    @Override
    public int getItemCount() {
        return confirmBeans == null ? 0 : confirmBeans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return  new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_pack_list, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.item_textview_layout)
        LinearLayout item_textview_layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public boolean isAllChecked() {
        // With no list this reports false, while an empty list passes the loop and reports true.
        if(confirmBeans == null)
            return false;
        for(int i = 0; i < confirmBeans.size(); i++) {
            // The scan stops at the first row whose checked value is not the string 1.
            if(!"1".equals(confirmBeans.get(i).checked)) {
                return false;
            }
        }
        return true;
    }

}
