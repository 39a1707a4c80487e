package com.welvanex.gomart.ui.me;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.bean.me.Score;
import com.welvanex.gomart.callback.ResultCallback;
import com.google.gson.Gson;

import java.util.List;

class ScoreCallback implements ResultCallback {
    final ScoreActivity activity;
    final Gson gson;

    ScoreCallback(ScoreActivity activity, Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void success(String json) {
        List<Score> dataList = gson.fromJson(json, new ScoreListToken(this).getType());
        // Only page 1 replaces the adapter data. Every other page is appended.
        if (activity.page ==1 ){
            activity.scoreAdapter.setData(dataList);
            activity.refreshLayout.finishRefresh();
        }else{
            activity.scoreAdapter.addItems(dataList);
            activity.refreshLayout.finishLoadMore();
        }
        // A null, empty or short page passes setNoMoreData(true), and only a full page passes false. If
        // getPlatformId() parses to 10, then 10 items pass false and 7 pass true.
        if (dataList != null){
            if (dataList.isEmpty()){
                activity.refreshLayout.setNoMoreData(true);
            }else{
                // Integer.parseInt throws NumberFormatException when that value is not an integer.
                if (dataList.size() < Integer.parseInt(ApiConfig.getPlatformId())){
                    activity.refreshLayout.setNoMoreData(true);
                }else{
                    activity.refreshLayout.setNoMoreData(false);
                }
            }
        }else{
            activity.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void emptySuccess(String data) {

    }

    @Override
    public void error(String msg) {

    }
}
