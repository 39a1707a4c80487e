/*
 * Click handler that dismisses IndexFragment's inputDialog, which must already exist when the
 * click arrives.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

class IndexDialogDismissListener implements View.OnClickListener {

    final IndexFragment fragment;

    IndexDialogDismissListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.inputDialog.dismiss();
    }
}
