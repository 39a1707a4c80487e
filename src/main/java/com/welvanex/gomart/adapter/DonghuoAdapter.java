/*
 * Renders DriedFreshFrozenListBean rows from beans, showing print_number. The name colour and the
 * whd, yhd and gp labels switch on the bean's is_check and is_change strings. Each bound row's
 * whdTv gets a DonghuoItemClickListener that carries this adapter and the row position. There is
 * no constructor, so code in this package must assign context and beans before any rows are
 * created.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.Gravity;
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
import com.welvanex.gomart.bean.DriedFreshFrozenListBean;
import com.welvanex.gomart.bean.TipListBean;
import com.welvanex.gomart.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class DonghuoAdapter extends RecyclerView.Adapter<DonghuoAdapter.ViewHolder>{

    /**
     * A null list counts as zero rows. A non-null list needs a bean at every index below its size.
     */
    List<DriedFreshFrozenListBean> beans;
    Context context;
    ItemClickCallback itemClickCallback;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_donghuo_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DonghuoAdapter.ViewHolder holder, int position) {
        // position indexes beans directly, so beans must not change without the adapter being
        // notified.
        DriedFreshFrozenListBean driedFreshFrozenListBean=beans.get(position);
        holder.nameTv.setText(driedFreshFrozenListBean.print_number);
        List<TipListBean> listBeans = new ArrayList<>();
        if(listBeans.size()>0){
            holder.tagsLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            for(int i=0;i<listBeans.size();i++){
                TipListBean bean = listBeans.get(i);
                View bankLayout = layoutInflater.inflate(R.layout.item_cate,null);
                LinearLayout lineLayout = bankLayout.findViewById(R.id.line_layout);
                lineLayout.setPadding(5,5,5,5);
                lineLayout.setGravity(Gravity.CENTER_VERTICAL);
                TextView textView = bankLayout.findViewById(R.id.bank_name);
                textView.setGravity(Gravity.CENTER);
                if("0".equals(driedFreshFrozenListBean.is_check)){
                    textView.setTextColor(context.getResources().getColor(R.color.red_item_order_text_color));
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.font_semigray_color));
                }
                textView.setText(bean.text);
                holder.tagsLayout.addView(bankLayout);
            }
        }
        // Only the exact string "0" takes the red branch. null or any other value, such as "1",
        // shows grey with yhdTv instead of whdTv. Both branches set the colour and both
        // visibilities, so a recycled row never keeps the previous bean's state.
        if("0".equals(driedFreshFrozenListBean.is_check)){
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.red_item_order_text_color));
            holder.whdTv.setVisibility(View.VISIBLE);
            holder.yhdTv.setVisibility(View.GONE);
        }else{
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.font_semigray_color));
            holder.whdTv.setVisibility(View.GONE);
            holder.yhdTv.setVisibility(View.VISIBLE);
        }
        // Only "1" shows gpTv; null or any other value hides it.
        if("1".equals(driedFreshFrozenListBean.is_change)){
            holder.gpTv.setVisibility(View.VISIBLE);
        }else{
            holder.gpTv.setVisibility(View.GONE);
        }
        // The position is captured at bind time, so the listener keeps the index this row had when
        // it was last bound.
        holder.whdTv.setOnClickListener(new DonghuoItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return beans==null? 0:beans.size();
    }

    /**
     * These fields are filled by DonghuoAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_view)
        TextView nameTv;
        @BindView(R.id.tags_layout)
        LinearLayout tagsLayout;
        @BindView(R.id.gp_tv)
        TextView gpTv;
        @BindView(R.id.whd_tv)
        TextView whdTv;
        @BindView(R.id.yhd_tv)
        TextView yhdTv;
        @BindView(R.id.constraintLayout8)
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
