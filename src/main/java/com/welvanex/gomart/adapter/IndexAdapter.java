/*
 * Shows delivery orders as expandable groups for BaseExpandableRecyclerViewAdapter. Group headers
 * show a name and delivered and undelivered counts. Child rows show the ship name, order id,
 * address, tags, note, a status label, and a set of action buttons. On every child bind, the row
 * is first reset to defaults (Delivering text, normal colours, action views hidden). Then either
 * filterStatus "0" picks the pending layout, or the parsed numeric status picks which buttons,
 * tags and colours to show. Finally each clickable view gets a fresh listener object built with
 * this adapter and the row's SampleChildBean. Text in Chinese or English is chosen per bind from
 * MyApplication.language, which must be non-null.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.PackListBean;
import com.welvanex.gomart.bean.SampleChildBean;
import com.welvanex.gomart.bean.SampleGroupBean;
import com.welvanex.gomart.view.ShimmerTextView;
import com.welvanex.szj.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class IndexAdapter extends BaseExpandableRecyclerViewAdapter<SampleGroupBean, SampleChildBean,
        IndexAdapter.GroupViewHolder, IndexAdapter.ChildViewHolder> {
    /**
     * The caller's list is stored by reference, so later changes to it are visible here. A null
     * list counts as zero groups.
     */
    private List<SampleGroupBean> groups;
    private Context context;
    /**
     * Callback supplied through the constructor for confirm and order actions.
     */
    OrderActionListener listener;
    /**
     * When this is "0", group counts are hidden and every child shows only the pending button. Any
     * other value, null included, lets each order's status choose its buttons.
     */
    String filterStatus;

    /**
     * Callback for the actions a child row can trigger; code, orderId, actType and payload are
     * passed through as given by the caller.
     */
    public interface OrderActionListener {
        void onConfirmAction(int code, String orderId, String actType);

        void onOrderAction(int code, String payload, List<PackListBean> packs, SampleChildBean bean);
    }

    public IndexAdapter(Context context, List<SampleGroupBean> groups, OrderActionListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_head_index_layout, viewGroup, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder groupViewHolder, SampleGroupBean groupBean, boolean expanded) {
        groupViewHolder.groupName.setText(groupBean.getName());
        if(MyApplication.language.equals("cn")){
            // The counts are concatenated directly after the label; for example, counts 3 and 2 in
            // English give "Delivered3  \tUndeliverable2".
            groupViewHolder.groupCount.setText("已送达"+groupBean.getDelivered_count() + "  \t未送达"+groupBean.getUndelivered_count());
        }else{
            groupViewHolder.groupCount.setText("Delivered"+groupBean.getDelivered_count() + "  \tUndeliverable"+groupBean.getUndelivered_count());
        }
        if("0".equals(filterStatus)){
            groupViewHolder.groupCount.setVisibility(View.GONE);
        }else{
            groupViewHolder.groupCount.setVisibility(View.VISIBLE);
        }
        // The header's item view is marked disabled on every bind, whichever group it shows.
        groupViewHolder.itemView.setEnabled(false);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.activity_index_list_item, viewGroup, false));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, final SampleGroupBean groupBean, final SampleChildBean sampleChildBean) {
        childViewHolder.shipName.setText(sampleChildBean.getShip_name());
        // Concatenating with "" turns a null value into the text "null". Address info below uses
        // TextUtils.isEmpty instead, so a null there shows as blank.
        childViewHolder.orderId.setText(""+sampleChildBean.getOrder_id());
        childViewHolder.shipAddr.setText(""+sampleChildBean.getShow_ship_addr());
        childViewHolder.printNumber.setText(""+sampleChildBean.getPrint_number());
        childViewHolder.addressInfo.setText(TextUtils.isEmpty(sampleChildBean.getShip_addr_info())?"":sampleChildBean.getShip_addr_info());
        //服务
        if(1==sampleChildBean.getIs_service()){
            childViewHolder.serviceTag.setVisibility(View.VISIBLE);
        }else{
            childViewHolder.serviceTag.setVisibility(View.GONE);
        }
        //警告
        if(1==sampleChildBean.getIs_warning()){
            childViewHolder.warningTag.setVisibility(View.VISIBLE);
        }else{
            childViewHolder.warningTag.setVisibility(View.GONE);
        }
        // The delivery tag shows its own text and is hidden when the text is null or empty.
        if(TextUtils.isEmpty(sampleChildBean.getDeliver_tag())){
            childViewHolder.deliverTag.setVisibility(View.GONE);
        }else{
            childViewHolder.deliverTag.setText(sampleChildBean.getDeliver_tag());
            childViewHolder.deliverTag.setVisibility(View.VISIBLE);
        }
        //offline
        if("offline".equals(sampleChildBean.getPay_type())){
            childViewHolder.offlineTag.setVisibility(View.VISIBLE);
        }else{
            childViewHolder.offlineTag.setVisibility(View.GONE);
        }
        if(MyApplication.language.equals("cn")) {
            childViewHolder.tagsLayout.setOrientation(LinearLayout.HORIZONTAL);
            childViewHolder.warningTag.setGravity(Gravity.CENTER);
            childViewHolder.serviceTag.setGravity(Gravity.CENTER);
            childViewHolder.offlineTag.setGravity(Gravity.CENTER);
        }else{
            childViewHolder.tagsLayout.setOrientation(LinearLayout.HORIZONTAL);
            childViewHolder.warningTag.setGravity(Gravity.CENTER);
            childViewHolder.serviceTag.setGravity(Gravity.CENTER);
            childViewHolder.offlineTag.setGravity(Gravity.CENTER);
        }
        //留言
        if(TextUtils.isEmpty(sampleChildBean.getShip_note())){
            childViewHolder.noteTv.setVisibility(View.GONE);
        }else{
            childViewHolder.noteTv.setVisibility(View.VISIBLE);
            if(MyApplication.language.equals("cn")) {
                childViewHolder.noteTv.setText("备注："+(TextUtils.isEmpty(sampleChildBean.getShip_note())?"":sampleChildBean.getShip_note()));
            }else{
                childViewHolder.noteTv.setText("Notes:" + (TextUtils.isEmpty(sampleChildBean.getShip_note()) ? "" : sampleChildBean.getShip_note()));
            }
        }

        if(MyApplication.language.equals("cn")){
            childViewHolder.statusTv.setText("配送中");
        }else{
            childViewHolder.statusTv.setText("Delivering");
        }
        // Resetting colours here undoes any highlight a recycled holder kept from a delivered or
        // undelivered row, since only statuses 100 and 105 switch to the highlight colours below.
        setNormalColors(childViewHolder);

        // These start hidden on every bind, and only the status branches below show them again.
        // actionLayout stays hidden for a status no branch handles.
        childViewHolder.actionLayout.setVisibility(View.GONE);
        childViewHolder.cancelTag.setVisibility(View.GONE);
        childViewHolder.undeliverTag.setVisibility(View.GONE);
        childViewHolder.completeTv.setVisibility(View.GONE);
        childViewHolder.doneLine.setVisibility(View.GONE);
        childViewHolder.deliveredLayout.setVisibility(View.VISIBLE);
        // In pending mode the action area holds only the pending button, and the numeric status is
        // not parsed at all.
        if("0".equals(filterStatus)) {
            childViewHolder.pendingBtn.setVisibility(View.VISIBLE);
            childViewHolder.editBtn.setVisibility(View.GONE);
            childViewHolder.actionLayout.setVisibility(View.VISIBLE);
            childViewHolder.unlockBtn.setVisibility(View.GONE);
            childViewHolder.shipBtn.setVisibility(View.GONE);
            childViewHolder.confirmBtn.setVisibility(View.GONE);
            childViewHolder.cancelBtn.setVisibility(View.GONE);
            childViewHolder.taskBtn.setVisibility(View.GONE);
            childViewHolder.undeliverBtn.setVisibility(View.GONE);
            childViewHolder.lockedBtn.setVisibility(View.GONE);
        }else {

            try {
                // A null or non-numeric status throws here. The empty catch below then keeps the
                // defaults set above, with the actions hidden. Status values other than 4 or less,
                // 100, 101, 102 and 105 also keep them.
                int status = Integer.valueOf(sampleChildBean.getStatus());
                // Any status up to 4, including 0 and negatives, shows the confirm and task
                // buttons, whose labels depend on the task type.
                if(status<=4){
                    childViewHolder.pendingBtn.setVisibility(View.GONE);
                    childViewHolder.editBtn.setVisibility(View.GONE);
                    childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    childViewHolder.unlockBtn.setVisibility(View.GONE);
                    childViewHolder.shipBtn.setVisibility(View.GONE);
                    childViewHolder.confirmBtn.setVisibility(View.VISIBLE);
                    childViewHolder.cancelBtn.setVisibility(View.GONE);
                    childViewHolder.taskBtn.setVisibility(View.VISIBLE);
                    childViewHolder.undeliverBtn.setVisibility(View.GONE);
                    childViewHolder.lockedBtn.setVisibility(View.GONE);
                    // A null task type gets the dispatch labels.
                    if("task".equals(sampleChildBean.getTask_type())) {
                        childViewHolder.taskBtn.setText(context.getString(R.string.view_task_detail));
                        childViewHolder.confirmBtn.setText(context.getString(R.string.dispatch_confirm));
                    }else{
                        childViewHolder.taskBtn.setText(context.getString(R.string.view_diaodu_detail));
                        childViewHolder.confirmBtn.setText(context.getString(R.string.dispatch_diaodu_confirm));
                    }
                }else if(status==100){
                    //已送达
                    childViewHolder.pendingBtn.setVisibility(View.GONE);
                    childViewHolder.editBtn.setVisibility(View.GONE);
                    childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    childViewHolder.confirmBtn.setVisibility(View.GONE);
                    childViewHolder.cancelBtn.setVisibility(View.GONE);
                    childViewHolder.taskBtn.setVisibility(View.GONE);
                    childViewHolder.unlockBtn.setVisibility(View.GONE);
                    childViewHolder.shipBtn.setVisibility(View.GONE);
                    childViewHolder.undeliverBtn.setVisibility(View.GONE);
                    childViewHolder.lockedBtn.setVisibility(View.GONE);

                    childViewHolder.deliveredLayout.setVisibility(View.VISIBLE);
                    childViewHolder.completeTv.setVisibility(View.VISIBLE);
                    childViewHolder.doneLine.setVisibility(View.INVISIBLE);
                    childViewHolder.undeliverTag.setVisibility(View.GONE);

                    setHighlightColors(childViewHolder);
                    if(MyApplication.language.equals("cn")){
                        childViewHolder.statusTv.setText("已送达");
                    }else{
                        childViewHolder.statusTv.setText("Delivered");
                    }
                }else if(status==101){
                    // Status 101 keeps the Delivering text and normal colours. is_lock "0" shows
                    // lockedBtn; any other value, null included, shows unlockBtn.
                    childViewHolder.pendingBtn.setVisibility(View.GONE);
                    childViewHolder.editBtn.setVisibility(View.GONE);
                    childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    childViewHolder.confirmBtn.setVisibility(View.GONE);
                    childViewHolder.cancelBtn.setVisibility(View.GONE);
                    childViewHolder.taskBtn.setVisibility(View.GONE);
                    childViewHolder.shipBtn.setVisibility(View.GONE);
                    childViewHolder.undeliverBtn.setVisibility(View.GONE);

                    if("0".equals(sampleChildBean.getIs_lock())){
                        childViewHolder.lockedBtn.setVisibility(View.VISIBLE);
                        childViewHolder.unlockBtn.setVisibility(View.GONE);
                    }else{
                        childViewHolder.lockedBtn.setVisibility(View.GONE);
                        childViewHolder.unlockBtn.setVisibility(View.VISIBLE);
                    }
                }else if(status==102){
                    //已取消
                    childViewHolder.pendingBtn.setVisibility(View.GONE);
                    childViewHolder.editBtn.setVisibility(View.GONE);
                    childViewHolder.actionLayout.setVisibility(View.INVISIBLE);
                    childViewHolder.confirmBtn.setVisibility(View.GONE);
                    childViewHolder.cancelBtn.setVisibility(View.GONE);
                    childViewHolder.taskBtn.setVisibility(View.GONE);
                    childViewHolder.unlockBtn.setVisibility(View.GONE);
                    childViewHolder.undeliverBtn.setVisibility(View.GONE);
                    childViewHolder.shipBtn.setVisibility(View.GONE);
                    childViewHolder.lockedBtn.setVisibility(View.GONE);

                    if("0".equals(sampleChildBean.getIs_lock())){
                        childViewHolder.cancelTag.setVisibility(View.VISIBLE);
                        childViewHolder.actionLayout.setVisibility(View.INVISIBLE);
                        if(MyApplication.language.equals("cn")){
                            childViewHolder.statusTv.setText("已取消");
                        }else{
                            childViewHolder.statusTv.setText("Canceled");
                        }
                    }else{
                        childViewHolder.cancelTag.setVisibility(View.GONE);
                        childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    }
                }else if(status==105){
                    //未送达
                    childViewHolder.pendingBtn.setVisibility(View.GONE);
                    childViewHolder.editBtn.setVisibility(View.GONE);
                    childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    childViewHolder.confirmBtn.setVisibility(View.GONE);
                    childViewHolder.cancelBtn.setVisibility(View.GONE);
                    childViewHolder.taskBtn.setVisibility(View.GONE);
                    childViewHolder.unlockBtn.setVisibility(View.GONE);
                    childViewHolder.lockedBtn.setVisibility(View.GONE);
                    //0 未锁定 1已锁定
                    if("0".equals(sampleChildBean.getIs_lock())){

                        childViewHolder.undeliverBtn.setVisibility(View.VISIBLE);
                        childViewHolder.undeliverTag.setVisibility(View.GONE);
                        childViewHolder.shipBtn.setVisibility(View.GONE);
                        childViewHolder.deliveredLayout.setVisibility(View.GONE);
                        childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                        setHighlightColors(childViewHolder);
                        if(MyApplication.language.equals("cn")){
                            childViewHolder.statusTv.setText("未送达");
                        }else{
                            childViewHolder.statusTv.setText("Undelivered");
                        }
                    }else{
                        childViewHolder.undeliverBtn.setVisibility(View.GONE);
                        childViewHolder.shipBtn.setVisibility(View.VISIBLE);
                        childViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }
        // Each bind replaces the click listeners with new objects built from this row's bean, so a
        // recycled holder does not act on the order it showed before. Hidden buttons also get
        // listeners, but a GONE view cannot be clicked.
        childViewHolder.detailLayout.setOnClickListener(new IndexShipAddrClickListener(this, sampleChildBean));
        childViewHolder.trackLayout.setOnClickListener(new IndexCallClickListener(this, sampleChildBean));
        childViewHolder.deliveredLayout.setOnClickListener(new IndexUpdateTimeClickListener(this, sampleChildBean));
        childViewHolder.cancelBtn.setOnClickListener(new IndexCancelOrderClickListener(this, sampleChildBean));
        childViewHolder.taskBtn.setOnClickListener(new IndexOrderDetailClickListener(this, sampleChildBean));
        childViewHolder.confirmBtn.setOnClickListener(new IndexPackListClickListener(this, sampleChildBean));
        childViewHolder.lockedBtn.setOnClickListener(new IndexConfirmShipTimeClickListener(this, sampleChildBean));
        childViewHolder.undeliverBtn.setOnClickListener(new IndexActionClickListener(this, sampleChildBean));
        childViewHolder.completeTv.setOnClickListener(new IndexShipInfoClickListener(this, sampleChildBean));
        // Empty hook that runs last in every child bind.
        onChildBindFinished(childViewHolder);


    }

    /**
     * Highlight look used for status 100 and for status 105 with is_lock "0": text73 text, the
     * gray75 and yellow warning tag backgrounds, and the arrow at half opacity.
     */
    private void setHighlightColors(ChildViewHolder childViewHolder) {
        childViewHolder.printNumber.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.orderId.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.statusTv.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.shipName.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.shipAddr.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.addressInfo.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.statusTv.setTextColor(context.getResources().getColor(R.color.text73));

        childViewHolder.statusTv.setTextColor(context.getResources().getColor(R.color.text73));
        childViewHolder.offlineTag.setBackgroundResource(R.drawable.bg_rect_gray75);
        childViewHolder.serviceTag.setBackgroundResource(R.drawable.bg_rect_gray75);
        childViewHolder.warningTag.setBackgroundResource(R.drawable.bg_warning_yellow);
        childViewHolder.arrowIcon.setAlpha(0.5f);
    }

    /**
     * Default look, applied at the start of every child bind. It restores text82 text, the ora and
     * r8 tag backgrounds, and a fully opaque arrow. The deliver tag and note are left untouched by
     * both colour methods.
     */
    private void setNormalColors(ChildViewHolder childViewHolder) {
        childViewHolder.printNumber.setTextColor(context.getResources().getColor(R.color.text82));
        childViewHolder.orderId.setTextColor(context.getResources().getColor(R.color.text82));
        childViewHolder.statusTv.setTextColor(context.getResources().getColor(R.color.text82));
        childViewHolder.shipName.setTextColor(context.getResources().getColor(R.color.text82));
        childViewHolder.shipAddr.setTextColor(context.getResources().getColor(R.color.text82));
        childViewHolder.addressInfo.setTextColor(context.getResources().getColor(R.color.text82));
        childViewHolder.offlineTag.setBackgroundResource(R.drawable.bg_rect_ora);
        childViewHolder.serviceTag.setBackgroundResource(R.drawable.bg_rect_ora);
        childViewHolder.warningTag.setBackgroundResource(R.drawable.bg_warning_r8);
        childViewHolder.arrowIcon.setAlpha(1f);
    }

    private void onChildBindFinished(ChildViewHolder holder) {
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so nothing is bound.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public SampleGroupBean getGroupItem(int i) {
        // Expects 0 <= i < getGroupCount(). A null list or an out-of-range index throws.
        return groups.get(i);
    }

    /**
     * ViewHolder for an expandable group.
     */
    static class GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        /**
         * groupName takes the group's name; groupCount takes the delivered and undelivered text,
         * which is hidden in pending mode.
         */
        TextView groupName;
        TextView groupCount;

        GroupViewHolder(View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.group_name);
            // The count text is shown in the view with id group_cb_btn.
            groupCount = itemView.findViewById(R.id.group_cb_btn);
        }

        // 分组视图不随展开状态变化
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean expanded) {
        }
    }

    /**
     * ViewHolder for an expandable group's item.
     */

    static class ChildViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder. Every id must exist in activity_index_list_item, or
         * the matching field is null and binding that row throws.
         */
        TextView shipName;
        TextView orderId;
        TextView shipAddr;
        TextView undeliverTag;
        TextView statusTv;
        TextView completeTv;
        TextView doneLine;
        LinearLayout actionLayout;
        TextView addressInfo;
        LinearLayout tagsLayout;

        TextView warningTag;
        TextView serviceTag;
        TextView offlineTag;
        TextView deliverTag;
        TextView cancelTag;
        TextView pendingBtn;
        TextView printNumber;
        ShimmerTextView noteTv;
        TextView unlockBtn;
        TextView editBtn;
        TextView cancelBtn;
        TextView confirmBtn;
        TextView shipBtn;
        TextView taskBtn;
        TextView lockedBtn;
        TextView undeliverBtn;
        ImageView arrowIcon;
        LinearLayout detailLayout;
        LinearLayout trackLayout;
        TextView deliveredLayout;

        ChildViewHolder(View itemView) {
            super(itemView);
            shipName = itemView.findViewById(R.id.name_tv);
            orderId = itemView.findViewById(R.id.order_id);
            shipAddr = itemView.findViewById(R.id.ship_addr);
            undeliverTag = itemView.findViewById(R.id.undeliver_tag);
            statusTv = itemView.findViewById(R.id.status_tv);
            completeTv = itemView.findViewById(R.id.complete_tv);
            doneLine = itemView.findViewById(R.id.done_line);
            actionLayout = itemView.findViewById(R.id.action_layout);
            addressInfo = itemView.findViewById(R.id.address_info);
            tagsLayout = itemView.findViewById(R.id.tags_layout);
            warningTag = itemView.findViewById(R.id.warning_tag);
            serviceTag = itemView.findViewById(R.id.service_tag);
            offlineTag = itemView.findViewById(R.id.offline_tag);
            deliverTag = itemView.findViewById(R.id.deliver_tag);
            cancelTag = itemView.findViewById(R.id.cancel_tag);
            pendingBtn = itemView.findViewById(R.id.pending_btn);
            printNumber = itemView.findViewById(R.id.print_number);
            noteTv = itemView.findViewById(R.id.note_tv);
            unlockBtn = itemView.findViewById(R.id.unlock_btn);
            editBtn = itemView.findViewById(R.id.edit_btn);
            cancelBtn = itemView.findViewById(R.id.cancel_btn);
            confirmBtn = itemView.findViewById(R.id.confirm_btn);
            shipBtn = itemView.findViewById(R.id.ship_btn);
            taskBtn = itemView.findViewById(R.id.task_btn);
            lockedBtn = itemView.findViewById(R.id.locked_btn);
            undeliverBtn = itemView.findViewById(R.id.undeliver_btn);
            arrowIcon = itemView.findViewById(R.id.arrow_icon);
            detailLayout = itemView.findViewById(R.id.detail_layout);
            trackLayout = itemView.findViewById(R.id.track_layout);
            deliveredLayout = itemView.findViewById(R.id.delivered_layout);

        }
    }
}
