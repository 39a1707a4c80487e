/*
 * Binds the goods lines of a loss order: an image, name, SKU, ordered quantity, price, and the
 * normal, natural and driver counts. The image comes from ImageLoader, with pic_none_80 as its
 * placeholder.
 */
package com.welvanex.gomart.adapter.refund;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.refund.RefundLossGoods;
import com.welvanex.gomart.utils.ImageLoader;

public class RefundLossGoodsAdapter extends BaseRecyclerAdapter<RefundLossGoods> {
    public RefundLossGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_refund_loss_goods;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView tvSku = holder.getView(R.id.tv_sku);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvGoodsNum = holder.getView(R.id.tv_goods_num);
        TextView tvNaturalNum = holder.getView(R.id.tv_natural_num);
        TextView tvDriverNum = holder.getView(R.id.tv_driver_num);

        RefundLossGoods refundLossGoods = getItem(position);
        // The image host, the item's def_img and ApiConfig.imageSuffix are concatenated with
        // nothing inserted between them. The result is only a usable address if the three parts
        // already fit together. The placeholder shows while the image loads.
        ImageLoader.getInstance().loadImageWithPlaceholder(context, ApiConfig.getImageHost() + refundLossGoods.getDef_img() + ApiConfig.imageSuffix,R.mipmap.pic_none_80,ivGoods);
        tvGoodsName.setText(refundLossGoods.getGoods_name());
        tvSku.setText("SKU："+refundLossGoods.getSku());
        // The quantity gets an "x" prefix, so 3 shows as "x3".
        tvNum.setText("x"+refundLossGoods.getNum());
        tvPrice.setText(refundLossGoods.getGoods_price());
        tvGoodsNum.setText(refundLossGoods.getNormal_num());
        tvNaturalNum.setText(refundLossGoods.getNatural_num());
        tvDriverNum.setText(refundLossGoods.getDriver_num());
    }
}
