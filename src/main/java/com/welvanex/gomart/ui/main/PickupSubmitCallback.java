package com.welvanex.gomart.ui.main;

import android.app.Activity;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.ToastUtils;

/**
 * 提货
 */
class PickupSubmitCallback implements ResultCallback {
    /**
     * Both success variants show the same toast and close with RESULT_OK. An error only hides
     * loading, so the user can submit again.
     */
    final PickupActivity activity;

    PickupSubmitCallback(PickupActivity pickupActivity) {
        this.activity = pickupActivity;
    }

    @Override
    public void success(String result) {
        activity.hideLoading();
        ToastUtils.showToast(activity.context, activity.context.getString(R.string.submitting_success));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void emptySuccess(String result) {
        activity.hideLoading();
        ToastUtils.showToast(activity.context, activity.context.getString(R.string.submitting_success));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void error(String message) {
        activity.hideLoading();
    }
}
