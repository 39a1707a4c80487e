/*
 * Runs a self-rescheduling poll on its message queue. Each message with what -1 runs one pass over
 * the fragment's adapter data and then queues the next -1 message one minute later.
 */
package com.welvanex.gomart.fragment;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.bean.main.OrderTask;

/**
 * Polls every minute and posts the arrival check for each listed order that lies within 100 m of
 * the last known position.
 */
class DistanceCheckHandler extends Handler{
    final IndexFragment fragment;
    DistanceCheckHandler(IndexFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what==-1){
            float[] results = new float[3];
            // A latitude of exactly 0 counts as no position yet. The loop is skipped, but the next
            // poll is still queued.
            if(ApiConfig.latitude!=0){
                for(OrderTask.OrderListBean bean:fragment.orderTaskAdapter.getData()){
                    // lat and lng are strings parsed here, and a non-numeric value throws.
                    // distanceBetween writes the distance in metres into results[0].
                    Location.distanceBetween(ApiConfig.latitude,ApiConfig.longitude,Double.valueOf(bean.getLat()),Double.valueOf(bean.getLng()),results);
                    if(results[0]<100){
                        fragment.checkOrder(bean.getOrder_id());
                    }
                }
            }
            // Rescheduling sits inside the -1 branch, so polling goes on until the pending -1
            // messages are removed.
            sendEmptyMessageDelayed(-1,1000*60);
        }
    }
}
