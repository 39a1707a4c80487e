/*
 * Opens PickupActivity for order 1003 with work number V-1003 and checks its goods list and submit
 * rules. A submit before every good is checked shows a toast. After a count is entered and saved,
 * the submit stores the note and work number as the order's pickup in the server's JSON and
 * finishes with RESULT_OK. A second open of the same order shows the server's refusal.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvanex.gomart.ui.main.PickupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PickupTest extends AppTest {

    private PickupActivity open() {
        Intent intent = new Intent(context, PickupActivity.class).putExtra("work_number", "V-1003").putExtra("order_id", "1003");
        PickupActivity activity = Robolectric.buildActivity(PickupActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One laid-out row means the goods have loaded; both opens wait on this.
        await(() -> list.getChildCount() == 1);
        return activity;
    }

    @Test
    public void listsGoodsAndSubmitsThePickupOnce() throws Exception {
        loggedIn();
        PickupActivity activity = open();
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("Green tea    x1", ((TextView) row.findViewById(R.id.item_order_info)).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        // The submit is refused on the client before any count has been saved.
        await(() -> "Please check all goods first".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) row.findViewById(R.id.et_search)).setText("1");
        row.findViewById(R.id.save).performClick();
        ((EditText) activity.findViewById(R.id.et_note)).setText("Box collected");
        activity.findViewById(R.id.tv_submit).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
        // Index 2 of task.orders holds order 1003; its pickup object carries the note and the work
        // number sent as vcode.
        JsonObject pickup = server.db.getAsJsonObject("task").getAsJsonArray("orders").get(2).getAsJsonObject().getAsJsonObject("pickup");
        assertEquals("Box collected", pickup.get("note").getAsString());
        assertEquals("V-1003", pickup.get("vcode").getAsString());

        // Picked up already: the goods come checked and a second submit shows the stand-in's refusal.
        PickupActivity again = open();
        again.findViewById(R.id.tv_submit).performClick();
        await(() -> "This order was already picked up".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the screen open, unlike the first submit.
        assertFalse(again.isFinishing());
    }
}
