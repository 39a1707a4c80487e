/*
 * Reports a permission request's outcome: granted in full, or denied.
 */
package com.welvanex.gomart.callback;

public interface PermissionCallback {
    public void onGranted();
    public void onDenied();

}
