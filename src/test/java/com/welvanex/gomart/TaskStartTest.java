/*
 * Drives MainActivity's tasks tab against the JSON held in server.db. It checks how the task's
 * stage picks the screen, and how choosing a vehicle and a start km moves the task from stage 3 to
 * stage 4. It also checks how the picking list's type tabs split orders and gifts, and how
 * checking a gift is saved. Each test edits server.db before openTasks builds the activity, so the
 * app loads the edited task, and assertions then read back both the views and the db. The row and
 * text helpers force a layout so RecyclerView rows exist to read or click.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welvanex.gomart.adapter.main.OrderTaskAdapter;
import com.welvanex.gomart.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the task's state, the vehicle step, the picking list's tabs and the gift check. */
public class TaskStartTest extends AppTest {

    /**
     * Returns the task object inside server.db itself, not a copy, so edits made before openTasks
     * shape what the app loads, and later reads show what the app sent back.
     */
    private JsonObject task() {
        return server.db.getAsJsonObject("task");
    }

    /** Logs in, agrees to the terms and opens Main on the tasks tab. */
    private MainActivity openTasks() throws Exception {
        loggedIn();
        // Puts "101" into config.agreed, the same entry TermsTest sees added when the terms are
        // accepted, so Main goes on to the task instead of the terms screen.
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The vehicle dialog, once its spinner holds the prompt and the cars. */
    private Dialog vehicleDialog() {
        // Waits until the latest shown dialog has a spinner holding three items, the prompt at
        // position 0 plus two cars; confirming before that would select on an unfilled spinner.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinner) != null
                && ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner)).getCount() == 3);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Selects a spinner position, types the km and presses confirm; the wait after setSelection
     * keeps the click from going out before the selection has taken.
     */
    private static void confirm(Dialog dialog, int car, String km) {
        Spinner spinner = dialog.findViewById(R.id.spinner);
        spinner.setSelection(car);
        await(() -> spinner.getSelectedItemPosition() == car);
        ((EditText) dialog.findViewById(R.id.count_edt)).setText(km);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    /** The list's row at this position, laid out on a large surface. */
    static View row(RecyclerView list, int position) {
        // An exact 4000 by 4000 layout makes the RecyclerView bind every row that fits; before any
        // layout it has no view holders, findViewHolderForAdapterPosition returns null and the
        // itemView read throws.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void carAndKmStartPickingWithItsTabsAndGifts() throws Exception {
        // Position 1 is the first car after the prompt: the server records it as car_id "3" with
        // start_km 120.0, the task reaches stage 4 and the picking list holds one row.
        MainActivity main = openTasks();
        confirm(vehicleDialog(), 1, "120");
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        await(() -> task().get("stage").getAsInt() == 4 && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("3", task().get("car_id").getAsString());
        assertEquals(120.0, task().get("start_km").getAsDouble(), 0);
        assertEquals("P-01", text(list, 0, R.id.tv_print_number));
        assertEquals("0/3", ((TextView) main.findViewById(R.id.rwjd_tv)).getText().toString());

        // Tab labels carry their row count in brackets: the frozen tab reads "(1)" for its one
        // order, P-01, which the main list shows first.
        RecyclerView tabs = main.findViewById(R.id.rv_top_type);
        assertEquals(context.getString(R.string.tab_frozen) + "(1)", text(tabs, 0, R.id.tv_name));
        // Tab 1 shows P-02 in the main list and P-03 in recycler_view_rst, so this type fills both
        // lists.
        row(tabs, 1).performClick();
        assertEquals("P-02", text(list, 0, R.id.tv_print_number));
        assertEquals("P-03", text(main.findViewById(R.id.recycler_view_rst), 0, R.id.tv_print_number));
        // Tab 3 lists five rows; row 1 is the ice cream line with its quantity shown as x2.
        row(tabs, 3).performClick();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Ice cream 500ml", text(list, 1, R.id.tv_name));
        assertEquals("x2", text(list, 1, R.id.tv_count));

        // Tab 2 holds the two gift rows, and row 0 is bound to gifts[0] in the db.
        row(tabs, 2).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 0);
        ((EditText) row.findViewById(R.id.et_sn)).setText("2");
        row.findViewById(R.id.tv_action).performClick();
        JsonObject gift = task().getAsJsonArray("gifts").get(0).getAsJsonObject();
        await(() -> gift.get("is_check").getAsInt() == 1);
        // The row is fetched again on each poll because rebinding may swap its view; once checked,
        // et_sn is disabled and shows x2 instead of the typed 2.
        await(() -> !row(list, 0).findViewById(R.id.et_sn).isEnabled());
        assertEquals("2", gift.get("check_num").getAsString());
        assertEquals("x2", text(list, 0, R.id.et_sn));
    }

    @Test
    public void aCheckedGiftInAReusedRowSubmitsNothing() throws Exception {
        // Starts at stage 4 with six gifts: four deep copies of gifts[1] are appended after the
        // original two, and only the last one, index 5, is checked.
        task().addProperty("stage", 4);
        JsonArray gifts = task().getAsJsonArray("gifts");
        for (int i = 0; i < 4; i++) {
            gifts.add(gifts.get(1).deepCopy());
        }
        gifts.get(5).getAsJsonObject().addProperty("is_check", 1);
        MainActivity main = openTasks();
        RecyclerView tabs = main.findViewById(R.id.rv_top_type);
        // Waits for the four type tabs before clicking tab 2, the gifts tab.
        await(() -> rows(tabs) == 4);
        row(tabs, 2).performClick();
        // A list one row high: scrolling it down to the checked gift hands that gift a row view
        // an unchecked gift had.
        RecyclerView list = main.findViewById(R.id.rw_recycler_view);
        // A list 1 px high still lays out one row, which gives that row's height; the list is then
        // sized to exactly that height, so only one row view exists and scrolling must rebind it.
        int width = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(width, View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 1);
        int height = list.getChildAt(0).getHeight();
        list.measure(width, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, height);
        // Five scrolls of one row height each move the single row view from position 0 to position
        // 5, the checked gift.
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, height);
        }
        // The test takes an unchanged toast count, read after the sleep has given any reply time
        // to come back, as the sign that the action on a checked gift sent nothing.
        int toasts = ShadowToast.shownToastCount();
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_action).performClick();
        Thread.sleep(500);
        await(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void confirmNeedsACarAndKmAboveZero() throws Exception {
        // Position 0 is the prompt, so the first confirm shows please_enter_scan; the second uses
        // a real car with km 0 and must be refused as well.
        openTasks();
        Dialog dialog = vehicleDialog();
        confirm(dialog, 0, "120");
        assertEquals(context.getString(R.string.please_enter_scan), ShadowToast.getTextOfLatestToast());
        confirm(dialog, 1, "0");
        Thread.sleep(500);
        await(() -> true);
        // Still the app's own toast: no request went out for the stand-in to refuse.
        assertEquals(context.getString(R.string.input_more_zero), ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server, so the dialog stays open and the task keeps stage 3
        // with an empty car_id.
        assertTrue(dialog.isShowing());
        assertEquals(3, task().get("stage").getAsInt());
        assertEquals("", task().get("car_id").getAsString());
    }

    @Test
    public void theTaskStateDecidesTheScreen() throws Exception {
        // Stage 0 means no task: the car label shows the home string and the type tabs are hidden.
        task().addProperty("stage", 0);
        MainActivity none = openTasks();
        await(() -> context.getString(R.string.home).equals(((TextView) none.findViewById(R.id.car_name_tv)).getText().toString()));
        assertEquals(View.GONE, none.findViewById(R.id.rv_top_type).getVisibility());

        // A second activity is built because the first one already loaded stage 0; at stage 5 the
        // list switches to OrderTaskAdapter with three orders.
        task().addProperty("stage", 5);
        MainActivity delivering = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = delivering.findViewById(R.id.rw_recycler_view);
        await(() -> list.getAdapter() instanceof OrderTaskAdapter && list.getAdapter().getItemCount() == 3);
        // Every shown dialog is searched, not only the latest, so no showing dialog may hold
        // tipTextView.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tipTextView) != null));
    }

    @Test
    public void whenAllIsPickedTheButtonOffersTheStart() throws Exception {
        // Stage 4 with every order picked and every gift checked: the button switches to the
        // taskend text, is enabled and offers a dialog without being pressed.
        task().addProperty("stage", 4);
        for (JsonElement o : task().getAsJsonArray("orders")) {
            o.getAsJsonObject().addProperty("picked", true);
        }
        for (JsonElement g : task().getAsJsonArray("gifts")) {
            g.getAsJsonObject().addProperty("is_check", 1);
        }
        MainActivity main = openTasks();
        TextView button = main.findViewById(R.id.starting_tv);
        await(() -> context.getString(R.string.taskend).equals(button.getText().toString()));
        assertTrue(button.isEnabled());
        Dialog offered = ShadowDialog.getLatestDialog();
        // Cancelling the offered dialog only closes it; pressing the button then opens a new
        // dialog, and its confirm moves the task to stage 5.
        offered.findViewById(R.id.btn_cancel).performClick();
        assertFalse(offered.isShowing());

        button.performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(start != offered && start.isShowing());
        start.findViewById(R.id.btn_confirm).performClick();
        await(() -> task().get("stage").getAsInt() == 5);
    }
}
