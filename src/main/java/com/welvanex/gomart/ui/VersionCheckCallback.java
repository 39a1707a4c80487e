/*
 * Handles MainActivity's version-check reply. It parses the JSON into a VersionBean and shows the
 * update dialog, with the message, download URL and is_update flag, only when the server's Android
 * version code is higher than the installed one. Empty and error replies are ignored.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.VersionBean;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.PermissionUtils;

class VersionCheckCallback implements ResultCallback {
  final MainActivity activity;

  VersionCheckCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success(String result) {
    VersionBean versionBean = activity.gson.fromJson(result, new VersionTypeToken(this).getType());
    // The version code arrives as a string; a non-numeric value makes Integer.valueOf throw
    // NumberFormatException. For example, "12" against an installed 11 shows the dialog, while
    // "11" does not.
    int serverVersion = Integer.valueOf(versionBean.getAndroid());
    if (serverVersion > PermissionUtils.getVersionCode(activity.activity)) {
      String message = versionBean.getMessage();
      String androidUrl = versionBean.getAndroid_url();
      activity.showUpdateDialog(message, androidUrl, versionBean.getIs_update());
    }
  }

  @Override
  public void emptySuccess(String result) {
  }

  @Override
  public void error(String message) {
  }
}
