package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.delivered.OrderDetail;

/**
 * Packages of one order: name, number with unit, and a mark on those already checked.
 */
public class ViewOrderPackAdapter extends BaseRecyclerAdapter<OrderDetail.PackListBean> {
    public ViewOrderPackAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_pack_list;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A null unit is left out, so num 3 with unit "box" shows "3box" and with no unit shows
        // "3".
        OrderDetail.PackListBean pack = getItem(position);
        ((TextView) holder.getView(R.id.tv_goods_name)).setText(pack.getName());
        ((TextView) holder.getView(R.id.tv_num)).setText(pack.getNum() + (pack.getUnit() == null ? "" : pack.getUnit()));
        // GONE rather than INVISIBLE, so unchecked rows free the status view's space; set on every
        // bind because holders are recycled.
        holder.getView(R.id.tv_status).setVisibility(pack.getIs_check() == 1 ? View.VISIBLE : View.GONE);
    }
}
