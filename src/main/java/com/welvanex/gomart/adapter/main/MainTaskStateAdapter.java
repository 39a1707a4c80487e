/*
 * Adapter that draws each tag as its name on a background built from the tag's red, green and blue
 * values.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.RGBInfo;

public class MainTaskStateAdapter extends BaseRecyclerAdapter<RGBInfo> {
    public MainTaskStateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.tv_text);
        RGBInfo rgbInfo = getItem(position);
        // Color.rgb expects each part in 0–255 and makes the color fully opaque; e.g. 255, 0, 0
        // gives solid red.
        textView.setBackgroundColor(Color.rgb(rgbInfo.getR(), rgbInfo.getG(), rgbInfo.getB()));
        textView.setText(rgbInfo.getName());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_state_tag;
    }
}
