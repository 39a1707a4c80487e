/*
 * Lists the goods of one delivered order as rows with an image, the name plus specs, a quantity
 * and a price, and serves as the inner list of each OrderList1Adapter card. setGoodsList replaces
 * the list and refreshes the rows. onCreateViewHolder inflates item_order_list rows whose views
 * ItemViewHolder binds, and onBindViewHolder fills each row from the goods at its position.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.welvanex.gomart.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ItemViewHolder> {

    private List<OrderDetail.OrderListBean.GoodsListBean> goodsList;
    private LayoutInflater inflater;
    private Context context;

    public OrderListAdapter(Context context){
        inflater = LayoutInflater.from(context);
        // The list is empty until setGoodsList, so a freshly made adapter shows no rows.
        goodsList = new ArrayList<>();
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

        @BindView(R.id.goods_image_view)
        ImageView goodsImageView;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_price_tv)
        TextView goodsPriceTv;
        @BindView(R.id.goods_num_tv)
        TextView goodsNumTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        OrderDetail.OrderListBean.GoodsListBean goods = goodsList.get(position);
        // Name and specs are joined by three spaces. Through string concatenation, a null specs
        // name shows as the word null.
        holder.goodsNameTv.setText(goods.getGoods_name() + "   " + goods.getSpecs_name());
        // The image URL is the host, then the goods image_url, then the shared suffix, and a
        // square placeholder resource is passed along.
        ImageLoader.getInstance().loadImageWithPlaceholder(context, ApiConfig.getImageHost() + goods.getImage_url() + ApiConfig.imageSuffix,
                R.mipmap.placeholder_square, holder.goodsImageView);
        // The quantity shows with an x prefix, so a buy_num of 2 becomes x2.
        holder.goodsNumTv.setText("x"+goods.getBuy_num());
        holder.goodsPriceTv.setText(goods.getGoods_price() );

    }

    @Override
    public int getItemCount() {
        // A null list passed to setGoodsList counts as zero rows.
        return goodsList != null ? goodsList.size() : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_list, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores the given list itself, not a copy, and refreshes all rows at once.
     */
    public void setGoodsList(List<OrderDetail.OrderListBean.GoodsListBean> goodsList){
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }


}
