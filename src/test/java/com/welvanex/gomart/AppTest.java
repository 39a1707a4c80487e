package com.welvanex.gomart;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvanex.gomart.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in on server.port, where the pom points the app's
 * ApiConfig.baseUrl (gomart.baseUrl).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    protected Context context;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(Integer.getInteger("server.port"), "stubs/server/data.json");
        context = RuntimeEnvironment.getApplication();
        // The app and FileProvider cache these statics across Robolectric's per-test applications.
        SharedPrefs.preferences = null;
        MyApplication.requestQueue = null;
        MyApplication.userId = "";
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        // Lets ButterKnife's posted re-enable run, or the next test's first click is dropped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most 30 s (Volley retries after 15 s). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs driver1 in at the stand-in and stores what LoginCallback stores. */
    protected void loggedIn() throws Exception {
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                        System.getProperty("gomart.baseUrl") + "daapi/login"))
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(HttpRequest.BodyPublishers.ofString("username=driver1&password=secret1")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        JsonObject data = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        SharedPrefs.putString(context, "token", data.get("token").getAsString());
        SharedPrefs.putString(context, "user_id", data.get("duser_id").getAsString());
        SharedPrefs.putString(context, "user_name", data.get("real_name").getAsString());
        SharedPrefs.putString(context, "merchant_id", "1");
        MyApplication.userId = data.get("duser_id").getAsString();
        MyApplication.merchantId = "1";
    }

    /** The stand-in's order of the seeded task with this id. */
    protected JsonObject order(String id) {
        for (JsonElement e : server.db.getAsJsonObject("task").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Runs 20 ms of the main looper; true, so it can stand in an await condition. */
    protected static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** A small JPEG in the app's cache, as a gallery would hand back. */
    protected File photo() throws Exception {
        File file = new File(context.getCacheDir(), "voucher.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A list's row count, -1 while it has no adapter. */
    protected static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The text of a view in a laid-out row, null while the row or view isn't there. */
    protected static String rowText(RecyclerView list, int row, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        TextView view = holder == null ? null : holder.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
