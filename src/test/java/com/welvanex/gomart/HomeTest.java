/*
 * Robolectric tests of MainActivity's home screen: switching tabs, the unread badge, the notice
 * dialog, the update dialog, the close_dialog launch, broadcast unregistering and double back to
 * exit. openMain logs in and builds Main from the exact intent the launcher's Skip starts. shown
 * finds an open dialog by a view id it holds, and tab finds a fragment by type. click runs the
 * main looper so that fragment transactions commit before the checks. Tests change what the
 * backend returns by editing server.db in place before or between screen builds.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.welvanex.gomart.fragment.IndexFragment;
import com.welvanex.gomart.fragment.MessageFragment;
import com.welvanex.gomart.fragment.MineFragment;
import com.welvanex.gomart.fragment.RefundFragment;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.ui.ClauseActivity;
import com.welvanex.gomart.ui.DialogActivity;
import com.welvanex.gomart.ui.LauncherActivity;
import com.welvanex.gomart.ui.MainActivity;

import com.welvanex.gomart.utils.EventTypes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Job 5: the home screen's tabs, unread badge and notice, update dialog and double back. */
public class HomeTest extends AppTest {

    /** Logs in and goes from the launcher's Skip to Main, as the app does. */
    private MainActivity openMain() throws Exception {
        // loggedIn must come first: LaunchTest shows that Skip without a token opens Login instead
        // of Main.
        loggedIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.tv_skip).performClick();
        // Building Main from the launcher's own started intent gives it whatever extras the
        // launcher added.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** The shown dialog holding this view id, or null. */
    private static Dialog shown(int id) {
        // The isShowing check skips dialogs that were shown earlier and since dismissed. The id
        // tells dialogs apart: tvConfirm marks the notice and submitBtn the update dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Lets pending replies arrive for a second and a half. */
    private static void settle() {
        // The deadline is fixed once, so the lambda turns true only after 1500 ms of wall time,
        // however often await checks it.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Returns the first added fragment of that type, or null if none is added yet. Because tabs
     * are hidden and shown rather than replaced, repeated calls return the same instance.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling runs the tasks posted by the click, such as fragment commits, before the caller
        // asserts visibility.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchKeepStateAndTheBadgeLeadsToMessages() throws Exception {
        MainActivity main = openMain();
        TextView badge = main.findViewById(R.id.msg_number_tv);
        // The badge stays hidden until the unread count arrives. The seeded messages for user 101
        // give three unread, hence "3".
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());

        IndexFragment tasks = tab(main, IndexFragment.class);
        // The view is kept to prove later that returning to the tab reuses it rather than
        // recreating it.
        View tasksView = tasks.getView();
        click(main, R.id.iv_action);
        assertTrue(tab(main, RefundFragment.class).isVisible());
        assertTrue(tasks.isHidden());
        click(main, R.id.lin_three);
        assertTrue(tab(main, MineFragment.class).isVisible());
        assertTrue(tab(main, RefundFragment.class).isHidden());
        click(main, R.id.lin_one);
        // assertSame on both the fragment and its view shows that the tab was shown again, not
        // rebuilt.
        assertSame(tasks, tab(main, IndexFragment.class));
        assertSame(tasksView, tasks.getView());
        assertTrue(tasks.isVisible());

        // The notice's confirm opens the messages tab; the next poll shows the stand-in's new count.
        Dialog notice = shown(R.id.tvConfirm);
        // The notice is found by its confirm button and checked against the notice_msg string
        // before it is clicked.
        assertEquals(context.getString(R.string.notice_msg), ((TextView) notice.findViewById(R.id.tvContent)).getText().toString());
        notice.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main, MessageFragment.class).isVisible());
        assertTrue(tasks.isHidden());
        // Marking the first message read in server.db lowers the unread count the server reports
        // from 3 to 2.
        server.db.getAsJsonObject("messages").getAsJsonArray("101").get(0).getAsJsonObject().addProperty("is_read", 1);
        click(main, R.id.lin_one);
        // Advancing the main looper's clock by ten seconds runs any delayed tasks due in that
        // span, which lets a later count poll fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> badge.getText().toString().equals("2"));
    }

    /** Whether ClauseActivity was started since the last call: the tasks tab loaded the task. */
    private static boolean termsStarted(MainActivity main) {
        // Each call drains every queued start, so a later call sees only activities started after
        // this one. The |= keeps draining after a match so that nothing stale is left behind.
        boolean found = false;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(ClauseActivity.class.getName());
        }
        return found;
    }

    @Test
    public void refreshEventsReachTheTasksTab() throws Exception {
        MainActivity main = openMain();
        // The first task load starts ClauseActivity, which serves as the signal that the tab has
        // loaded.
        await(() -> termsStarted(main));
        // Shown: the refresh reloads it at once.
        main.onEvent(new MessageEvent(EventTypes.REFRESH_DATA, ""));
        await(() -> termsStarted(main));
        // Hidden: the flag waits until the tab is shown again.
        click(main, R.id.lin_three);
        main.onEvent(new MessageEvent(EventTypes.REFRESH_DATA, ""));
        // The 1.5 s wait gives a reload time to happen; no ClauseActivity start afterwards shows
        // the refresh was held back.
        settle();
        assertFalse(termsStarted(main));
        click(main, R.id.lin_one);
        await(() -> termsStarted(main));
    }

    @Test
    public void updateDialogWhenTheServerVersionIsAboveTheApps() throws Exception {
        // The same JsonObject is edited in place, so each Main built later reads the current
        // values from it.
        JsonObject version = server.db.getAsJsonObject("version");
        // With android set to "1", no update dialog appears after settling; with "2" below, one
        // does.
        version.addProperty("android", "1");
        MainActivity same = openMain();
        settle();
        assertNull(shown(R.id.submitBtn));
        // The first Main is finished before another is built, so two screens are not left open.
        same.finish();

        version.addProperty("android", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown(R.id.submitBtn) != null);
        Dialog update = shown(R.id.submitBtn);
        assertEquals(version.get("message").getAsString(), ((TextView) update.findViewById(R.id.contentTv)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.cancelBtn).getVisibility());
        // Clicking cancel dismisses an optional update dialog.
        update.findViewById(R.id.cancelBtn).performClick();
        assertFalse(update.isShowing());

        // is_update 1 forces it: no cancel, back does not close it, and the button opens android_url.
        version.addProperty("is_update", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown(R.id.submitBtn) != null);
        Dialog forced = shown(R.id.submitBtn);
        assertEquals(View.GONE, forced.findViewById(R.id.cancelBtn).getVisibility());
        // A forced dialog ignores back: it is still showing afterwards.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        forced.findViewById(R.id.submitBtn).performClick();
        // The submit button starts an ACTION_VIEW intent whose data is the android_url from the
        // server.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(version.get("android_url").getAsString(), view.getDataString());
    }

    @Test
    public void aCloseDialogLaunchClosesTheOpenDialogActivity() throws Exception {
        loggedIn();
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
        // setup runs Main through create, start and resume. The close_dialog extra must make it
        // finish the DialogActivity that is already open.
        Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("type", "close_dialog")).setup();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aDestroyedMainNoLongerReceivesMessageBroadcasts() throws Exception {
        // The manager is kept across Robolectric's per-test applications, with earlier tests' Mains.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Its first replies are in, so none reaches the destroyed screen.
        await(() -> termsStarted(controller.get())
                && controller.get().findViewById(R.id.msg_number_tv).getVisibility() == View.VISIBLE);
        controller.destroy();
        // sendBroadcast returns false when no registered receiver matches the action, which shows
        // that the destroyed Main unregistered itself.
        assertFalse(LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("com.welvanex.gomart.MESSAGE_RECEIVED_ACTION")));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = openMain();
        // The first back only shows the double_press_exit toast. The second comes at once, well
        // within two seconds, and finishes Main.
        main.onBackPressed();
        assertEquals(context.getString(R.string.double_press_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
