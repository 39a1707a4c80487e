/*
 * Shows each string of the list as one text row of item_merchant, reusing any row the list hands
 * back for recycling.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvanex.gomart.R;

import java.util.List;

/**
 * Spinner adapter that shows each string as a one-line text row.
 */
public class TextItemAdapter extends ContextListAdapter<String> {
    public TextItemAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated without attaching it, since the
        // parent list adds it itself.
        View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_merchant, parent, false);
        ((TextView) v.findViewById(R.id.tv_text)).setText(items.get(position));
        return v;
    }
}
