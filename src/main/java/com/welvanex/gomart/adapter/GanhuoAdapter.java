/*
 * Binds each DriedFreshFrozenListBean in beans to a row inflated from activity_ganhuo_order_item.
 * The row shows print_number, uses is_check to switch between the whd and yhd labels and set the
 * name colour, and shows gpTv only when is_change is "1". onBindViewHolder also holds a
 * tag-wrapping step: it inflates one item_fk_tip view per TipListBean, measures each one, and
 * packs them into horizontal LinearLayout rows inside ll_tags_layout, each row no wider than a
 * width derived from Base2Activity.screenWidth. Both context and beans are read on every create
 * and bind, so they must be set before the RecyclerView asks for rows; a null beans gives zero
 * items.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.welvanex.gomart.base.Base2Activity;
import com.welvanex.gomart.bean.DriedFreshFrozenListBean;
import com.welvanex.gomart.bean.TipListBean;
import com.welvanex.gomart.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GanhuoAdapter extends RecyclerView.Adapter<GanhuoAdapter.ViewHolder>{

    Context context;
    List<DriedFreshFrozenListBean> beans;

    @NonNull
    @Override
    public GanhuoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GanhuoAdapter.ViewHolder(LayoutInflater.from(context).inflate(
                R.layout.activity_ganhuo_order_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull GanhuoAdapter.ViewHolder holder, final int position) {
        // position comes from the RecyclerView and lies in 0 to getItemCount() - 1, so beans must
        // not shrink without the adapter being notified.
        final DriedFreshFrozenListBean bean = beans.get(position);
        holder.nameTv.setText(bean.print_number);
        //标签列表未填充，下面的排版不会执行
        List<TipListBean> tipList=new ArrayList<>();
        if (tipList.size()>0) {
            try {
                //根据屏幕宽度计算每行标签的最大宽度
                int mWidth=480;
                // With no known screen width the row limit stays 480 px. Otherwise the integer
                // division truncates before the multiplication, so the limit moves in steps of
                // 160: a width of 1080 with a 60 px margin gives 1020 / 276 = 3, and 3 * 160 =
                // 480.
                if (Base2Activity.screenWidth>0) {
                    mWidth = (Base2Activity.screenWidth - DensityUtils.dp2px(context, 20.0F)) / 276 * 160;
                }
                Log.w("TagLayoutLog","mWidth:"+mWidth);

                // Holders are recycled, so tags left from the row this holder showed before must
                // be removed before new ones are added.
                holder.ll_tags_layout.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                List<View> views = new ArrayList<>();
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < tipList.size(); i++) {
                    TipListBean bean1 = tipList.get(i);
                    String name = bean1.text;
                    View view = inflater.inflate(R.layout.item_fk_tip, null);
                    LinearLayout llayout = view.findViewById(R.id.ll_tip_layout);
                    llayout.setPadding(5, 5, 5, 5);
                    llayout.setGravity(Gravity.CENTER_VERTICAL);
                    TextView tv = view.findViewById(R.id.fk_tip_name);
                    tv.setGravity(Gravity.CENTER);
                    // The red flag counts as set for any non-empty value other than "0". The
                    // colour is then chosen from the row bean's is_check, not from the tip.
                    if (!TextUtils.isEmpty(bean1.red) && !"0".equals(bean1.red)) {
                        if("0".equals(bean.is_check)) {
                            tv.setTextColor(context.getResources().getColor(R.color.textar38));
                            tv.setBackgroundResource(R.drawable.bg_r8_sre);
                        }else{
                            tv.setTextColor(context.getResources().getColor(R.color.red_tip_checked));
                            tv.setBackgroundResource(R.drawable.bg_r8_sre);
                        }
                    } else {
                        if("0".equals(bean.is_check)) {
                            tv.setTextColor(context.getResources().getColor(R.color.text82));
                            tv.setBackgroundResource(R.drawable.bg_r8_sadorred);
                        }else{
                            tv.setTextColor(context.getResources().getColor(R.color.text53));
                            tv.setBackgroundResource(R.drawable.bg_r8_sadorred);
                        }
                    }
                    tv.setText(name);
                    // A measure spec of 0 is UNSPECIFIED with size 0, so the measured width is the
                    // tip's natural width, which the packing loop compares against mWidth.
                    llayout.measure(0, 0);
                    int w = llayout.getMeasuredWidth();
                    int h = llayout.getMeasuredHeight();
                    Log.w("TagLayoutLog","childw:"+w+" childh:"+h);
                    views.add(view);
                    list.add(w);
                }

                List<Integer> listgroup = new ArrayList<>();
                // current_w is the running width of the row being filled, including the tip under
                // test. currentgroup counts the tips already placed in that row.
                int current_w = 0;
                int currentgroup = 0;
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                layout.setLayoutParams(params);
                // Worked trace with mWidth 480 and widths 200, 200, 150, 500: the first two fit
                // (400), so they share a row. At 150 the total reaches 550, so that row is flushed
                // and 150 starts a new one. At 500 the total reaches 650, so the 150 row is
                // flushed, and 500, being wider than mWidth on its own, gets a row of its own. The
                // result is the rows [200,200], [150], [500].
                for (int i = 0; i < list.size(); i++) {
                    int currentw = list.get(i);
                    current_w = current_w + currentw;
                    if (current_w > mWidth ) {
                        // A row is only attached if it holds at least one tip, so no empty rows
                        // are added.
                        if (currentgroup != 0) {
                            holder.ll_tags_layout.addView(layout);
                            currentgroup = 0;
                        }
                        layout = new LinearLayout(context);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setLayoutParams(params);
                        // A tip wider than the whole limit is placed alone on its own row. Then a
                        // fresh row is started and the running width resets to 0.
                        if(currentw>mWidth) {
                            layout.addView(views.get(i));
                            holder.ll_tags_layout.addView(layout);

                            layout = new LinearLayout(context);
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            layout.setLayoutParams(params);
                            current_w = 0;
                            currentgroup = 0;
                        }else{
                            currentgroup = currentgroup + 1;
                            layout.addView(views.get(i));

                            if (i == (list.size() - 1)) {
                                holder.ll_tags_layout.addView(layout);
                                current_w = 0;
                                currentgroup = 0;
                            } else {
                                // The tip that overflowed opens the new row, so the running width
                                // restarts at its own width rather than 0.
                                current_w = currentw;
                            }

                        }
                    } else {
                        layout.addView(views.get(i));
                        currentgroup = currentgroup + 1;
                        // The last tip must flush the row it joined, or that row would never be
                        // attached to ll_tags_layout.
                        if (i == (list.size() - 1)) {
                            holder.ll_tags_layout.addView(layout);
                            current_w = 0;
                            currentgroup = 0;
                        }
                    }

                }
            } catch (Exception e) {
                // A failure while laying out tags is only printed; the is_check and is_change
                // handling below still runs, because it sits outside the try.
                e.printStackTrace();
            }
        }
        // Only the exact string "0" counts as not checked. Any other value, null included, shows
        // yhdTv and the text53 colour.
        if("0".equals(bean.is_check)) {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.text82));
            holder.whdTv.setVisibility(View.VISIBLE);
            holder.yhdTv.setVisibility(View.GONE);
        }else{
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.text53));
            holder.whdTv.setVisibility(View.GONE);
            holder.yhdTv.setVisibility(View.VISIBLE);
        }
        //换货标签
        if("1".equals(bean.is_change)) {
            holder.gpTv.setVisibility(View.VISIBLE);
        }else{
            holder.gpTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return beans == null?0:beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.ll_fk_tips_layout)
        LinearLayout ll_tags_layout;
        @BindView(R.id.gh_tv)
        TextView gpTv;
        @BindView(R.id.whd_tv)
        TextView whdTv;
        @BindView(R.id.yhd_tv)
        TextView yhdTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // GanhuoAdapter$ViewHolder_ViewBinding, which throws if any bound id is missing from
            // the row layout.
            ButterKnife.bind(this, view);
        }

    }
}
