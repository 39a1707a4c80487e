/*
 * Click handler that dismisses MainActivity's popupDialog; it reads the field at click time, so it
 * acts on whichever dialog is assigned then.
 */
package com.welvanex.gomart.ui;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
  final MainActivity activity;

  DialogDismissListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupDialog.dismiss();
  }
}
