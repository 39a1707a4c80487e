package com.welvanex.gomart.utils;

/**
 * Dismisses NetworkManager's loading dialog and clears it, so the next call builds a new one.
 */
class DismissLoadingRunnable implements Runnable {
    final NetworkManager manager;

    DismissLoadingRunnable(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.dismiss();
            manager.dialog = null;
        }
    }
}
