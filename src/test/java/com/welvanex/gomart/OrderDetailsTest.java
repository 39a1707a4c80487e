/*
 * Opens OrderDetailsActivity for order 1001 of user 101 and checks the payment status, customer
 * name, totals, GST and goods rows it shows. It then edits that order in the server's JSON and
 * opens a fresh activity to see the payment status follow.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvanex.gomart.ui.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class OrderDetailsTest extends AppTest {

    private OrderDetailsActivity open(String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class).putExtra("order_id", orderId).putExtra("user_id", "101");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // A matching orderNumberTv marks the load as done, and every later read relies on this
        // wait; each call waits on its own new activity.
        await(() -> text(activity, R.id.orderNumberTv).equals(orderId));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1200dp") // tall enough to lay out every goods row
    public void showsOrderGoodsStatusAndTotals() throws Exception {
        loggedIn();
        OrderDetailsActivity activity = open("1001");
        assertEquals("Cash on delivery", text(activity, R.id.payStatusTv));
        assertEquals("Bob Smith", text(activity, R.id.nameTv));
        assertEquals("26.00", text(activity, R.id.spzjTv));
        assertEquals("0.00", text(activity, R.id.yfTv));
        assertEquals("26.00", text(activity, R.id.sjzfTv));
        assertEquals("GST: 2.36", text(activity, R.id.zzsTv));
        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        // getChildCount counts only laid-out children, hence the tall-screen qualifier; on a short
        // screen fewer than two rows could attach and this wait would time out.
        await(() -> goods.getChildCount() == 2);
        // Child 1 is the second goods row; its name, quantity and first tag are read from that
        // row's views.
        assertEquals("Ice cream", ((TextView) goods.getChildAt(1).findViewById(R.id.goods_name_tv)).getText().toString());
        assertEquals("x2", ((TextView) goods.getChildAt(1).findViewById(R.id.goods_num_tv)).getText().toString());
        LinearLayout tags = goods.getChildAt(1).findViewById(R.id.tags_layout);
        assertEquals("Frozen", ((TextView) tags.getChildAt(0).findViewById(R.id.rl_text)).getText().toString());

        // Delivered and paid at the stand-in: the status follows.
        JsonObject order = server.db.getAsJsonObject("task").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Status 3 and pay_status "1" are set on orders[0] in place. A new activity is then opened
        // so the details are fetched again with these values.
        order.addProperty("status", 3);
        order.addProperty("pay_status", "1");
        assertEquals("Paid", text(open("1001"), R.id.payStatusTv));
    }
}
