/*
 * Shows messages with title, content and a read or unread label, or a single empty-view row when
 * the list is empty or null. updateMessages is the only method that sets placeholderCount, which
 * getItemViewType reads to choose the row type that onCreateViewHolder and onBindViewHolder then
 * build and fill. MessageItemClickListener and EmptyItemClickListener turn clicks into calls on
 * the listener field.
 */
package com.welvanex.gomart.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.Message;
import com.welvanex.gomart.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list with a second view type (1) for the empty view. Row clicks are reported to the
 * ItemClickCallback.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Message> messages;
    LayoutInflater inflater;
    /**
     * Message rows get the default type 0 from RecyclerView.Adapter, so 1 tells the two apart.
     */
    private final int emptyViewType = 1;

    // Number of extra rows appended after the messages; 1 switches every row to the empty view
    private int placeholderCount = 0;
    /**
     * May be null; both click listeners then skip the callback.
     */
    ItemClickCallback listener;

    /**
     * placeholderCount starts at 0, so no empty view shows until updateMessages has run once.
     */
    public MessageAdapter(Context context, ItemClickCallback listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        messages = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Returns the list the adapter shows, not a copy.
     */
    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        // For example, 3 messages give 3 rows, and an empty list after updateMessages gives 0 plus
        // 1, a single empty-view row.
        return messages != null ? messages.size() + placeholderCount : placeholderCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (placeholderCount == 1) {
            return emptyViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (emptyViewType != getItemViewType(position)) {
            // Positions map straight onto messages because the empty row exists only when there
            // are no messages.
            Message message = messages.get(position);
            ItemViewHolder itemHolder = (MessageAdapter.ItemViewHolder) holder;
            itemHolder.nameTv.setText(message.getTitle() + "");
            itemHolder.titleTv.setText(message.getContent() + "");
            // An is_read of 0 is unread and shown in green; any other value counts as read.
            if (message.getIs_read() == 0) {
                itemHolder.lookTv.setText(context.getResources().getString(R.string.mess_un_ckeck));
                itemHolder.lookTv.setTextColor(context.getResources().getColor(R.color.green_100));
            } else {
                itemHolder.lookTv.setText(context.getResources().getString(R.string.mess_cked));
                itemHolder.lookTv.setTextColor(context.getResources().getColor(R.color.common_text));
            }
            // The position is fixed at bind time; each rebind replaces the listener with one
            // holding the new position.
            itemHolder.layout.setOnClickListener(new MessageItemClickListener(this,position));
        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.layout.setOnClickListener(new EmptyItemClickListener(this));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (emptyViewType != viewType) {
            return new ItemViewHolder(inflater.inflate(R.layout.message_item, parent, false));
        } else {
            return new EmptyViewHolder(inflater.inflate(R.layout.empty_view, parent, false));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.item_order_info)
        TextView nameTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.lookTv)
        TextView lookTv;
        @BindView(R.id.lastLayout)
        LinearLayout layout;
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.lastLayout)
        RelativeLayout layout;
    }

    public void updateMessages(List<Message> messages, boolean isRefresh) {
        if (isRefresh) {
            // A refresh keeps the caller's list itself, so a later append writes into that same
            // list.
            this.messages = messages;
        } else {
            this.messages.addAll(messages);
        }
        // Recomputed on every update, so appending messages to an empty list turns the empty view
        // off again.
        placeholderCount = this.messages == null || this.messages.isEmpty() ? 1 : 0;
        notifyDataSetChanged();
    }

}
