/*
 * Tests both ways out of LauncherActivity. Without a token, Skip opens Login and stops the
 * countdown, so nothing else starts later. With a token, the countdown running out finishes the
 * launcher and opens Main, whose first fragment is IndexFragment.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welvanex.gomart.fragment.IndexFragment;
import com.welvanex.gomart.ui.LauncherActivity;
import com.welvanex.gomart.ui.LoginActivity;
import com.welvanex.gomart.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void skipWithoutTokenOpensLogin() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The countdown has stopped: when it would have run out, nothing else is started.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.phoneEdit));
        assertNotNull(login.findViewById(R.id.passwordEdit));
    }

    @Test
    public void countdownWithTokenOpensMainOnTasks() throws Exception {
        loggedIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher finishes itself once it has started the next screen, so waiting on
        // isFinishing waits for that start.
        await(launcher::isFinishing);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // get(0) is the first fragment added, which must be the tasks tab.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof IndexFragment);
    }
}
