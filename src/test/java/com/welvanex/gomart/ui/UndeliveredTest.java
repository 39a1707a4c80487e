/*
 * Checks CancleOrderActivity, where an order is reported undelivered. The screen loads three
 * reasons and needs a gallery photo uploaded as the voucher. On commit the server sets the order's
 * status and stores an apply record. One test opens it from the delivering list in MainActivity
 * and follows the result back to the list row. The others open it for order 1002 of task 12 to
 * check a refused report, a missing photo, and a permission answer that reaches a recreated
 * activity.
 */
package com.welvanex.gomart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.AppTest;
import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.main.OrderTaskAdapter;
import com.welvanex.gomart.api.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Job 12: reporting an order undelivered with a reason and a photo (CancleOrderActivity). */
public class UndeliveredTest extends AppTest {

    /** The list's row at this position, laid out on a large surface. */
    static View row(RecyclerView list, int position) {
        // An exact 4000 px square layout makes the RecyclerView bind the rows that fit; without it
        // there are no view holders and findViewHolderForAdapterPosition returns null.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A click, then the main looper runs (ButterKnife's click debounce re-enables on it). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The gallery hands back a photo, which is compressed and uploaded as the voucher. */
    private void pickPhoto(CancleOrderActivity activity) throws Exception {
        // Granting storage read first lets pick_photo start the gallery intent at once instead of
        // asking for the permission, as the recreation test does.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.big_img));
        ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery result carries a file uri built from photo(); the wait ends once the
        // activity has set voucher.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        await(() -> activity.voucher != null);
    }

    private CancleOrderActivity open(Intent intent) {
        CancleOrderActivity activity = Robolectric.buildActivity(CancleOrderActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rv_reason);
        // Tests act only once the three reasons are loaded, so a selection never lands on an empty
        // list.
        await(() -> reasons.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void reportedFromTheListWithReasonAndPhoto() throws Exception {
        loggedIn();
        // Stage 5 plus the agreed entry put Main straight on the delivering list with its three
        // orders.
        server.db.getAsJsonObject("task").addProperty("stage", 5);
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        await(() -> list.getAdapter() instanceof OrderTaskAdapter && list.getAdapter().getItemCount() == 3);
        assertEquals("P-01", text(row(list, 0), R.id.tv_order_no));
        // The cancel action on row 0, order P-01, starts CancleOrderActivity for a result; that
        // intent opens the screen and is later handed back to Main.
        row(list, 0).findViewById(R.id.tv_order_cancel).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CancleOrderActivity.class.getName(), started.intent.getComponent().getClassName());

        // The first reason is selected; a tap picks another.
        CancleOrderActivity activity = open(started.intent);
        RecyclerView reasons = activity.findViewById(R.id.rv_reason);
        assertEquals("Customer not at home", text(row(reasons, 0), R.id.tv_name));
        assertTrue(row(reasons, 0).findViewById(R.id.tv_name).isSelected());
        // Row 0 starts selected; clicking row 1 moves the selection, and that reason, Wrong
        // address, is stored by the server with type "2".
        row(reasons, 1).performClick();
        assertTrue(row(reasons, 1).findViewById(R.id.tv_name).isSelected());

        // The photo: from the gallery, compressed, previewed and uploaded to uploadVoucherUrl.
        pickPhoto(activity);
        // Once a photo is in place, pzsc_layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.pzsc_layout).getVisibility());

        tap(activity.findViewById(R.id.commit_btn));
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Order 1001 gets status 2 and an apply record; the voucher path, appended to ApiConfig's
        // image host, must serve the uploaded file with a 200 status.
        JsonObject apply = order("1001").getAsJsonObject("apply");
        assertEquals(2, order("1001").get("status").getAsInt());
        assertEquals("2", apply.get("type").getAsString());
        assertEquals("Wrong address", apply.get("name").getAsString());
        assertEquals(200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(ApiConfig.getImageHost() + apply.get("voucher").getAsString())).build(),
                HttpResponse.BodyHandlers.discarding()).statusCode());

        // Back on the list, the order shows as undelivered with only the cancel-application action.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        // After RESULT_OK, Main reloads the list: row 0 reads Undelivered, shows tv_apply_pickup
        // and hides tv_order_cancel.
        await(() -> "Undelivered".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_apply_pickup).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_order_cancel).getVisibility());
    }

    @Test
    public void aRefusedReportHidesTheLoadingAndKeepsTheScreen() throws Exception {
        loggedIn();
        // Status 3 makes the server refuse the report with the already-delivered message; the idle
        // after that toast runs the dialog's dismissal, and the screen must stay open.
        order("1002").addProperty("status", 3);
        CancleOrderActivity activity = open(new Intent(context, CancleOrderActivity.class)
                .putExtra("order_id", "1002").putExtra("task_id", "12"));
        pickPhoto(activity);

        tap(activity.findViewById(R.id.commit_btn));
        await(() -> "This order is already delivered".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPermissionAnsweredAfterRecreationKeepsTheScreen() throws Exception {
        loggedIn();
        // No storage grant here, so pick_photo asks for the permission; the request is captured,
        // the activity recreated, and the grant delivered to the new instance, which must not
        // finish.
        ActivityController<CancleOrderActivity> controller = Robolectric.buildActivity(CancleOrderActivity.class,
                new Intent(context, CancleOrderActivity.class).putExtra("order_id", "1002").putExtra("task_id", "12")).setup();
        tap(controller.get().findViewById(R.id.big_img));
        ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        CancleOrderActivity recreated = controller.recreate().get();
        recreated.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(recreated.isFinishing());
    }

    @Test
    public void commitWithoutPhotoIsRefused() throws Exception {
        loggedIn();
        CancleOrderActivity activity = open(new Intent(context, CancleOrderActivity.class)
                .putExtra("order_id", "1002").putExtra("task_id", "12"));
        // Without a photo, commit shows select_order_photo, stays open and leaves order 1002 at
        // status 1.
        tap(activity.findViewById(R.id.commit_btn));
        assertEquals(activity.getString(R.string.select_order_photo), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, order("1002").get("status").getAsInt());
    }
}
