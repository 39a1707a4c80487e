package com.welvanex.gomart.ui;

import static com.welvanex.gomart.ui.UndeliveredTest.row;
import static com.welvanex.gomart.ui.UndeliveredTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.AppTest;
import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.main.OrderTaskAdapter;
import com.welvanex.gomart.utils.ApiParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Job 13: changing an order's delivery time slot with a photo (UpdateTimeActivity), handled by IndexFragment. */
public class ShipTimeTest extends AppTest {

    @Test
    public void slotChosenWithPhotoAndSavedThroughTheTasksTab() throws Exception {
        loggedIn();
        server.db.getAsJsonObject("task").addProperty("stage", 5);
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView orders = main.findViewById(R.id.rw_recycler_view);
        await(() -> orders.getAdapter() instanceof OrderTaskAdapter && orders.getAdapter().getItemCount() == 3);

        // Started as the delivering list's action listener starts it.
        Intent start = new Intent(context, UpdateTimeActivity.class).putExtra("work_number", "").putExtra("order_id", "1002")
                .putExtra("longitude", "151.2767").putExtra("latitude", "-33.8915").putExtra("ship_time", "");
        UpdateTimeActivity activity = Robolectric.buildActivity(UpdateTimeActivity.class, start).setup().get();
        RecyclerView slots = activity.findViewById(R.id.recy_clerview);
        await(() -> slots.getAdapter().getItemCount() == 6);
        // The logs of the params and of the request (tag AAAA) hold no encoded payload: it carries the token.
        String logged = ShadowLog.getLogsForTag("AAAA").toString();
        assertFalse(logged.contains(ApiParams.buildReassignTimeListParams(context)));
        TextView full = row(slots, 1).findViewById(R.id.tv_time);
        assertEquals("10:00-12:00", full.getText().toString());
        assertFalse(full.isEnabled());

        // The undelivered link opens that screen for this order of the running task.
        tap(activity.findViewById(R.id.qxdd_tv));
        Intent cancel = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CancleOrderActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals("1002", cancel.getStringExtra("order_id"));
        assertEquals("12", cancel.getStringExtra("task_id"));

        // A full slot can't be chosen, so commit still asks for a time.
        tap(row(slots, 1));
        tap(activity.findViewById(R.id.commit_btn));
        assertEquals(activity.getString(R.string.select_ship_time), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A camera photo goes to the Qiniu stand-in under the key uploadVoucherUrl issued.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.pzsc_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.photograph));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its picture to the file behind the uri the app handed it.
        try (OutputStream out = new FileOutputStream(activity.cameraFile)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> activity.getString(R.string.submitting_success).equals(ShadowToast.getTextOfLatestToast()));
        String key = activity.callLog;
        assertTrue(key.startsWith("voucher/") && server.db.getAsJsonObject("upload_tokens").entrySet().stream()
                .anyMatch(token -> token.getValue().getAsString().equals(key)));
        // Nor does the log of the upload token's reply (tag netdebug).
        assertFalse(ShadowLog.getLogsForTag("netdebug").toString().contains(ApiParams.buildUploadTokenParams(context)));
        assertEquals(200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(System.getProperty("gomart.baseUrl") + "files/" + key)).build(),
                HttpResponse.BodyHandlers.discarding()).statusCode());

        tap(row(slots, 0));
        tap(activity.findViewById(R.id.commit_btn));
        assertEquals(1001, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("1002", result.getStringExtra("order_id"));
        assertEquals("151.2767", result.getStringExtra("longitude"));
        assertEquals("-33.8915", result.getStringExtra("latitude"));
        assertEquals("08:00-10:00", result.getStringExtra("time"));
        assertEquals(key, result.getStringExtra("call_log"));

        // The tasks tab saves it at the stand-in.
        Fragment index = main.getSupportFragmentManager().getFragments().get(0);
        index.onActivityResult(101, 1001, result);
        await(() -> "08:00-10:00".equals(order("1002").get("ship_time").getAsString()));
        assertEquals(key, order("1002").get("call_log").getAsString());
        // The reply reaches the app after the stand-in has saved it.
        await(() -> main.getString(R.string.pack_state_upload).equals(ShadowToast.getTextOfLatestToast()));
    }
}
