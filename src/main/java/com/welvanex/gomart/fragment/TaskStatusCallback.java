/*
 * Reads the task status JSON and branches on its "type" field, keeping fragment.taskId and
 * ApiConfig.currentTaskId in step. Only type 5 publishes the task id globally; every other branch,
 * including an unknown type, sets currentTaskId to an empty string. Empty results and errors only
 * hide the loading indicator.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.service.LocationService;

import org.json.JSONException;
import org.json.JSONObject;

class TaskStatusCallback implements ResultCallback{
    final IndexFragment fragment;
    TaskStatusCallback(IndexFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void success(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String type = jsonObject.optString("type");
            // task_id is copied only when present, so a response without it keeps the earlier
            // fragment.taskId, and type 5 then publishes that earlier id.
            if(jsonObject.has("task_id")){
                fragment.taskId = jsonObject.optString("task_id");
            }
            // Types 3 and 1 both hide the scan and go-home buttons. Type 3 then loads car numbers
            // with argument 1, and type 1 loads the clause config.
            if (type.equals("3")){
                fragment.pickType=0;
                fragment.sysTv.setVisibility(View.GONE);
                fragment.tvGoHome.setVisibility(View.GONE);
                fragment.loadCarNumbers(1);
                ApiConfig.currentTaskId="";
            }else if(type.equals("4")){
                fragment.pickType=0;
                fragment.loadMainTask();
                ApiConfig.currentTaskId="";
            }else if(type.equals("5")){
                fragment.setSearchMode(false);
                ApiConfig.currentTaskId=fragment.taskId;
                // Leaves search mode, loads nearby orders with true and restarts the location
                // service by stopping it and then starting it.
                fragment.loadNearbyOrders(true);
                LocationService.stopLocationService(fragment.context);
                LocationService.startLocationService(fragment.context);
            }else if(type.equals("1")){
                fragment.sysTv.setVisibility(View.GONE);
                fragment.tvGoHome.setVisibility(View.GONE);
                fragment.loadClauseConfig();
                ApiConfig.currentTaskId="";
            }else{
                ApiConfig.currentTaskId="";
                fragment.refresh1Layout.finishRefresh();
                fragment.dismissLoading();
                fragment.resetViews();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emptySuccess(String result) {
        fragment.dismissLoading();
    }

    @Override
    public void error(String errorInfo) {
        fragment.dismissLoading();
    }
}
