/*
 * Dismisses the dialog held in LocationHelper.dialog when its view is clicked.
 */
package com.welvanex.gomart.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        LocationHelper.dialog.dismiss();
    }

}
