/*
 * Drives DriveOutCheckActivity through Robolectric for order 1001 and checks the results in both
 * the views and the test server's JSON state (server.db). The screen covers checking each pack by
 * scanned SKU or typed count, adding photos from the gallery or the camera, and completing the
 * order; the tests also cover the order-goods and returned-goods screens it opens. Every test
 * starts from openOrder1001, which logs in, builds the activity and waits until both pack rows are
 * laid out. The helpers scan, addPhoto, typeCount and tap then act like a user and idle the main
 * looper, so that posted work such as toasts has run before each assert. The pack and order1001
 * helpers read the server's copy, so the tests rely on order 1001 being the first order of the
 * seeded task and having two packs.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.ui.DriveOutCheckActivity;
import com.welvanex.gomart.ui.OrderListActivity;
import com.welvanex.gomart.ui.RefundGoodsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/**
 * Job 11: delivering an order on DriveOutCheckActivity (packs, photo, complete), its goods
 * (OrderListActivity) and its returned goods (RefundGoodsListActivity).
 */
public class DeliverOrderTest extends AppTest {

    /** DriveOutCheckActivity for order 1001 with the extras IndexFragment's iv_out_check puts. */
    private DriveOutCheckActivity openOrder1001() throws Exception {
        // Login comes from AppTest and has to be in place before setup(), because setup() runs
        // onCreate and the screen's first requests.
        loggedIn();
        // The tests name order 1001 and task 12 here; because is_upload is 1, tapping complete
        // opens the photo dialog before the order is completed.
        Intent intent = new Intent(context, DriveOutCheckActivity.class)
                .putExtra("order_id", "1001").putExtra("task_id", "12")
                .putExtra("is_upload", 1).putExtra("order_type", 1);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and its first load has been started.
        DriveOutCheckActivity activity = Robolectric.buildActivity(DriveOutCheckActivity.class, intent).setup().get();
        RecyclerView packs = activity.findViewById(R.id.order_recyclerView);
        // The method returns only after both pack rows are laid out, so callers can use
        // findViewHolderForAdapterPosition for rows 0 and 1 without getting null.
        await(() -> frame() && packs.getChildCount() == 2);
        return activity;
    }

