/*
 * Drives MainActivity's tasks tab through a delivery run against the test server's JSON task. The
 * run covers starting delivery, the nearby filter, calling before check-out, the map and
 * navigation, arrival, new-order pushes, cancelling a pickup request, and finishing with the end
 * km. openTasks seeds the task at a given stage, with every order marked picked and every gift
 * checked, and then builds MainActivity. deliveryList waits for the order adapter and forces a
 * layout, so that row() can reach the view holders. moveTo feeds GPS fixes through the shadow
 * LocationManager, showing() finds open dialogs by their text, and the @Before reset clears
 * ApiConfig's statics so that one test's position or task does not carry over to the next.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.adapter.main.OrderTaskAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.ui.CallPhoneActivity;
import com.welvanex.gomart.ui.DriveOutCheckActivity;
import com.welvanex.gomart.ui.GoogleMapActivity;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.utils.EventTypes;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 9: the delivery run on the tasks tab, from starting it to finishing it. */
public class DeliveryRunTest extends AppTest {

    @Before
    public void noFix() {
        // The app keeps the last position and the running task in statics.
        ApiConfig.latitude = ApiConfig.longitude = 0.0;
        ApiConfig.currentTaskId = "";
    }

    private JsonObject task() {
        return server.db.getAsJsonObject("task");
    }

