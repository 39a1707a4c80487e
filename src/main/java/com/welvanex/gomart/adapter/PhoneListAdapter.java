/*
 * Takes its list of phone strings by reference, and a null list means no rows. Every bind sets the
 * text and installs fresh click handlers that carry the current row position, so recycled rows
 * never act on an earlier row.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ItemClickCallback;

import java.util.List;

/**
 * Shows one row per phone string. Tapping the call area reports to the ItemClickCallback, and the send
 * area uses PhoneItemClickListener.
 */
public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.ViewHolder> {
    List<String > phones;
    Context context;
    ItemClickCallback listener;
    public PhoneListAdapter(Context context,List<String> phones,ItemClickCallback listener){
        this.phones=phones;
        this.context=context;
        this.listener=listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String phone=phones.get(position);
        holder.phoneTv.setText(phone);
        holder.layoutCall.setOnClickListener(v->{
            if(listener!=null){
                // Passes the fixed first argument 1 together with the row position; a null
                // listener makes the tap do nothing.
                listener.onItemClicked(1,position);
            }
        });
        // PhoneItemClickListener gets this adapter and the row position, so it can read this
        // adapter's state for that row.
        holder.layoutSend.setOnClickListener(new PhoneItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return phones==null?0:phones.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because the RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone,parent,false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.layout_call)
        LinearLayout layoutCall;
        @BindView(R.id.layout_send)
        LinearLayout layoutSend;


        ViewHolder(View view) {
            super(view);
            // ButterKnife fills phoneTv, layoutCall and layoutSend through
            // PhoneListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);

        }
    }
}
