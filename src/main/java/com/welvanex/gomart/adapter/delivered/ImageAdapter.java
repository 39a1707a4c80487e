/*
 * Grid adapter for uploaded images that adds a trailing "add image" cell while there are fewer
 * images than spanCount. Each cell is drawn as a square sized from the screen width. Clicks on the
 * delete icon go through the base holder's bindClick.
 */
package com.welvanex.gomart.adapter.delivered;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.welvanex.gomart.utils.DensityUtils;
import com.welvanex.gomart.utils.ImageLoader;

public class ImageAdapter extends BaseRecyclerAdapter<Upload> {


    /**
     * Column count, which is also the image count at which the add cell goes away; both the cell
     * size and the item count read it.
     */
    private int spanCount = 1;

    public ImageAdapter(Context context) {
        super(context);
    }

    /**
     * Item count is 1 with no data, size + 1 while size is below spanCount, and size otherwise;
     * e.g. with spanCount 3, 2 images give 3 cells and 3 images give 3 cells.
     */
    private int getDisplayCount() {
        return dataList == null ? 1 : dataList.size() < spanCount ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageView ivDel = holder.getView(R.id.delete_iv);
        int screenWidth = DensityUtils.getScreenWidth(context);
        int space = DensityUtils.dp2px(context, 10);
        // The side is the screen width minus spanCount + 1 gaps of 10dp, divided by spanCount, and
        // the integer division runs before the float conversion; e.g. 1080px width, 30px gap and 3
        // columns give (1080 - 120) / 3 = 320.
        float size = (screenWidth - space * (spanCount + 1)) / spanCount;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.width = params.height = (int) size;
        holder.itemView.setLayoutParams(params);
        // The index equal to dataList.size() is the add cell only while the list is below
        // spanCount; every other index shows an image.
        if (dataList != null && (position != dataList.size() || dataList.size() >= spanCount)) {
            Upload image = dataList.get(position);
            ivDel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(context, ApiConfig.getImageUrl(image.getUrl()), ivImage);
        } else {
            ivImage.setImageResource(R.mipmap.icon_add_image);
            ivDel.setVisibility(View.GONE);
        }
        // The click is bound on every cell, including the add cell whose delete icon is hidden.
        holder.bindClick(ivDel);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getItemCount() {
        return getDisplayCount();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_image;
    }
}
