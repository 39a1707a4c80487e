/*
 * Reports a successful pack state upload with a toast and sets fragment.pageNum2 to 1. An error
 * gives no feedback and leaves pageNum2 as it was.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;

class ToastCallback implements ResultCallback{
    final IndexFragment fragment;
    ToastCallback(IndexFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void success(String result) {
        fragment.showToast(fragment.context.getResources().getString(R.string.pack_state_upload));
        fragment.pageNum2=1;
    }

    @Override
    public void emptySuccess(String result) {
        fragment.showToast(fragment.context.getResources().getString(R.string.pack_state_upload));
        fragment.pageNum2=1;
    }

    @Override
    public void error(String errorInfo) {

    }
}
