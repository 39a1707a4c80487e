/*
 * Adapter for pick task rows that shows the print number, the accuser, a status button, the joined
 * pack names and colored tags. The status button's look and enabled state depend on the item
 * status and on the viewMode passed to setData. Clicks on the status button go through the base
 * holder's bindClick.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.MainTask;
import com.welvanex.gomart.bean.main.RGBInfo;

import java.util.List;

public class MainTaskAdapter extends BaseRecyclerAdapter<MainTask.DriedFood> {

    /**
     * For status-2 rows, 0 shows gray disabled text and 1 shows an enabled confirm button; any
     * other value gives the confirm look but leaves the button disabled.
     */
    private int viewMode = 0;

    public MainTaskAdapter(Context context) {
        super(context);
    }

    /**
     * The mode is stored before the list is handed to the base setData, so binds that follow use
     * the new mode.
     */
    public void setData(List<MainTask.DriedFood> data, int viewMode) {
        this.viewMode = viewMode;
        setData(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvOrderNo = holder.getView(R.id.tv_print_number);
        TextView tvOrderReceiver = holder.getView(R.id.tv_receiver);
        TextView tvState = holder.getView(R.id.tv_sure);
        TextView tvTop = holder.getView(R.id.tv_top);
        TextView tvPacks = holder.getView(R.id.tv_bottom);
        RecyclerView rvState = holder.getView(R.id.rv_task_tags);
        MainTask.DriedFood pack = getItem(position);
        tvOrderNo.setText(pack.getPrint_number());
        tvOrderReceiver.setText(pack.getAccuser());
        // Status 1 shows waiting and status 2 shows confirm; any other value is shown as done.
        if (pack.getStatus() == 1) {
            tvState.setTextColor(ContextCompat.getColor(context, R.color.state_gray));
            // Every branch sets the text color, background and enabled state, so a recycled row
            // never keeps another status's look.
            tvState.setBackgroundResource(0);
            tvState.setText(context.getResources().getString(R.string.pick_waiting));
            tvState.setEnabled(false);
        } else if (pack.getStatus() == 2) {
            if (viewMode == 0) {
                tvState.setTextColor(ContextCompat.getColor(context, R.color.state_gray));
                tvState.setBackgroundResource(0);
            } else {
                tvState.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvState.setBackgroundResource(R.drawable.bg_btn_confirm);
            }

            tvState.setText(context.getResources().getString(R.string.pick_confirm));
            if (viewMode == 1) {
                tvState.setEnabled(true);
            } else {
                tvState.setEnabled(false);
            }
        } else {
            tvState.setTextColor(ContextCompat.getColor(context, R.color.state_done));
            tvState.setBackgroundResource(0);
            tvState.setText(context.getResources().getString(R.string.pick_done));
            tvState.setEnabled(false);
        }
        StringBuffer sbt = new StringBuffer();
        // Joined with "、", which is left out after the last name, e.g. [A, B, C] gives "A、B、C".
        // The pack list must not be null.
        for (int i = 0; i < pack.getPack_list().size(); i++) {
            String pName = pack.getPack_list().get(i);
            if (i == pack.getPack_list().size() - 1) {
                sbt.append(pName);
            } else {
                sbt.append(pName);
                sbt.append("、");
            }
        }
        tvPacks.setText(sbt);

        // A fresh tag adapter on each bind keeps a recycled row from showing another item's tags.
        BaseRecyclerAdapter<RGBInfo> adapter = new MainTaskStateAdapter(context);
        adapter.setData(pack.getTags());
        rvState.setAdapter(adapter);

        holder.bindClick(tvState);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_main_task;
    }
}
