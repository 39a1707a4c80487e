/*
 * Turns taps on order list items into navigation. The code from the adapter picks the screen or
 * dialog to open, and the orderId string carries a payload that depends on the code: coordinates
 * joined by "-->", a JSON list of phone entries, or ids joined by "---". Several branches first
 * store the order in fragment.lastOrderId, state shared with the fragment, before they open a
 * confirm dialog or start a screen for a result. The call branch also records the order id in
 * shared preferences and marks the bean as called, and code 5 requires that mark.
 */
package com.welvanex.gomart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.IndexAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.bean.PackListBean;
import com.welvanex.gomart.bean.SampleChildBean;
import com.welvanex.gomart.bean.ShipTelsBean;
import com.welvanex.gomart.ui.CallPhoneActivity;
import com.welvanex.gomart.ui.CancleOrderActivity;
import com.welvanex.gomart.ui.DriveOutCheckActivity;
import com.welvanex.gomart.ui.GoogleMapActivity;
import com.welvanex.gomart.ui.OrderListActivity;
import com.welvanex.gomart.ui.UpdateTimeActivity;
import com.welvanex.gomart.ui.main.PickupActivity;
import com.welvanex.gomart.utils.SharedPrefs;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the fragment, and reads its context, gson, driverName, routeCode and recorderIntent
 * fields directly.
 */
