/*
 * Handles the main task response. Every outcome ends the pull-to-refresh and hides the loading
 * indicator. Only a success with a body parses the JSON into a MainTask and shows it.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.main.MainTask;
import com.welvanex.gomart.callback.ResultCallback;

class TaskCallback implements ResultCallback{
    final IndexFragment fragment;
    TaskCallback(IndexFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void success(String result) {
        fragment.refresh1Layout.finishRefresh();
        fragment.dismissLoading();
        fragment.refresh1Layout.finishRefresh();
        // If the body is not valid JSON for MainTask, fromJson throws out of success.
        MainTask mainTask = fragment.gson.fromJson(result, MainTask.class);
        fragment.showMainTask(mainTask);
        // When fixd equals total, input dialog 2 opens, and the start button becomes the enabled
        // taskend button on blue_bg.
        if(mainTask.getFixd()==mainTask.getTotal()){
            fragment.showInputDialog(2);
            fragment.startingTv.setBackgroundResource(R.drawable.blue_bg);
            fragment.startingTv.setText(fragment.context.getResources().getString(R.string.taskend));
            fragment.startingTv.setEnabled(true);
        }
    }

    @Override
    public void emptySuccess(String result) {
        fragment.refresh1Layout.finishRefresh();
        fragment.dismissLoading();
        fragment.refresh1Layout.finishRefresh();
    }

    @Override
    public void error(String errorInfo) {
        fragment.refresh1Layout.finishRefresh();
        fragment.dismissLoading();
        fragment.refresh1Layout.finishRefresh();
    }
}