    /** Logs in to a picked task at the given stage, terms agreed, and opens Main on the tasks tab. */
    private MainActivity openTasks(int stage) throws Exception {
        loggedIn();
        // Adding 101 to config.agreed is how the seed marks the terms as agreed, so no terms
        // prompt covers the tasks tab.
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        // Stage 4 opens the start prompt, which moves the task to stage 5; stage 5 opens straight
        // into delivering.
        task().addProperty("stage", stage);
        // A start km of 120 is the value the end-km check compares against, so 100 is refused and
        // 150 is accepted.
        task().addProperty("start_km", 120);
        // Every order is marked picked and every gift checked, so the task counts as fully loaded.
        for (JsonElement o : task().getAsJsonArray("orders")) {
            o.getAsJsonObject().addProperty("picked", true);
        }
        for (JsonElement g : task().getAsJsonArray("gifts")) {
            g.getAsJsonObject().addProperty("is_check", 1);
        }
        // Location and storage permissions are granted up front, so MainActivity can register for
        // location without prompting.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The delivery list once it shows this many orders. */
    private static RecyclerView deliveryList(Activity main, int count) {
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        // The test waits until the adapter is OrderTaskAdapter and holds the expected count, for
        // example 3 while delivering or 0 when every order is delivered.
        await(() -> list.getAdapter() instanceof OrderTaskAdapter && list.getAdapter().getItemCount() == count);
        // The list has no real window, so measuring and laying it out at 1000 by 10000 binds the
        // rows; that height leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // The list is laid out again on each call because a filter or reload may have changed the
        // rows since the last layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The device reports this position (GPS) to the listeners registered through this context. */
    private static void moveTo(Context context, double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The accuracy is 5 m and the timestamps are set to now, so the fix is current.
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation delivers to the listeners registered with this context's
        // LocationManager, and idling runs any work they post.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog whose view with this id shows this text, or null. */
    private static Dialog showing(int id, String text) {
        // getShownDialogs also holds dialogs that were later dismissed, so only those still
        // showing are matched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View view = d.findViewById(id);
            if (d.isShowing() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return d;
            }
        }
        return null;
    }

    /** Taps a view; idling lets the next debounced tap through. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void drainStarted(Activity activity) {
        // The queue of started intents is emptied, so the next nextStarted returns only the intent
        // the test itself caused.
        while (nextStarted(activity) != null) {
            // the screens Main opened on its own
        }
    }

    @Test
    public void startDeliveryThenTheNearbyToggleFiltersByDistance() throws Exception {
        MainActivity main = openTasks(4);
        // At stage 4 the start prompt titled with R.string.save opens on its own; confirming it
        // starts delivery.
        await(() -> showing(R.id.tv_title2, context.getString(R.string.save)) != null);
        showing(R.id.tv_title2, context.getString(R.string.save)).findViewById(R.id.btn_confirm).performClick();
        RecyclerView list = deliveryList(main, 3);
        // Starting moves the stage from 4 to 5 and records start_time on the server.
        assertEquals(5, task().get("stage").getAsInt());
        assertTrue(task().has("start_time"));
        // After starting, no dialog with dialog_view or input_layout is still open.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && (d.findViewById(R.id.dialog_view) != null || d.findViewById(R.id.input_layout) != null)));
        // The progress counter shows 0 of the 3 orders as delivered.
        assertEquals("0/3", ((TextView) main.findViewById(R.id.rwjd_tv)).getText().toString());

        // From this fix, turning on the nearby toggle leaves only P-01, shown 284m away.
        moveTo(context, -33.8688, 151.2093);
        click(main.findViewById(R.id.ll_search_type));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("P-01", ((TextView) row(list, 0, R.id.tv_order_no)).getText().toString());
        assertEquals("284m", ((TextView) row(list, 0, R.id.tv_distance)).getText().toString());
        // A second tap turns the filter off and brings all 3 orders back.
        click(main.findViewById(R.id.ll_search_type));
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void yesOnTheNearbyPromptShowsAllOrders() throws Exception {
        MainActivity main = openTasks(5);
        RecyclerView list = deliveryList(main, 3);
        // The Melbourne fix puts every order outside the nearby radius, so the filtered list
        // becomes empty.
        moveTo(context, -37.8136, 144.9631);
        drainStarted(main);
        // In this seed, row 1's check-out opens DriveOutCheckActivity without a call first, unlike
        // row 0.
        row(list, 1, R.id.iv_out_check).performClick();
        Intent check = nextStarted(main);
        assertEquals(DriveOutCheckActivity.class.getName(), check.getComponent().getClassName());
        click(main.findViewById(R.id.ll_search_type));
        await(() -> list.getAdapter().getItemCount() == 0);

        // Returning RESULT_OK from the check screen reloads the list; with the filter on and no
        // order within 5 km, the prompt offers to show all orders.
        shadowOf(main).receiveResult(check, Activity.RESULT_OK, null);
        String tips = "No orders within 5 km of you. Show all orders?";
        await(() -> showing(R.id.tvContent, tips) != null);
        Dialog prompt = showing(R.id.tvContent, tips);
        // Confirming turns the filter off, which the test sees as iv_search_type not selected and
        // all 3 orders listed.
        prompt.findViewById(R.id.tvConfirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(main.findViewById(R.id.iv_search_type).isSelected());
        assertNull(showing(R.id.tvContent, tips));
    }

    @Test
    public void callingOrTextingRemembersTheCallForCheckOut() throws Exception {
        MainActivity main = openTasks(5);
        RecyclerView list = deliveryList(main, 3);
        drainStarted(main);
        // Row 0's check-out is refused until a call is made: a call_message toast and no started
        // activity.
        row(list, 0, R.id.iv_out_check).performClick();
        assertEquals(context.getString(R.string.call_message), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));

        // Opening CallPhoneActivity counts as the call, so the next check-out tap starts
        // DriveOutCheckActivity for order 1001.
        row(list, 0, R.id.iv_phone).performClick();
        Intent call = nextStarted(main);
        assertEquals(CallPhoneActivity.class.getName(), call.getComponent().getClassName());
        row(list, 0, R.id.iv_out_check).performClick();
        Intent check = nextStarted(main);
        assertEquals(DriveOutCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("1001", check.getStringExtra("order_id"));

        CallPhoneActivity phones = Robolectric.buildActivity(CallPhoneActivity.class, call).setup().get();
        RecyclerView numbers = phones.findViewById(R.id.recyclerView);
        assertEquals(2, numbers.getAdapter().getItemCount());
        // layout_call starts a dial intent with a tel: Uri, and layout_send starts an SMS intent
        // with an smsto: Uri for the number in that row.
        row(numbers, 0, R.id.layout_call).performClick();
        Intent dial = nextStarted(phones);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0400111222", dial.getDataString());
        row(numbers, 1, R.id.layout_send).performClick();
        Intent text = nextStarted(phones);
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:0299990000", text.getDataString());
    }

    @Test
    public void theMapShowsTheDestinationAndTheDriverAndNavigates() throws Exception {
        MainActivity main = openTasks(5);
        RecyclerView list = deliveryList(main, 3);
        drainStarted(main);
        row(list, 0, R.id.iv_map).performClick();
        GoogleMapActivity map = Robolectric.buildActivity(GoogleMapActivity.class, nextStarted(main)).setup().get();
        // A one-element array lets the lambda hand the map back to the test.
        GoogleMap[] shown = new GoogleMap[1];
        ((MapView) map.findViewById(R.id.map)).getMapAsync(m -> shown[0] = m);
        // At first the only marker is the order's destination.
        await(() -> shown[0] != null && shown[0].markers.size() == 1);
        assertEquals(-33.8705, shown[0].markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(151.2070, shown[0].markers.get(0).getPosition().longitude, 1e-9);

        // The fix goes through the map activity's context, because that is where its location
        // listener is registered; it adds a second marker for the driver.
        moveTo(map, -33.8688, 151.2093);
        assertEquals(2, shown[0].markers.size());
        assertEquals(-33.8688, shown[0].markers.get(1).getPosition().latitude, 1e-9);
        assertTrue(((TextView) map.findViewById(R.id.show_tv)).getText().toString().contains("-33.8688"));

        click(map.findViewById(R.id.copy_btn));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2 High St, Sydney NSW 2000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(map.findViewById(R.id.daohang_btn));
        // Without the Maps package installed, navigation only shows the not_google_map toast.
        assertEquals(context.getString(R.string.not_google_map), ShadowToast.getTextOfLatestToast());
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(context.getPackageManager()).installPackage(maps);
        // The main looper's clock moves on one second before the next tap on daohang_btn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(map.findViewById(R.id.daohang_btn));
        // Confirming the alert starts an intent aimed at the Maps package, with the address
        // URL-encoded in daddr.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent navigation = nextStarted(map);
        assertEquals("com.google.android.apps.maps", navigation.getComponent().getPackageName());
        assertTrue(navigation.getDataString().contains("daddr=2%20High%20St"));
    }

    @Test
    public void allDeliveredBackToTheDepotAndFinishWithTheEndKm() throws Exception {
        // With all three orders at status 3 the delivery list is empty and the back-to-depot
        // button appears.
        for (String id : new String[]{"1001", "1002", "1003"}) {
            order(id).addProperty("status", 3);
        }
        MainActivity main = openTasks(5);
        deliveryList(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_go_home).getVisibility());
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(context.getPackageManager()).installPackage(maps);
        drainStarted(main);
        click(main.findViewById(R.id.tv_go_home));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Going home navigates to the depot address.
        assertTrue(nextStarted(main).getDataString().contains("daddr=1 Depot St"));

        // starting_tv opens the end-km dialog titled to_kilometers.
        click(main.findViewById(R.id.starting_tv));
        Dialog dialog = showing(R.id.tv_title2, context.getString(R.string.to_kilometers));
        ((EditText) dialog.findViewById(R.id.count_edt)).setText("150");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Finishing sets the stage to 0 and hides the progress layout; both are awaited because
        // the server replies asynchronously.
        await(() -> task().get("stage").getAsInt() == 0
                && main.findViewById(R.id.rwjd_layout).getVisibility() == View.GONE);
        assertEquals(150.0, task().get("end_km").getAsDouble(), 0);
        assertEquals(context.getString(R.string.home), ((TextView) main.findViewById(R.id.car_name_tv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_search_type).getVisibility());
    }

    @Test
    public void theEndKmIsRefusedWhenEmptyOrBelowTheStartKm() throws Exception {
        for (String id : new String[]{"1001", "1002", "1003"}) {
            order(id).addProperty("status", 3);
        }
        MainActivity main = openTasks(5);
        deliveryList(main, 0);
        click(main.findViewById(R.id.starting_tv));
        Dialog dialog = showing(R.id.tv_title2, context.getString(R.string.to_kilometers));
        // An empty entry is refused locally: a to_kilometers toast, and the dialog stays open.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(context.getString(R.string.to_kilometers), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.count_edt)).setText("100");
        // 100 is below the start km of 120, so the server refuses it, and the stage and the nearby
        // toggle are unchanged.
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> "The end km can't be below the start km 120".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, task().get("stage").getAsInt());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_search_type).getVisibility());
    }

    @Test
    public void anOrderWithin100mGetsTheArrivalCheck() throws Exception {
        MainActivity main = openTasks(5);
        deliveryList(main, 3);
        // This fix is within 100m of order 1001's destination but not of order 1002's.
        moveTo(context, -33.8706, 151.2071);
        // The main looper's clock moves on 61 seconds before the test waits for arrive_time on the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> order("1001").has("arrive_time"));
        assertFalse(order("1002").has("arrive_time"));
    }

    @Test
    public void theNewOrderPromptConfirmsTheNewOrder() throws Exception {
        MainActivity main = openTasks(5);
        deliveryList(main, 3);
        // A PUSH_DATA event with a JSON title and content arrives like a push; the prompt shows
        // the title and content on two lines.
        EventBus.getDefault().post(new MessageEvent(EventTypes.PUSH_DATA,
                "{\"title\":\"New order\",\"content\":\"P-04 for Eve Tran\"}"));
        await(() -> showing(R.id.tv_content, "New order\nP-04 for Eve Tran") != null);
        Dialog prompt = showing(R.id.tv_content, "New order\nP-04 for Eve Tran");
        prompt.findViewById(R.id.tv_confirm).performClick();
        // Confirming clears is_new on the new order 1004 on the server and closes the prompt.
        await(() -> !order("1004").get("is_new").getAsBoolean());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void cancellingAPickupApplicationPutsTheOrderBackToDeliver() throws Exception {
        // Status 2 shows the apply-pickup label on row 1; tapping it cancels the request, sets
        // status back to 1, hides the label and shows check-out again.
        order("1002").addProperty("status", 2);
        MainActivity main = openTasks(5);
        RecyclerView list = deliveryList(main, 3);
        assertEquals(View.VISIBLE, row(list, 1, R.id.tv_apply_pickup).getVisibility());
        row(list, 1, R.id.tv_apply_pickup).performClick();
        await(() -> order("1002").get("status").getAsInt() == 1
                && row(list, 1, R.id.tv_apply_pickup).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(list, 1, R.id.iv_out_check).getVisibility());
    }
}
