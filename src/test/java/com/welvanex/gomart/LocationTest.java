/*
 * Tests live location: a task in a delivering stage makes Main set ApiConfig.currentTaskId and
 * start LocationService with a "start" extra. Each simulated fix is posted to the task's gps list
 * when the service's alarm fires, and the alarm is scheduled again ten seconds ahead.
 * LocationHelper started twice and stopped once must leave no update listener. With location off,
 * Main shows a prompt whose confirm opens the location settings. The @Before resets static state
 * that would otherwise carry over between tests in the same process.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.dialog.LocationHelper;
import com.welvanex.gomart.service.LocationService;
import com.welvanex.gomart.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Job 10: LocationService reports the position while a task is delivering; GPS off is prompted. */
public class LocationTest extends AppTest {

    @Before
    public void freshLocationState() throws Exception {
        // ApiConfig's coordinates and task id are static, so a previous test's values would
        // otherwise remain.
        ApiConfig.latitude = ApiConfig.longitude = 0.0;
        ApiConfig.currentTaskId = "";
        // LocationHelper keeps the first context it is given for the process; each test has its own.
        Field instance = LocationHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the singleton makes the next getInstance bind this test's context.
        instance.set(null, null);
    }

    private JsonObject task() {
        return server.db.getAsJsonObject("task");
    }

    @Test
    public void aDeliveringTaskReportsTheDevicePositionEveryTenSeconds() throws Exception {
        loggedIn();
        // User 101 is added to config.agreed in server.db before Main loads.
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        // The task's stage is set to 5, the stage this test expects to start location reporting.
        task().addProperty("stage", 5);
        // The permissions are granted before Main is built, so the location and storage checks
        // pass during setup.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // "12" is the task id in the server data; Main stores it once the task has loaded.
        await(() -> "12".equals(ApiConfig.currentTaskId));
        Intent start = null;
        // Every started service is drained, and the last LocationService intent that carries
        // "start" is kept.
        for (Intent i; (i = shadowOf((Application) context).getNextStartedService()) != null; ) {
            if (LocationService.class.getName().equals(i.getComponent().getClassName()) && i.hasExtra("start")) {
                start = i;
            }
        }
        assertNotNull(start);
        // Robolectric does not run the started service itself, so it is created from that intent
        // and given startId 1.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-33.8712);
        location.setLongitude(151.2051);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        // Both the wall time and the elapsed-realtime timestamps are set to now, so the fix reads
        // as current.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered with the shadow
        // LocationManager.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Robolectric's clock does not move between scheduling and this check, so the trigger
        // equals exactly now plus 10000 ms.
        assertEquals(SystemClock.elapsedRealtime() + 10000, alarm.triggerAtTime);
        // Passing the alarm's saved intent to a second startCommand acts out the alarm firing.
        service.withIntent(shadowOf(alarm.operation).getSavedIntent()).startCommand(0, 2);
        await(() -> task().getAsJsonArray("gps").size() == 1);
        JsonElement point = task().getAsJsonArray("gps").get(0);
        assertEquals(-33.8712, point.getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        assertEquals(151.2051, point.getAsJsonObject().get("lng").getAsDouble(), 1e-9);
        // A new alarm after the upload shows the ten-second cycle continues.
        assertNotNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void startedTwiceThenStoppedNoUpdatesStayRequested() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationHelper helper = LocationHelper.getInstance(context);
        helper.startUpdates(null);
        // The second start comes without a stop in between. An empty listener list after one stop
        // shows that no second listener was left registered.
        helper.startUpdates(null);
        helper.stopUpdates();
        assertTrue(shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withGpsOffMainAsksToOpenTheLocationSettings() throws Exception {
        loggedIn();
        // Location is turned off before Main is built, so its check during setup sees it disabled.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = null;
        // The prompt is picked out by its content text, because other dialogs may also be showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_content);
            if (d.isShowing() && content != null
                    && context.getString(R.string.open_location_tips).equals(content.getText().toString())) {
                prompt = d;
            }
        }
        assertNotNull(prompt);
        // Screens Main started by itself are drained, so the next start read belongs to the
        // confirm click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens Main opened on its own
        }
        prompt.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());
    }
}
