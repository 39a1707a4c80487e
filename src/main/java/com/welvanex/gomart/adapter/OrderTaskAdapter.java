/*
 * Shows order-task rows for a list of DriedFreshFrozenListBean entries in a RecyclerView.
 * onCreateViewHolder inflates item_order_task, and the ViewHolder fills its widget fields through
 * ButterKnife. onBindViewHolder first resets the widgets a recycled holder may have changed, then
 * picks the row form from goodType and type and its colours from is_pack and is_check. Taps on the
 * row body and on whdTv go to OrderTaskTypeClickListener and OrderTaskModeClickListener, which
 * receive this adapter, the bean and the position. The adapter keeps the caller's list reference,
 * so later changes to that list show only after the caller notifies the adapter.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.DriedFreshFrozenListBean;
import com.welvanex.gomart.callback.CodeCallback;

import java.util.List;

public class OrderTaskAdapter extends RecyclerView.Adapter<OrderTaskAdapter.ViewHolder> {
    Context context;
    List<DriedFreshFrozenListBean> beans;
    private LayoutInflater inflater;
    CodeCallback listener;
    int sortMode;

    /**
     * The inflater is built once here from the given context and reused for every new row.
     */
    public OrderTaskAdapter(Context context, List<DriedFreshFrozenListBean> beans, CodeCallback listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows, so onBindViewHolder never calls beans.get on a null
        // list.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DriedFreshFrozenListBean bean = beans.get(position);
        // Holders are recycled, so every widget that some branch below hides, shows or recolours
        // is first put back to a default; otherwise a row would keep the state of the bean it
        // showed before.
        holder. rl_ts.setVisibility(View.GONE);
        holder. tv_gaipai.setVisibility(View.GONE);
        holder. dh_ts.setVisibility(View.GONE);
        holder. layout.setVisibility(View.VISIBLE);
        // whdTv's background and text colour are reset because the goodType "1" / is_check "0"
        // branch switches it to white text on order_finished_bg.
        holder. whdTv.setBackground(context.getResources().getDrawable(R.drawable.order_mode_bg));
        holder. whdTv.setTextColor(context.getResources().getColor(R.color.green_text));
        // The shift label is visible only when change is non-empty; null and "" both hide it.
        if(TextUtils.isEmpty(bean.change)){
            holder.tvShift.setVisibility(View.GONE);
        }else{
            holder.tvShift.setVisibility(View.VISIBLE);
            holder.tvShift.setText(bean.change);
        }
        // An empty or null pack_info clears the text so that a recycled row does not show the
        // previous bean's packing info.
        if(TextUtils.isEmpty(bean.pack_info)){
            holder. tv_pack_info.setText("");
        }else{
            holder. tv_pack_info.setText(bean.pack_info);
        }
        // goodType "0" and "1" use the same structure; any other goodType gets only the defaults
        // above plus the click listeners.
        if("0".equals(bean.goodType)){
            // type "2" hides the normal content and shows the rl_ts notice with centred
            // no_dry_goods text instead.
            if("2".equals(bean.type)){
                holder. layout.setVisibility(View.GONE);
                holder. rl_ts.setVisibility(View.VISIBLE);
                holder. tv_gaipai_ts.setGravity(Gravity.CENTER);
                holder. tv_gaipai_ts.setText(context.getResources().getString(R.string.no_dry_goods));
            }else{
                // For type "0" the user label is sort_name followed by the username in full-width
                // brackets: username "A" gives sort_name + "（A）", and an empty username gives
                // sort_name alone. For type "1" tv_gaipai is shown and the raw username is used.
                if("0".equals(bean.type)){
                    String sort_name=context.getResources().getString(R.string.sort_name);
                    String sort_user="";
                    if(!TextUtils.isEmpty(bean.username)){
                        sort_user="（"+bean.username+"）";
                    }
                    holder. tv_sorted_user.setText(sort_name+sort_user);
                }else if("1".equals(bean.type)){
                    holder.tv_gaipai.setVisibility(View.VISIBLE);
                    holder.tv_sorted_user.setText(bean.username);
                }
                holder.nameTv.setText(bean.print_number);
                // is_pack is tested before is_check, so is_check counts only when is_pack is not
                // "0". is_pack "0" shows wdb_tv in red. is_check "0" shows whdTv in green.
                // Anything else shows yhdTv in red.
                if("0".equals(bean.is_pack)){
                    holder. wdb_tv.setVisibility(View.VISIBLE);
                    holder. tv_sorted_user.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. wdb_tv.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_pack_info.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_gaipai.setBackgroundResource(R.drawable.btn_red_order_change);
                    holder. whdTv.setVisibility(View.GONE);
                    holder. yhdTv.setVisibility(View.GONE);
                }else if("0".equals(bean.is_check)){
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder. tv_sorted_user.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder. tv_pack_info.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder. tv_gaipai.setBackgroundResource(R.drawable.btn_green_change);
                    holder. wdb_tv.setVisibility(View.GONE);
                    holder. whdTv.setVisibility(View.VISIBLE);
                    holder. yhdTv.setVisibility(View.GONE);
                }else{
                    holder. tv_sorted_user.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_pack_info.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_gaipai.setBackgroundResource(R.drawable.btn_red_order_change);
                    holder. wdb_tv.setVisibility(View.GONE);
                    holder. whdTv.setVisibility(View.GONE);
                    holder. yhdTv.setVisibility(View.VISIBLE);
                }
            }
        }else if("1".equals(bean.goodType)){
            // For goodType "1", type "2" shows the same notice layout, using the no_fresh text
            // instead.
            if("2".equals(bean.type)){
                holder. layout.setVisibility(View.GONE);
                holder. rl_ts.setVisibility(View.VISIBLE);
                holder. tv_gaipai_ts.setText(context.getResources().getString(R.string.no_fresh));
                holder. tv_gaipai_ts.setGravity(Gravity.CENTER);
            }else{
                if("0".equals(bean.type)){
                    String sort_name=context.getResources().getString(R.string.sort_name);
                    String sort_user="";
                    if(!TextUtils.isEmpty(bean.username)){
                        sort_user="（"+bean.username+"）";
                    }
                    holder.tv_sorted_user.setText(sort_name+sort_user);
                }else if("1".equals(bean.type)){
                    holder. tv_gaipai.setVisibility(View.VISIBLE);
                    holder. tv_sorted_user.setText(bean.username);
                }

                holder.nameTv.setText(bean.print_number);
                // Same precedence as the goodType "0" case. The differences are that is_check "0"
                // restyles whdTv as white on order_finished_bg, and the final branch also shows
                // dh_ts.
                if("0".equals(bean.is_pack)){
                    holder. wdb_tv.setVisibility(View.VISIBLE);
                    holder. whdTv.setVisibility(View.GONE);
                    holder. yhdTv.setVisibility(View.GONE);
                    holder. tv_sorted_user.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_gaipai.setBackgroundResource(R.drawable.btn_red_order_change);
                    holder. wdb_tv.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_pack_info.setTextColor(context.getResources().getColor(R.color.red_coupons));
                }else if("0".equals(bean.is_check)){
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder. tv_sorted_user.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder. wdb_tv.setVisibility(View.GONE);
                    holder. whdTv.setVisibility(View.VISIBLE);
                    holder. whdTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder. whdTv.setBackground(context.getResources().getDrawable(R.drawable.order_finished_bg));
                    holder. tv_gaipai.setBackgroundResource(R.drawable.btn_green_change);
                    holder. tv_pack_info.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder. yhdTv.setVisibility(View.GONE);
                }else{
                    holder. tv_sorted_user.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_pack_info.setTextColor(context.getResources().getColor(R.color.red_coupons));
                    holder. tv_gaipai.setBackgroundResource(R.drawable.btn_red_order_change);
                    holder. wdb_tv.setVisibility(View.GONE);
                    holder. whdTv.setVisibility(View.GONE);
                    holder. yhdTv.setVisibility(View.VISIBLE);
                    holder. dh_ts.setVisibility(View.VISIBLE);
                }

            }

        }
        // Listeners are set on every bind, so a recycled holder always carries the bean and
        // position of the row it currently shows, replacing those of its previous row.
        holder.layout.setOnClickListener(new OrderTaskTypeClickListener(this,bean,position));
        holder. whdTv.setOnClickListener(new OrderTaskModeClickListener(this,position,bean));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view=inflater.inflate(R.layout.item_order_task, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner (non-static) holder whose thirteen widget fields are filled by ButterKnife from the
     * ids in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_sorted_user)
        TextView tv_sorted_user;
        @BindView(R.id.tv_shift)
        TextView tvShift;
        @BindView(R.id.whd_tv)
        TextView whdTv;
        @BindView(R.id.yhd_tv)
        TextView yhdTv;
        @BindView(R.id.dh_ts)
        TextView dh_ts;
        @BindView(R.id.tv_gaipai_ts)
        TextView tv_gaipai_ts;
        @BindView(R.id.tv_gaipai)
        TextView tv_gaipai;
        @BindView(R.id.wdb_tv)
        TextView wdb_tv;
        @BindView(R.id.rl_ts)
        RelativeLayout rl_ts;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_pack_info)
        TextView tv_pack_info;
        @BindView(R.id.rl_btn)
        RelativeLayout rl_btn;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind locates OrderTaskAdapter$ViewHolder_ViewBinding for this holder
            // class and assigns each annotated field from the row view.
            ButterKnife.bind(this, view);
        }
    }

}
