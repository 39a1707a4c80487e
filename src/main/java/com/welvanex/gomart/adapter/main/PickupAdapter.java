/*
 * Binds pickup goods rows, each showing the goods name with its quantity, an editable pickup
 * number and a confirm button, and attaches a PickupClickListener to each button. The checked flag
 * on each item, set by that listener, decides on rebind whether the row can still be edited and
 * confirmed.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.Pickup;

public class PickupAdapter extends BaseRecyclerAdapter<Pickup.GoodsListBean>{

    public PickupAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView goodNameTv = holder.getView(R.id.item_order_info);
        // The completeTotalLayout section is hidden on every bind in this list.
        LinearLayout checkLayout = holder.getView(R.id.completeTotalLayout);
        EditText numberEt = holder.getView(R.id.et_search);
        Button pickupBtn = holder.getView(R.id.save);
        Pickup.GoodsListBean item = getItem(position);
        goodNameTv.setText(item.getGoods_name() +"    x" + item.getNum());
        numberEt.setText(item.getPickup_num());
        checkLayout.setVisibility(View.GONE);
        // A confirmed item can no longer be edited or confirmed again
        numberEt.setEnabled(!item.isCheck());
        if (item.isCheck()) {
            pickupBtn.setVisibility(View.GONE);
        } else {
            pickupBtn.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the previous one on every bind, so a recycled view always
        // confirms the item it now shows.
        pickupBtn.setOnClickListener(new PickupClickListener(this,numberEt,item));
    }



    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_pickup_list;
    }
}
