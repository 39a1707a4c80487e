/*
 * Forwards a click on the cancel view to the builder's negativeListener as BUTTON_NEGATIVE for the
 * stored dialog. The listener is read at click time, so it must be non-null by then.
 */
package com.welvanex.gomart.view.dialog;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    final ListDialog.Builder builder;

    final ListDialog dialog;

    NegativeClickListener(ListDialog.Builder builder, ListDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
