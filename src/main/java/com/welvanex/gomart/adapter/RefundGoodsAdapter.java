/*
 * Binds each returned item into an item_goods_order row, filling the name, count and amount text
 * and loading the item's image through ImageLoader.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.delivered.RefundGoods;
import com.welvanex.gomart.utils.ImageLoader;

/**
 * Returned goods of an order: image, name with its specs, returned number and amount.
 */
public class RefundGoodsAdapter extends BaseRecyclerAdapter<RefundGoods> {
    public RefundGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * All rows share one layout, whatever the view type.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_goods_order;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A null specs name leaves the goods name alone; otherwise it follows after a space, so
        // "Milk" and "1L" show "Milk 1L". The count is prefixed with "x", so a return_num of 3
        // shows "x3".
        RefundGoods goods = getItem(position);
        ((TextView) holder.getView(R.id.goods_name_tv)).setText(goods.getGoods_name()
                + (goods.getSpecs_name() == null ? "" : " " + goods.getSpecs_name()));
        ((TextView) holder.getView(R.id.goods_num_tv)).setText("x" + goods.getReturn_num());
        ((TextView) holder.getView(R.id.real_price_tv)).setText(goods.getTotal_amount());
        // The URL is the image host, the item's image path and ApiConfig.imageSuffix joined in
        // that order; the square placeholder shows until the image arrives.
        ImageLoader.getInstance().loadImageWithPlaceholder(context, ApiConfig.getImageHost() + goods.getImage_url() + ApiConfig.imageSuffix,
                R.mipmap.placeholder_square, holder.getView(R.id.goods_image_view));
    }
}
