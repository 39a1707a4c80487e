/*
 * Lists delivered orders as cards, each with its own nested list of goods. setOrders swaps in the
 * order list and refreshes the view. For each card, onBindViewHolder writes the order texts and
 * then builds a fresh OrderListAdapter for the card's inner RecyclerView, handing it that order's
 * goods. The item-count wording is chosen by LanguageUtils.isEnglish at bind time, so a language
 * change appears only on cards bound afterwards.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.welvanex.gomart.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderList1Adapter extends RecyclerView.Adapter<OrderList1Adapter.ItemViewHolder> {

    private List<OrderDetail.OrderListBean> orderList;
    private LayoutInflater inflater;
    private Context context;

    public OrderList1Adapter(Context context){
        inflater = LayoutInflater.from(context);
        // Starts with an empty list, so getItemCount is 0 before setOrders is called.
        orderList = new ArrayList<>();
        this.context = context;
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        RelativeLayout layout;

        protected EmptyViewHolder() {
            super(null);

        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_total_num_tv)
        TextView goodsTotalNumTv;
        @BindView(R.id.order_amount_tv)
        TextView orderAmountTv;
        @BindView(R.id.order_number_tv)
        TextView orderNumberTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.status_val_tv)
        TextView statusValTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_pack_list)
        TextView tv_pack_list;

        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        OrderDetail.OrderListBean order = orderList.get(position);
        // The texts are filled inside a try, so an exception here is printed and the nested goods
        // list below is still set up.
        try {
            holder.orderNumberTv.setText(order.getOrder_no());
            holder.statusTv.setText(order.getPay_type());
            // English uses the singular for counts of 0 or 1 and the plural above that: 1 gives
            // Total 1 Item, 0 gives Total 0 Item, and 3 gives Total 3 Items.
            if(LanguageUtils.isEnglish()){
                if (order.getGoods_count() <= 1) {
                    holder.goodsTotalNumTv.setText("Total " + order.getGoods_count() + " Item");
                } else {
                    holder.goodsTotalNumTv.setText("Total " + order.getGoods_count() + " Items");
                }
            } else {
                // Every other language shares this one pattern, which has no plural form.
                holder.goodsTotalNumTv.setText("共计" + order.getGoods_count() + "件商品");
            }
            holder.orderAmountTv.setText(order.getTotal_amount());
            // The status value is a fixed text, the same for every order and language.
            holder.statusValTv.setText("已发货待收货");
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter per bind means a recycled card never keeps the previous order's
        // goods. The adapter starts empty, and setGoodsList then fills and notifies it.
        OrderListAdapter adapter = new OrderListAdapter(context);
        holder.recyclerView.setAdapter(adapter);
        // With nested scrolling off, scroll gestures over the goods are handled by the outer order
        // list rather than the inner one.
        holder.recyclerView.setNestedScrollingEnabled(false);
        adapter.setGoodsList(order.getGoods_list());
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return orderList != null ? orderList.size() : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_list1, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Takes the caller's list as it is and redraws every card. A null list shows no cards.
     */
    public void setOrders(List<OrderDetail.OrderListBean> orderList){
        this.orderList = orderList;
        notifyDataSetChanged();
    }


}
