/*
 * Covers confirming an order's packages during picking. The tests set task stage 4 in the server's
 * JSON, open Main on the tasks list, and drive the QR scanner: CaptureActivity is built from the
 * intent the screen started, with a scan_text extra, and its result is fed back. Scanning an order
 * number opens OrderPackageSureActivity, where scanning each pack's SKU marks that pack checked on
 * the server, until the last scan finishes the screen with RESULT_OK and the order becomes picked.
 * Other tests cover a refused SKU, viewing an order's packs, and the list's confirm button on
 * checked and unchecked orders.
 */
package com.welvanex.gomart;

import static com.welvanex.gomart.TaskStartTest.row;
import static com.welvanex.gomart.TaskStartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.ui.OrderPackageSureActivity;
import com.welvanex.gomart.ui.ViewOrderPackageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/** Job 8: confirming an order's packages by scanning, and viewing an order's packages. */
public class PackageConfirmTest extends AppTest {

    /**
     * Order i of the server's task.orders array, read live, so assertions see the changes that the
     * app's requests make.
     */
    private JsonObject order(int i) {
        return server.db.getAsJsonObject("task").getAsJsonArray("orders").get(i).getAsJsonObject();
    }

    /**
     * Pack i of the given order's packs array, also read live.
     */
    private JsonObject pack(int order, int i) {
        return order(order).getAsJsonArray("packs").get(i).getAsJsonObject();
    }

    /** Main on the tasks tab with the task at picking, once its frozen tab shows P-01. */
    private MainActivity openPicking() throws Exception {
        loggedIn();
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        // Set before Main is built so the first task load already sees stage 4.
        server.db.getAsJsonObject("task").addProperty("stage", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        // Exactly one row in the tasks list means the task has arrived; the null check keeps the
        // wait from throwing before an adapter is set.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return main;
    }

    /** Runs the scanner the activity started, seeing this text, and hands its result back. */
    private static void scan(Activity activity, String text) {
        // The scanner intent is taken from this activity's own queue of started activities, so
        // scan must be called after the click that opens the scanner.
        Intent started = awaitStarted(activity, CaptureActivity.class);
        // The extra goes on a copy, which leaves the original intent untouched for receiveResult;
        // receiveResult finds the request code by that original intent.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(started).putExtra("scan_text", text)).setup().get();
        // The scanner's result code and intent are handed to the activity as if the scanner had
        // returned to it.
        shadowOf(activity).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The next screen of this class the activity starts (other intents it starts are passed over). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) {
        // A one-element array lets the lambda store its find, because locals captured by a lambda
        // must be effectively final.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each poll drains the queue until a match turns up. Intents of other classes are
            // consumed along the way and cannot be found by a later search.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void scanningAnOrderThenEachPackChecksIt() throws Exception {
        MainActivity main = openPicking();
        // sys_tv opens the scanner, and scanning the order number GM240601001 leads to the package
        // confirm screen.
        main.findViewById(R.id.sys_tv).performClick();
        scan(main, "GM240601001");
        Intent opened = awaitStarted(main, OrderPackageSureActivity.class);
        OrderPackageSureActivity sure = Robolectric.buildActivity(OrderPackageSureActivity.class, opened).setup().get();
        RecyclerView packs = sure.findViewById(R.id.order_package_recycler_view);
        await(() -> packs.getAdapter().getItemCount() == 2);
        assertEquals("Cold bag", text(packs, 1, R.id.tv_goods_name));
        // A hidden tv_status marks a pack that has not been checked yet.
        assertEquals(View.GONE, row(packs, 0).findViewById(R.id.tv_status).getVisibility());

        sure.findViewById(R.id.enter_btn).performClick();
        scan(sure, "SKU-F1");
        // The server's is_check flips to 1 first, and the row's status shows only after the screen
        // updates, hence two separate waits.
        await(() -> pack(0, 0).get("is_check").getAsInt() == 1);
        await(() -> row(packs, 0).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(packs, 1).findViewById(R.id.tv_status).getVisibility());

        sure.findViewById(R.id.enter_btn).performClick();
        scan(sure, "SKU-F2");
        // Checking the second and last pack ends the screen; the result code and the order's
        // picked flag are read after it finishes.
        await(sure::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sure).getResultCode());
        assertTrue(order(0).get("picked").getAsBoolean());

        // Robolectric does not route sure's result to Main, so it is delivered by hand with the
        // same intent Main started.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        await(() -> context.getString(R.string.pick_done).equals(text(list, 0, R.id.tv_sure)));
        // With order 0 picked, the task's progress reads 1/3.
        assertEquals("1/3", ((TextView) main.findViewById(R.id.rwjd_tv)).getText().toString());
    }

