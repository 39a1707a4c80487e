/*
 * Shows the goods of one order as RecyclerView rows with an image, name, real price, quantity and
 * tag chips. The list comes from the constructor or setGoodsList. onCreateViewHolder inflates an
 * item_goods_order row, and ViewHolder binds its views through ButterKnife. onBindViewHolder then
 * fills the row for each position and rebuilds its chips from that goods item's tags.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.bean.OrderDetailsBean;
import com.welvanex.gomart.callback.ItemClickCallback;
import com.welvanex.gomart.utils.ImageLoader;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    Context context;
    List<OrderDetailsBean.OrderGoodsBean> goodsList;
    ItemClickCallback callback;

    public OrderGoodsAdapter(Context context, List<OrderDetailsBean.OrderGoodsBean> goodsList, ItemClickCallback callback) {
        this.goodsList = goodsList;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Replaces the list without notifying, so a caller has to call notifyDataSetChanged or a
     * similar method afterwards before the rows redraw.
     */
    public void setGoodsList(List<OrderDetailsBean.OrderGoodsBean> goodsList){
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindViewHolder(OrderGoodsAdapter.ViewHolder viewHolder, int i) {
        OrderDetailsBean.OrderGoodsBean bean = goodsList.get(i);
        viewHolder.goodsNameTv.setText(bean.getGoods_name());
        viewHolder.realPriceTv.setText(bean.getReal_price());
        // The quantity gets an x prefix, so a goods_num of 3 shows as x3.
        viewHolder.goodsNumTv.setText("x" + bean.getGoods_num());
        List<OrderDetailsBean.OrderGoodsBean.TagsBean> tagsBeanList = bean.getTags();
        // Rows are recycled, so old chips are removed first, also for rows without tags.
        // Otherwise a reused row would show or add to the previous row's chips.
        viewHolder.tagsLayout.removeAllViews();
        if(tagsBeanList != null && tagsBeanList.size() > 0) {
            LayoutInflater factory = LayoutInflater.from(context);
            for (int j = 0; j < tagsBeanList.size(); j++) {
                // Only tags whose is_show equals 1 get a chip; any other value is skipped.
                if (tagsBeanList.get(j).getIs_show() == 1) {
                    View view;
                    // Show type 1 picks the red chip layout, and every other value picks the green
                    // one.
                    if (tagsBeanList.get(j).getShow_type() == 1) {
                        // With no parent given, the chip's root layout attributes are dropped, and
                        // addView applies the LinearLayout's default params instead.
                        view = factory.inflate(R.layout.item_tag_red, null);
                    } else {
                        view = factory.inflate(R.layout.item_tag_green, null);
                    }
                    // Both chip layouts need a TextView with id rl_text, or setText fails on null.
                    TextView tv = view.findViewById(R.id.rl_text);
                    tv.setText(tagsBeanList.get(j).getName());
                    viewHolder.tagsLayout.addView(view);
                }
            }
        }
        // The URL is the image host, then the item's img, then the shared suffix, and a square
        // placeholder resource is passed with it.
        ImageLoader.getInstance().loadImageWithPlaceholder(context, ApiConfig.getImageHost() + bean.getImg() + ApiConfig.imageSuffix,
                R.mipmap.placeholder_square, viewHolder.goodsImageView);
    }



    @Override
    public OrderGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against viewGroup with attachToRoot false keeps the row's layout params and
        // leaves the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_goods_order, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image_view)
        ImageView goodsImageView;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.real_price_tv)
        TextView realPriceTv;
        @BindView(R.id.goods_num_tv)
        TextView goodsNumTv;
        @BindView(R.id.tags_layout)
        LinearLayout tagsLayout;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view. This has to happen before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, view);
        }
    }

}
