/*
 * Lists Delivered.PackListBean entries as item_pack rows, each showing the name with its count.
 * Checked entries show a red status and the quantity. Unchecked entries with a non-empty type
 * instead show an input box and a confirm button. Tapping confirm passes the trimmed input and the
 * row position to the OnConfirmListener. The caller can replace the list through updateList and
 * ask isAllChecked whether every entry is checked.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.delivered.Delivered;

import java.util.List;

public class PackAdapter extends RecyclerView.Adapter<PackAdapter.ViewHolder> {
    List<Delivered.PackListBean> packList;
    Context context;
    OnConfirmListener listener;
    public PackAdapter(Context context,List<Delivered.PackListBean> packList,OnConfirmListener listener){
        this.packList=packList;
        this.context=context;
        this.listener=listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Delivered.PackListBean packListBean=packList.get(position);
        // Label is the name, an "x" and the count, so a name of "Box" with a count of 3 reads
        // "Boxx3".
        holder.nameTv.setText(packListBean.getName()+"x"+packListBean.getNum());
        // Only is_check == 1 counts as checked here. An unchecked entry shows the input box only
        // when its type is non-empty; with an empty type it shows the quantity as checked rows do.
        if(packListBean.getIs_check()==1){
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_dark));
            holder.confirm_ll.setVisibility(View.GONE);
            holder.ll_num.setVisibility(View.VISIBLE);
            // Count and unit are joined with no space, so 2 and "kg" give "2kg".
            holder.tv_num.setText(packListBean.getNum()+packListBean.getUnit());
        }else{
            holder.tv_status.setVisibility(View.GONE);
            if(TextUtils.isEmpty(packListBean.getType())){
                holder.confirm_ll.setVisibility(View.GONE);
                holder.ll_num.setVisibility(View.VISIBLE);
                holder.tv_num.setText(packListBean.getNum()+packListBean.getUnit());
            }else{
                holder.confirm_ll.setVisibility(View.VISIBLE);
                holder.ll_num.setVisibility(View.GONE);
            }
        }
        // The empty test runs first so that equals is never called on a null type; only the exact
        // type "gift" shows tvGift.
        if(TextUtils.isEmpty(packListBean.getType())){
            holder.tvGift.setVisibility(View.GONE);
        }else if(packListBean.getType().equals("gift")){
            holder.tvGift.setVisibility(View.VISIBLE);
        }else{
            holder.tvGift.setVisibility(View.GONE);

        }
        // The lambda captures this holder and position, and reads the input only when the button
        // is tapped; with no listener the tap does nothing.
        holder.sure_btn.setOnClickListener(v -> {
                if(listener!=null){
                    listener.onConfirm(holder.et_num.getText().toString().trim(),position);
                }
        });
    }

    /**
     * Returns the adapter's live list reference, so changes made through it affect the rows shown.
     */
    public List<Delivered.PackListBean> getPackList() {
        return packList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return packList==null?0:packList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pack,parent,false));
    }

    /**
     * A null argument is ignored and the current list stays. Otherwise the list is replaced and
     * every row is redrawn.
     */
    public void updateList(List<Delivered.PackListBean> packListBeans) {
        if(packListBeans!=null){
            this.packList=packListBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns false at the first entry whose is_check is 0; any other value counts as checked. An
     * empty list gives true, and a null packList throws a NullPointerException on size().
     */
    public boolean isAllChecked() {
        for (int i=0;i<packList.size();i++){
            if(packList.get(i).getIs_check()==0){
                return false;
            }
        }
        return true;
    }

    /**
     * Static holder; its nine widget fields are assigned by ButterKnife from the annotated ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGift)
        TextView tvGift;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.item_textview_layout)
        LinearLayout item_textview_layout;
        @BindView(R.id.ll_num)
        LinearLayout ll_num;
        @BindView(R.id.confirm_ll)
        RelativeLayout confirm_ll;
        @BindView(R.id.et_num)
        EditText et_num;
        @BindView(R.id.sure_btn)
        Button sure_btn;
        @BindView(R.id.tv_status)
        TextView tv_status;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the trimmed text typed into the row's input box, which may be empty, together with
     * that row's adapter position.
     */
    public interface OnConfirmListener{
        void onConfirm(String inputUnitNum,int position);
    }

}
