package com.welvanex.gomart.view.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards the click to negativeListener with BUTTON_NEGATIVE. Any dismissing happens inside that
 * listener, not here.
 */
class NegativeClickAndDismissListener implements View.OnClickListener {

    final ListDialog.Builder builder;

    final ListDialog dialog;

    NegativeClickAndDismissListener(ListDialog.Builder builder, ListDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
