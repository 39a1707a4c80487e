/*
 * Runs on the Timer's thread and each time posts a SkipCountdownTick to LauncherActivity's UI
 * thread.
 */
package com.welvanex.gomart.ui;

import java.util.TimerTask;

class SkipCountdownTask extends TimerTask {
    final LauncherActivity activity;
    SkipCountdownTask(LauncherActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new SkipCountdownTick(this));
    }
}
