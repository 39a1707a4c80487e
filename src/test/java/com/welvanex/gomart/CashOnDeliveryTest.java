package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvanex.gomart.ui.CashOnDeliveryActivity;
import com.welvanex.gomart.ui.ShowWXOrZFBActivity;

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

public class CashOnDeliveryTest extends AppTest {

    /**
     * Logs in first so the screen's requests carry a stored token, then waits until the
     * asynchronously loaded pay types fill the spinner.
     */
    private CashOnDeliveryActivity open(String orderId, String money) throws Exception {
        loggedIn();
        Intent intent = new Intent(context, CashOnDeliveryActivity.class).putExtra("work_number", "12")
                .putExtra("order_id", orderId).putExtra("longitude", "151.2070").putExtra("latitude", "-33.8705")
                .putExtra("money", money);
        CashOnDeliveryActivity activity = Robolectric.buildActivity(CashOnDeliveryActivity.class, intent).setup().get();
        await(() -> ((Spinner) activity.findViewById(R.id.txt_paytype)).getCount() > 0);
        return activity;
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void typesBankCardQrVoucherAndComplete() throws Exception {
        JsonObject order = order("1001");
        for (JsonElement p : order.getAsJsonArray("packs")) {
            p.getAsJsonObject().addProperty("arrive_check", 1);
        }
        CashOnDeliveryActivity activity = open("1001", "26.00");
        Spinner spinner = activity.findViewById(R.id.txt_paytype);
        assertEquals(3, spinner.getCount());
        assertEquals("26.00", ((TextView) activity.findViewById(R.id.moneyTv)).getText().toString());

        spinner.setSelection(1);
        await(() -> visibility(activity, R.id.cardInfoLayout) == View.VISIBLE);
        assertEquals("12345678", ((TextView) activity.findViewById(R.id.cardNumberTv)).getText().toString());
        assertEquals("062-000", ((TextView) activity.findViewById(R.id.bsbTv)).getText().toString());

        spinner.setSelection(2);
        await(() -> visibility(activity, R.id.cardInfoLayout) == View.GONE);
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowWXOrZFBActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(200, get(qr.getStringExtra("path")).statusCode());

        // The voucher: from the gallery, compressed and previewed, then uploaded with the token's key.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Permission is granted beforehand, so choosing a picture goes straight to the gallery;
        // the gallery result is fed back as a file Uri of photo().
        activity.findViewById(R.id.pzscLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture_textview).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // Hiding the upload layout signals that the picked image has been processed and previewed.
        await(() -> visibility(activity, R.id.pzscLayout) == View.GONE);

        activity.findViewById(R.id.commitBtn).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("1", order.get("pay_status").getAsString());
        JsonObject complete = order.getAsJsonObject("complete");
        assertEquals("4", complete.get("pay_type").getAsString());
        String key = complete.get("photos").getAsString();
        assertTrue(key.startsWith("voucher/"));
        assertEquals(200, get(System.getProperty("gomart.baseUrl") + "files/" + key).statusCode());
    }

    @Test
    public void emptyTypeShowsNoCardAndRefusedCompleteKeepsScreen() throws Exception {
        // Adds a fourth pay type with an empty value, which becomes spinner position 3.
        server.db.getAsJsonObject("pay_cates").getAsJsonArray("cate")
                .add(JsonParser.parseString("{\"name\": \"Other\", \"val\": \"\"}"));
        CashOnDeliveryActivity activity = open("1003", "6.00");
        Spinner spinner = activity.findViewById(R.id.txt_paytype);
        spinner.setSelection(3);
        await(() -> spinner.getSelectedItemPosition() == 3);
        assertEquals(View.GONE, visibility(activity, R.id.cardInfoLayout));
        // A type with an empty value starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // No voucher and an unchecked pack: the stand-in refuses and the screen stays.
        activity.findViewById(R.id.commitBtn).performClick();
        await(() -> "Please check every package first".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1, order("1003").get("status").getAsInt());
    }

    @Test
    public void aPermissionAnsweredAfterRecreationKeepsTheScreen() throws Exception {
        // A permission request still pending when the activity is recreated is answered on the new
        // instance, and that instance must stay open.
        loggedIn();
        ActivityController<CashOnDeliveryActivity> controller = Robolectric.buildActivity(CashOnDeliveryActivity.class,
                new Intent(context, CashOnDeliveryActivity.class).putExtra("order_id", "1001").putExtra("money", "26.00")).setup();
        // No permission is granted here, so the click leads to a permission request instead of the
        // gallery.
        controller.get().findViewById(R.id.pzscLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture_textview).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        CashOnDeliveryActivity recreated = controller.recreate().get();
        recreated.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(recreated.isFinishing());
    }

    private static HttpResponse<byte[]> get(String url) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }
}