    @Test
    public void packsCheckedPhotographedAndCompleted() throws Exception {
        // Camera and storage permissions are granted before the screen opens, so the photo steps
        // start their intents and are not held up by runtime permission requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        DriveOutCheckActivity activity = openOrder1001();
        RecyclerView packs = activity.findViewById(R.id.order_recyclerView);
        assertEquals("Bob Smith", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());

        // Complete is refused while a pack is unchecked.
        tap(activity.findViewById(R.id.ch_btn));
        // The refusal is checked synchronously: tap() idles the looper, so the toast is already
        // the latest one.
        assertEquals(activity.getString(R.string.toast_check), ShadowToast.getTextOfLatestToast());

        // The first pack by scanning its SKU.
        scan(activity, "SKU-F1");
        // checkedShown returns false until row 0 is bound and its tv_status is visible, so the
        // wait also covers the server round trip; the server copy then shows arrive_check set to
        // 1.
        await(() -> frame() && checkedShown(packs, 0));
        assertEquals(1, pack(0).get("arrive_check").getAsInt());

        // The second by typing its count.
        typeCount(packs, 1, "2");
        await(() -> frame() && checkedShown(packs, 1));
        assertEquals(1, pack(1).get("arrive_check").getAsInt());

        // is_upload 1: the photo dialog comes first; a photo goes up and can be deleted again,
        // and the dialog's submit needs one.
        tap(activity.findViewById(R.id.ch_btn));
        // The latest dialog is the photo dialog that the tap on ch_btn opened, because both packs
        // are now checked.
        Dialog photos = ShadowDialog.getLatestDialog();
        assertTrue(photos.isShowing());
        RecyclerView grid = photos.findViewById(R.id.rvList);
        // One small JPEG file is used for both the gallery pick and the camera shot, and its bytes
        // are compared at the end.
        File jpeg = smallJpeg();
        // The grid starts with only the add tile, so addPhoto takes it from 1 child to 2.
        addPhoto(activity, grid, jpeg);
        // The tile shows the photo, loaded back from the image host, in place of the placeholder.
        ImageView tile = grid.getChildAt(0).findViewById(R.id.iv_image);
        // getCreatedFromResId tells the drawable decoded from the downloaded photo apart from the
        // img_holder resource that is shown while loading.
        await(() -> frame() && tile.getDrawable() instanceof BitmapDrawable
                && shadowOf(tile.getDrawable()).getCreatedFromResId() != R.drawable.img_holder);
        // Deleting the only photo leaves just the add tile, which is why the wait is for exactly 1
        // child.
        tap(grid.getChildAt(0).findViewById(R.id.delete_iv));
        await(() -> frame() && grid.getChildCount() == 1);
        // tvCancel is the dialog's submit here: with no photo it shows toast_iamge and does not
        // complete the order.
        tap(photos.findViewById(R.id.tvCancel));
        assertEquals(activity.getString(R.string.toast_iamge), ShadowToast.getTextOfLatestToast());
        // Now by the camera, which writes the photo where the screen asked it to.
        grid.getChildAt(0).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto));
        // The camera intent is taken off the queue of started activities; it must carry
        // EXTRA_OUTPUT so the test knows where to write.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The content path is mapped onto the external storage directory by dropping its leading
        // "/external"; for example "/external/Pictures/a.jpg" becomes <external
        // dir>/Pictures/a.jpg.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external".length()));
        // The file has to exist before the result is delivered, because the screen reads the photo
        // from the path it asked the camera to use.
        Files.copy(jpeg.toPath(), photo.toPath());
        // The result intent is null because the camera writes the picture to EXTRA_OUTPUT and
        // returns no data.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        await(() -> frame() && grid.getChildCount() == 2);

        // With one photo in the grid, submitting completes the order and the activity finishes
        // with RESULT_OK.
        tap(photos.findViewById(R.id.tvCancel));
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject order = order1001();
        // Status 3 is the value the server holds for the completed order.
        assertEquals(3, order.get("status").getAsInt());
        // The order's complete.photos value is a path relative to the image host; joining the two
        // gives a URL that can be fetched.
        String url = ApiConfig.getImageHost() + order.getAsJsonObject("complete").get("photos").getAsString();
        byte[] stored = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        // Equal bytes show that the uploaded JPEG was stored unchanged.
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), stored);
    }

    @Test
    public void wrongCountForeignSkuAndMissingExtrasAreRefused() throws Exception {
        DriveOutCheckActivity activity = openOrder1001();
        RecyclerView packs = activity.findViewById(R.id.order_recyclerView);
        // Row 1 expects a count of 2, so 3 is refused on the spot with toast_matching and no
        // request is made.
        typeCount(packs, 1, "3");
        assertEquals(activity.getString(R.string.toast_matching), ShadowToast.getTextOfLatestToast());
        scan(activity, "SKU-D1");
        // A SKU that is not in the order is rejected by the server's reply, so the test waits for
        // the toast instead of reading it right away.
        await(() -> "This package is not in the order".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal marks a pack on the server.
        assertEquals(0, pack(0).get("arrive_check").getAsInt());
        assertEquals(0, pack(1).get("arrive_check").getAsInt());

        // Opened without order_id and task_id, the screen still asks the stand-in (no null field).
        Robolectric.buildActivity(DriveOutCheckActivity.class, new Intent(context, DriveOutCheckActivity.class)).setup();
        await(() -> "No such order".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void orderGoodsWithTagsAndBack() throws Exception {
        DriveOutCheckActivity check = openOrder1001();
        // The tap only records the started intent; the test builds OrderListActivity from that
        // intent itself, because Robolectric does not launch it.
        tap(check.findViewById(R.id.go_order_tv));
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        RecyclerView orders = activity.findViewById(R.id.recycler_view);
        RecyclerView tags = activity.findViewById(R.id.recycler_view_tag);
        // The order list needs one order row and two tag chips before any text is read.
        await(() -> frame() && orders.getChildCount() == 1 && tags.getChildCount() == 2);
        assertEquals("GM240601001", text(orders.getChildAt(0), R.id.order_number_tv));
        // Each order row holds its own RecyclerView of goods, which is laid out separately and so
        // needs its own wait.
        RecyclerView goods = orders.getChildAt(0).findViewById(R.id.recycler_view);
        await(() -> frame() && goods.getChildCount() == 2);
        assertEquals("Frozen dumplings   1kg", text(goods.getChildAt(0), R.id.goods_name_tv));
        assertEquals("x2", text(goods.getChildAt(1), R.id.goods_num_tv));
        // The tag text uses a full-width colon, and the assert matches it exactly.
        assertEquals("Frozen box：1box", text(tags.getChildAt(0), R.id.tv_text));

        tap(activity.findViewById(R.id.left_img));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnedGoodsRefreshWithoutDuplicates() throws Exception {
        DriveOutCheckActivity check = openOrder1001();
        tap(check.findViewById(R.id.go_reship_tv));
        RefundGoodsListActivity activity = Robolectric.buildActivity(RefundGoodsListActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The seeded order has a single return before the refresh.
        await(() -> frame() && list.getChildCount() == 1);
        assertEquals("Ice cream 500ml", text(list.getChildAt(0), R.id.goods_name_tv));
        assertEquals("x1", text(list.getChildAt(0), R.id.goods_num_tv));

        // A second return arrives; pulling down shows both, once each.
        JsonObject more = new JsonObject();
        more.addProperty("goods_name", "Frozen dumplings");
        more.addProperty("specs_name", "1kg");
        more.addProperty("image_url", "");
        more.addProperty("return_num", 1);
        more.addProperty("total_amount", "10.00");
        order1001().getAsJsonArray("returns").add(more);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        // The wait accepts two or more rows, so duplicated rows would end it too and then fail the
        // exact count on the next line.
        await(() -> frame() && list.getChildCount() >= 2);
        assertEquals(2, list.getChildCount());
        assertEquals("Frozen dumplings 1kg", text(list.getChildAt(1), R.id.goods_name_tv));
    }

    /** The scan button, the scanner stand-in reading text, its result back to the screen. */
    private static void scan(Activity activity, String text) {
        // enter_btn starts CaptureActivity for a result; the test takes the intent from the queue,
        // since nothing runs it.
        tap(activity.findViewById(R.id.enter_btn));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A copy of the scan intent with scan_text added lets CaptureActivity set its result, and
        // that result code and intent are passed back to the screen.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan.intent).putExtra("scan_text", text)).setup().get();
        shadowOf(activity).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** Tap on the grid's add tile, "select photo", the gallery hands back the file. */
    private static void addPhoto(Activity activity, RecyclerView grid, File jpeg) {
        await(() -> frame() && grid.getChildCount() > 0);
        // The add tile is always the last child, so its index is taken from the count before the
        // pick.
        int before = grid.getChildCount();
        grid.getChildAt(before - 1).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSelectPhoto));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick intent must ask for images from external storage, which the three asserts
        // check.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals("image/*", pick.intent.getType());
        // The gallery result returns the file as a file Uri in the intent's data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        // Each added photo puts one more tile in front of the add tile.
        await(() -> frame() && grid.getChildCount() == before + 1);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks like a user: the click, then what it posts (toasts, butterknife's re-enable). */
    private static void tap(View view) {
        view.performClick();
        // Idling runs whatever the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run a frame, so RecyclerViews lay out their rows. */
    private static boolean checkedShown(RecyclerView packs, int row) {
        // A row that is not laid out yet has no holder, so the method returns false and the
        // caller's await tries again.
        RecyclerView.ViewHolder holder = packs.findViewHolderForAdapterPosition(row);
        return holder != null && holder.itemView.findViewById(R.id.tv_status).getVisibility() == View.VISIBLE;
    }

    private static void typeCount(RecyclerView packs, int row, String count) {
        // The row has to be laid out already; openOrder1001's wait ensures this for rows 0 and 1.
        View item = packs.findViewHolderForAdapterPosition(row).itemView;
        ((EditText) item.findViewById(R.id.et_num)).setText(count);
        tap(item.findViewById(R.id.sure_btn));
    }

    /** Order 1001 in the stand-in's state (the seed's first order). */
    private JsonObject order1001() {
        // The path task → orders[0] is the seeded order 1001 as the server holds it, so changes
        // made here are seen by the next request.
        return server.db.getAsJsonObject("task").getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    private JsonObject pack(int i) {
        return order1001().getAsJsonArray("packs").get(i).getAsJsonObject();
    }

    private static File smallJpeg() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // The image is 8x8 RGB with no pixels set, so it is black, and is written as JPEG to a
        // temporary file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }
}
