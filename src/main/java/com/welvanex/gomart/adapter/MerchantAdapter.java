/*
 * List adapter that shows each merchant's name in an item_merchant row.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.Merchant;

import java.util.List;

public class MerchantAdapter extends ContextListAdapter<Merchant> {
    public MerchantAdapter(Context context, List<Merchant> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so nothing from an
        // earlier row carries over.
        View v = LayoutInflater.from(context).inflate(R.layout.item_merchant, parent, false);
        TextView tv = v.findViewById(R.id.tv_text);
        tv.setText(items.get(position).getName());
        return v;

    }
}
