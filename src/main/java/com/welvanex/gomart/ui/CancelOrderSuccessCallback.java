package com.welvanex.gomart.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.ToastUtils;

/**
 * Both success variants show the same toast, return RESULT_OK to the caller and close the screen.
 * An error hides the loading dialog and shows its message; the screen stays open.
 */
class CancelOrderSuccessCallback implements ResultCallback {
    final CancleOrderActivity activity;
    CancelOrderSuccessCallback(CancleOrderActivity cancleOrderActivity) {
        this.activity = cancleOrderActivity;
    }
    @Override
    public void success(String result) {
        activity.showToast(activity.context.getResources().getString(R.string.submitting_success));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void emptySuccess(String result) {
        activity.showToast(activity.context.getResources().getString(R.string.submitting_success));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void error(String message) {
        activity.dismissDialogOnUi();
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(activity, message);
        }
    }
}
