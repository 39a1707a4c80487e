/*
 * Decrements LauncherActivity's countdown on the UI thread and shows the seconds left while the
 * countdown is not negative.
 */
package com.welvanex.gomart.ui;

class SkipCountdownTick implements Runnable{
    final SkipCountdownTask task;
    SkipCountdownTick(SkipCountdownTask task){
        this.task=task;
    }
    @Override
    public void run() {
        task.activity.countdown--;
        if (task.activity.countdown >= 0) {
            String skipStr = task.activity.isEnglish ? "s Skip" : "s 跳过";
            task.activity.skipTv.setText(task.activity.countdown + skipStr);
        }

        // Example: countdown 1 becomes 0, "0s Skip" is shown, then goNextActivity runs.
        if (task.activity.countdown <= 0) {
            task.activity.goNextActivity();
        }
    }
}
