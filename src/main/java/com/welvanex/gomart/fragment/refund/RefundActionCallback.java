/*
 * Handles the reply to the withdraw request sent by RefundChildFragment.confirmReturn. An error
 * shows its text as a toast. Either kind of success resets the fragment to page 1, reports action
 * 1 to its listener, reloads the list and broadcasts REFUND_CHANGED.
 */
package com.welvanex.gomart.fragment.refund;

import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.EventTypes;

import org.greenrobot.eventbus.EventBus;

class RefundActionCallback implements ResultCallback {
    final RefundChildFragment fragment;

    RefundActionCallback(RefundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(String error) {
        fragment.showToast(error);
    }

    @Override
    public void success(String result) {
        fragment.page = 1;
        if (fragment.listener != null) {
            fragment.listener.onStatusChanged(1, fragment.status);
        }
        fragment.loadData();
        // Posted after the reload, so the tab at position 1 also goes back to page 1; if that tab
        // sent the request, it loads twice.
        EventBus.getDefault().post(new MessageEvent(EventTypes.REFUND_CHANGED, ""));
    }

    @Override
    public void emptySuccess(String result) {
        fragment.page = 1;
        if (fragment.listener != null) {
            fragment.listener.onStatusChanged(1, fragment.status);
        }
        fragment.loadData();
        EventBus.getDefault().post(new MessageEvent(EventTypes.REFUND_CHANGED, ""));
    }
}
