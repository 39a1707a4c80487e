/*
 * Checks the terms flow that starts from MainActivity. A logged-in driver without the agreed entry
 * is sent to ClauseActivity, which shows the driver's name and the config's license, phone and
 * rules text. Its commit button records "101" in config.agreed and finishes with RESULT_OK.
 * Handing that result back to Main makes it reload the task, which then asks for the vehicle.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.ui.ClauseActivity;
import com.welvanex.gomart.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: a task waiting on the terms opens ClauseActivity; agreeing lets the task go on. */
public class TermsTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void agreeingToTheTermsReloadsTheTask() throws Exception {
        loggedIn();
        JsonObject config = server.db.getAsJsonObject("config");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the polling lambda keep the intent it found.
        Intent[] started = {null};
        await(() -> {
            // Drains every start-for-result Main has made so far and keeps the last one that names
            // a component; intents without a component are passed over.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
                started[0] = r.intent.getComponent() != null ? r.intent : started[0];
            }
            return started[0] != null;
        });
        Intent terms = started[0];
        assertEquals(ClauseActivity.class.getName(), terms.getComponent().getClassName());

        ClauseActivity clause = Robolectric.buildActivity(ClauseActivity.class, terms).setup().get();
        // Each label is compared with the value server.db holds: drivers[0].real_name, then the
        // config's license, user_tel and rul.
        assertEquals(server.db.getAsJsonArray("drivers").get(0).getAsJsonObject().get("real_name").getAsString(), text(clause, R.id.show1Tv));
        assertEquals(config.get("license").getAsString(), text(clause, R.id.show2Tv));
        assertEquals(config.get("user_tel").getAsString(), text(clause, R.id.show3Tv));
        assertEquals(config.get("rul").getAsString(), text(clause, R.id.show4Tv));
        clause.findViewById(R.id.commitBtn).performClick();
        await(clause::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(clause).getResultCode());
        assertTrue(config.getAsJsonArray("agreed").contains(new JsonPrimitive("101")));

        // Back on the tasks tab the task state reloads: agreed now, the task asks for its vehicle.
        shadowOf(main).receiveResult(terms, Activity.RESULT_OK, shadowOf(clause).getResultIntent());
        // The update dialog may come up after it, so look through every shown dialog.
        await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.spinner) != null));
    }
}
