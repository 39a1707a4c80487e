/*
 * Handles a reset request for IndexFragment. success and emptySuccess both show the reset_success
 * toast and set pageNum2 back to 1, while error does nothing.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;

class IndexResetCallback implements ResultCallback {

    final IndexFragment fragment;

    IndexResetCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    public void success(String result) {
        try {
            fragment.showToast(fragment.context.getResources().getString(R.string.reset_success));
            // pageNum2 is set after the toast, so an exception from the resource lookup or toast
            // skips the page reset.
            fragment.pageNum2 = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void emptySuccess(String result) {
        try {
            fragment.showToast(fragment.context.getResources().getString(R.string.reset_success));
            fragment.pageNum2 = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String errorInfo) {

    }
}