class ItemActionListener implements IndexAdapter.OrderActionListener{
    final IndexFragment fragment;
    ItemActionListener(IndexFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onConfirmAction(int code, String orderId, String content) {
        // lastOrderId records the order the confirm dialog acts on.
        fragment.lastOrderId = orderId;
        fragment.showConfirmDialog(orderId, content, fragment.context.getResources().getString(R.string.confirm_omit), true);
    }

    @Override
    public void onOrderAction(int code, String orderId, List<PackListBean> packlist, SampleChildBean bean) {
        if(code==1){
            Intent intent = new Intent(fragment.context, GoogleMapActivity.class);
            // For code 1, orderId is longitude-->latitude with an optional -->address. For
            // example, "103.8-->1.3-->Main St" sets all three extras. A string without "-->"
            // splits into one element, and the map opens with no coordinates.
            String[] coordString = orderId.split("-->");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if(coordString!=null&&coordString.length>1){
                intent.putExtra("longitude",coordString[0]);
                intent.putExtra("latitude",coordString[1]);
                if(coordString.length>2){
                    intent.putExtra("ship_addr",coordString[2]);
                }
            }
            fragment.startActivity(intent);
        }else if(code==2){
            // The global task type and order id are set before the recording service is restarted.
            // Stopping first makes the following start a fresh one.
            ApiConfig.taskType = bean.getTask_type();
            ApiConfig.orderId = bean.getOrder_id();
            fragment.context.stopService(fragment.recorderIntent);
            fragment.context.startService(fragment.recorderIntent);
            // The stored value is a JSON array of the order ids called so far. A missing or empty
            // value starts a new list.
            String phonesStr = SharedPrefs.getString(fragment.context, "order_call_phone");
            List<String> phones;
            if(TextUtils.isEmpty(phonesStr)){
                phones = new ArrayList<>();
            }else{
                phones = fragment.gson.fromJson(phonesStr, new StringListToken(ItemActionListener.this).getType());
            }
            String calledOrderId = bean.getOrder_id();
            // Blanking calledOrderId on a match means an id is stored at most once.
            for(String phone:phones){
                if(phone.equals(calledOrderId)){
                    calledOrderId = "";
                }
            }
            if(!TextUtils.isEmpty(calledOrderId)){
                phones.add(calledOrderId);
                SharedPrefs.putString(fragment.context,"order_call_phone",fragment.gson.toJson(phones));
            }
            // This mark is what lets code 5 open the check screen for this item later.
            bean.setCall(true);
            // For code 2, orderId holds a JSON array of phone entries rather than an id. The list
            // type comes from the token subclass.
            List<ShipTelsBean> tels = new Gson().fromJson(orderId, new ShipTelsListToken(ItemActionListener.this).getType());
            if(tels!=null){
                // Two or more numbers open CallPhoneActivity with the whole list. Exactly one
                // number goes straight to the dialer. An empty or null list opens nothing,
                // although the id has still been recorded.
                if(tels.size()>1){
                    fragment.startActivity(new Intent(fragment.context, CallPhoneActivity.class).putExtra("tels",(Serializable) tels));
                }else if(tels.size()==1){
                    // If no activity can handle the dial intent, the exception becomes a toast.
                    try{
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tels.get(0).tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(intent);
                    }catch (Exception e){
                        fragment.showToast(fragment.context.getResources().getString(R.string.call_failed));
                    }
                }
            }
        }else if(code==3){
            fragment.lastOrderId = orderId;
            Intent intent = new Intent(fragment.context, UpdateTimeActivity.class);
            intent.putExtra("work_number",fragment.driverName);
            intent.putExtra("order_id",orderId);
            // Coordinates go out as strings here, while code 4 passes them as doubles, so each
            // screen must read the matching type.
            intent.putExtra("longitude",ApiConfig.longitude+"");
            intent.putExtra("latitude",ApiConfig.latitude+"");
            intent.putExtra("ship_time",fragment.routeCode);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each branch that expects a result uses its own request code: 101 here, 102 for
            // cancel and 109 for the check screens.
            fragment.startActivityForResult(intent, 101);
        }else if(code==4){//取消订单
            fragment.lastOrderId = orderId;
            Intent intent = new Intent(fragment.context, CancleOrderActivity.class);
            intent.putExtra("work_number",fragment.driverName);
            intent.putExtra("order_id",orderId);
            intent.putExtra("longitude",ApiConfig.longitude);
            intent.putExtra("latitude",ApiConfig.latitude);
            intent.putExtra("order_type",bean.getTask_type());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivityForResult(intent,102);
        }else if(code==5){
            if(bean.isCall()){
                // For code 5, orderId is joined by "---", and its last part is taken as the order
                // id. For example, "A---B---42" sets lastOrderId to "42", while the full string
                // still goes out as content_str.
                String[] ids = orderId.split("---");
                fragment.lastOrderId = ids[ids.length-1];
                Intent intent = new Intent();
                intent.putExtra("work_number",fragment.driverName);
                intent.putExtra("pack_list", (Serializable)packlist);
                intent.putExtra("content_str",orderId);
                intent.putExtra("order_id", fragment.lastOrderId);
                // A task type of "task" opens the pickup screen, and any other value opens the
                // drive-out check.
                if(bean.getTask_type().equals("task")){
                    intent.setClass(fragment.context, PickupActivity.class);
                }else{
                    intent.setClass(fragment.context, DriveOutCheckActivity.class);
                }
                fragment.startActivityForResult(intent,109);
            }else{
                // An item that has not been called only shows this tip, so code 2 must have run
                // for the item first.
                Toast.makeText(fragment.context,fragment.getString(R.string.stockout_check_tips),Toast.LENGTH_LONG).show();
            }
        }else if(code==6){
            fragment.lastOrderId = orderId;
            // Codes 6 and 7 use the same dialog and are told apart by the content "shiptime" or
            // "cancel". Unlike onConfirmAction, they pass false as the last argument.
            fragment.showConfirmDialog(orderId,"shiptime",fragment.context.getResources().getString(R.string.confirm_shiptime),false);
        }else if(code==7){
            fragment.lastOrderId = orderId;
            fragment.showConfirmDialog(orderId,"cancel",fragment.context.getResources().getString(R.string.cancel_ship_time),false);
        }else if(code==8){
            // For code 8, the first two "---" parts are sent as order_ids and user_id. With fewer
            // than two parts, nothing opens.
            String[] ids = orderId.split("---");
            if(ids!=null&&ids.length>1){
                Intent intent = new Intent(fragment.context, OrderListActivity.class).putExtra("order_ids",ids[0]).putExtra("user_id",ids[1]);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
            }
        }else if(code==9){
            // Code 9 opens the check screen in view-only mode. It sets no lastOrderId and expects
            // no result.
            Intent intent = new Intent(fragment.getActivity(), DriveOutCheckActivity.class);
            intent.putExtra("work_number", fragment.driverName);
            intent.putExtra("pack_list", (Serializable)packlist);
            intent.putExtra("content_str",orderId);
            intent.putExtra("view",true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(intent);
        }
    }
}
