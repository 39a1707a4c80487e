/*
 * Dialog button listener that just dismisses whichever dialog reports the click, ignoring the
 * button index.
 */
package com.welvanex.gomart.view.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final ListDialog.Builder builder;

    DismissListener(ListDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