    @Test
    public void anUnknownSkuIsRefusedWithTheServersMessage() throws Exception {
        loggedIn();
        server.db.getAsJsonObject("task").addProperty("stage", 4);
        // Built directly with the extras a scan from the list would pass, including goodsType
        // dried, so no order-number scan is needed.
        OrderPackageSureActivity sure = Robolectric.buildActivity(OrderPackageSureActivity.class, new Intent()
                .putExtra("order_id", "GM240601001").putExtra("taskId", "12").putExtra("goodsType", "dried")).setup().get();
        RecyclerView packs = sure.findViewById(R.id.order_package_recycler_view);
        await(() -> packs.getAdapter().getItemCount() == 2);
        sure.findViewById(R.id.enter_btn).performClick();
        scan(sure, "SKU-X");
        // The toast repeats the server's message naming the unknown SKU.
        await(() -> "No such package in this order: SKU-X".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sure.isFinishing());
        // Neither pack of order 0 changed on the server, and the screen stayed open.
        assertEquals(0, pack(0, 0).get("is_check").getAsInt());
        assertEquals(0, pack(0, 1).get("is_check").getAsInt());
    }

    @Test
    public void aTapShowsTheOrdersPackages() throws Exception {
        MainActivity main = openPicking();
        // A plain tap on the task row opens the read-only package view rather than the scanner.
        row(main.findViewById(R.id.rw_recycler_view), 0).performClick();
        ViewOrderPackageActivity view = Robolectric.buildActivity(ViewOrderPackageActivity.class,
                awaitStarted(main, ViewOrderPackageActivity.class)).setup().get();
        RecyclerView packs = view.findViewById(R.id.order_package_recycler_view);
        await(() -> packs.getAdapter().getItemCount() == 2);
        assertEquals("Frozen box", text(packs, 0, R.id.tv_goods_name));
        // The count and its unit are joined with no space, giving 2bag.
        assertEquals("2bag", text(packs, 1, R.id.tv_num));
        assertEquals("There are 3 products require you to pickup",
                ((TextView) view.findViewById(R.id.tv_package_count)).getText().toString());
    }

    @Test
    public void aConfirmTapPicksACheckedOrderOrOpensAnUncheckedOne() throws Exception {
        MainActivity main = openPicking();
        RecyclerView tabs = main.findViewById(R.id.rv_top_type);
        // Tab 1 switches the list to another goods type. Its first row is order 1, whose packs are
        // already checked, so the confirm tap picks it without opening a screen.
        row(tabs, 1).performClick();
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        row(list, 0).findViewById(R.id.tv_sure).performClick();
        await(() -> order(1).get("picked").getAsBoolean());
        await(() -> context.getString(R.string.pick_done).equals(text(list, 0, R.id.tv_sure)));

        // The extra list's order was checked when listed, but a pack has been unchecked since.
        pack(2, 0).addProperty("is_check", 0);
        // The pack was unchecked on the server after the list loaded, so this tap opens the
        // confirm screen for order 1003 instead of picking it.
        row(main.findViewById(R.id.recycler_view_rst), 0).findViewById(R.id.tv_sure).performClick();
        Intent opened = awaitStarted(main, OrderPackageSureActivity.class);
        assertEquals("1003", opened.getStringExtra("order_id"));
        OrderPackageSureActivity sure = Robolectric.buildActivity(OrderPackageSureActivity.class, opened).setup().get();
        RecyclerView packs = sure.findViewById(R.id.order_package_recycler_view);
        await(() -> packs.getAdapter().getItemCount() == 1);
        assertEquals("Tea parcel", text(packs, 0, R.id.tv_goods_name));
        // Opening the confirm screen leaves order 1003 unpicked.
        assertFalse(order(2).get("picked").getAsBoolean());
    }
}
