/*
 * Tests that choosing Chinese on ChooseLangueActivity, reached from Login's or the Mine tab's
 * language link, stores "cn" under now_language and restarts the calling screen in Chinese.
 * pickChinese is shared by both paths: it checks that the intent targets the chooser, builds the
 * chooser with that intent, clicks Chinese and returns the restart intent. Each test then builds
 * the restarted screen from that intent and compares one text before and after the change. Picking
 * the language already stored must only close the chooser.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvanex.gomart.fragment.MineFragment;
import com.welvanex.gomart.ui.ChooseLangueActivity;
import com.welvanex.gomart.ui.LoginActivity;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.utils.SharedPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 4: choosing Chinese from Login or from Mine stores it and restarts that screen in it. */
public class LanguageTest extends AppTest {

    /** A click, then the main looper runs, which lets ButterKnife's debounced views click again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks Chinese on the language screen the intent opens; returns the restart it asks for. */
    private Intent pickChinese(Intent choose) {
        assertEquals(ChooseLangueActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser is built from the caller's own intent, so any extras the caller set reach it
        // unchanged.
        ChooseLangueActivity activity = Robolectric.buildActivity(ChooseLangueActivity.class, choose).setup().get();
        click(activity.findViewById(R.id.chineseLayout));
        // The choice is read back from SharedPrefs, which is where a restarted screen picks it up.
        assertEquals("cn", SharedPrefs.getString(context, "now_language"));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // assertEquals on getFlags requires exactly NEW_TASK and CLEAR_TASK and no other flag;
        // together these clear the old task before the screen restarts.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        return restart;
    }

    @Test
    public void chineseFromLoginRestartsLoginInChinese() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The English hint is checked first, so the later Chinese hint proves a change took place.
        assertEquals("Please enter the account", ((EditText) login.findViewById(R.id.phoneEdit)).getHint().toString());
        click(login.findViewById(R.id.tv_language_set));
        Intent choose = shadowOf(login).getNextStartedActivity();
        Intent restart = pickChinese(choose);
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, restart).setup().get();
        assertEquals("请输入账号", ((EditText) again.findViewById(R.id.phoneEdit)).getHint().toString());

        // Picking the language already chosen only closes the screen.
        ChooseLangueActivity same = Robolectric.buildActivity(ChooseLangueActivity.class, choose).setup().get();
        // Clearing the queue first means the null check below sees only starts caused by this
        // click.
        shadowOf(same).clearNextStartedActivities();
        click(same.findViewById(R.id.chineseLayout));
        assertTrue(same.isFinishing());
        assertNull(shadowOf(same).getNextStartedActivity());
    }

    @Test
    public void chineseFromMineRestartsMainInChinese() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home", ((TextView) main.findViewById(R.id.txt_one_bottom)).getText().toString());
        click(main.findViewById(R.id.lin_three));
        Fragment mine = null;
        // The loop keeps the last MineFragment found. mine stays null if there is none, and the
        // next line then throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f : mine;
        }
        click(mine.getView().findViewById(R.id.tv_language_set));
        // The fragment's startActivity is recorded on the host Main, so the chooser intent is read
        // from main's shadow.
        Intent restart = pickChinese(shadowOf(main).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("首页", ((TextView) again.findViewById(R.id.txt_one_bottom)).getText().toString());
    }
}
