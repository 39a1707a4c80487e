/*
 * Drives the refunds tab of MainActivity against refunds kept per user in the server's JSON under
 * refunds.101. openRefunds builds Main through a stored ActivityController, taps iv_action, and
 * takes fragment 1 as the RefundFragment. It then waits until there are three status tabs, the
 * first tab counts 14, and the first two child pages hold 12 and 1 rows. The tests page with
 * pull-up, confirm a return and watch counts move between tabs, and follow a row into its packs,
 * order goods and returned goods. They also survive recreate, show a refused confirm's message and
 * reload another tab. The static started helper is also used by MineTest.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvanex.gomart.fragment.RefundFragment;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.ui.OrderListActivity;
import com.welvanex.gomart.ui.RefundGoodsListActivity;
import com.welvanex.gomart.ui.refund.RefundPackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 17: refunds by status with paging, marking goods returned, a refund's packages and goods. */
public class RefundsTest extends AppTest {

    /** Lets the main looper's clock run a frame, so views lay out. */
    private JsonObject refund(String id) {
        // A linear search by return_id through user 101's refunds returns the live JSON object, so
        // setting a property on it changes what the server sends next.
        for (JsonElement e : server.db.getAsJsonObject("refunds").getAsJsonArray("101")) {
            if (e.getAsJsonObject().get("return_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        // An unknown id fails the test, with that id as the message.
        throw new AssertionError(id);
    }

    private static String count(TabLayout tabs, int i) {
        TabLayout.Tab tab = tabs.getTabAt(i);
        // A missing tab or custom view gives an empty string, so comparisons inside await
        // conditions stay false instead of throwing.
        return tab == null || tab.getCustomView() == null ? ""
                : ((TextView) tab.getCustomView().findViewById(R.id.tv_dot)).getText().toString();
    }

    /** The list of the status page at position i. */
    private static RecyclerView list(RefundFragment refunds, int i) {
        // The child fragments are the status pages in tab order; a page that is not yet created,
        // or has no view, yields null.
        List<Fragment> pages = refunds.getChildFragmentManager().getFragments();
        return pages.size() <= i || pages.get(i).getView() == null ? null : pages.get(i).getView().findViewById(R.id.recyclerView);
    }

    private static int rows(RefundFragment refunds, int i) {
        RecyclerView list = list(refunds, i);
        // -1 stands for a list or adapter that is not ready; it never equals an expected row
        // count, so waits keep polling.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The latest started activity of that class (others, like the GPS prompt's, are passed over). */
    static Intent started(Class<?> screen) {
        Intent found = null;
        // Drains the application-wide queue of started activities and keeps the last match. Every
        // drained intent is gone afterwards, so each expected start needs its own call.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found = i;
            }
        }
        // Fails with the class name when no intent of that class was started.
        assertNotNull(screen.getName(), found);
        return found;
    }

    /**
     * Kept so that recreatedMainKeepsTheRefundPages can recreate this same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RefundFragment refunds;
    private TabLayout tabs;

    /** Main, switched to the refunds tab, once its tabs and first pages are in. */
    private void openRefunds() throws Exception {
        loggedIn();
        // Added before Main is built, as in the other tests of the main tabs.
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.iv_action).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().size() == 2);
        refunds = (RefundFragment) main.getSupportFragmentManager().getFragments().get(1);
        tabs = main.findViewById(R.id.table_layout);
        // 14 refunds wait for return: 12 of them on page one of tab 0, and 1 row on tab 1.
        await(() -> frame() && tabs.getTabCount() == 3 && count(tabs, 0).equals("14") && rows(refunds, 0) == 12 && rows(refunds, 1) == 1);
    }

    @Test
    public void pagedByStatusConfirmedAndItsPacksShown() throws Exception {
        openRefunds();
        assertEquals("1", count(tabs, 2));
        assertEquals(0, tabs.getSelectedTabPosition());

        // Pull up: page 2 is appended.
        SmartRefreshLayout refresh = refunds.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.refreshLayout);
        // Page one shows 12 of the 14; loading more fetches page two and brings the list to 14.
        refresh.autoLoadMore();
        await(() -> frame() && rows(refunds, 0) == 14);

        // Confirm on the first row: R01 moves to "Returned", the counts and the other tab follow.
        RecyclerView first = list(refunds, 0);
        await(() -> frame() && first.findViewHolderForAdapterPosition(0) != null);
        // Confirming row 0 returns R01. Tab 0 reloads from page one, so it shows 12 rows of the 13
        // left rather than 13.
        first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_withdraw).performClick();
        await(() -> frame() && count(tabs, 0).equals("13") && rows(refunds, 0) == 12 && rows(refunds, 1) == 2);
        assertEquals(2, refund("R01").get("status").getAsInt());
        // Tab 1's count rises from 1 to 2 in step with its list.
        assertEquals("2", count(tabs, 1));

        // Tap a row: its packages, then its goods and its returned goods.
        RecyclerView returned = list(refunds, 1);
        await(() -> frame() && returned.findViewHolderForAdapterPosition(0) != null);
        // Row 0 of the returned list belongs to order 3001, which the pack screen is opened for.
        returned.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(RefundPackActivity.class);
        assertEquals("3001", next.getStringExtra("order_id"));
        RefundPackActivity pack = Robolectric.buildActivity(RefundPackActivity.class, next).setup().get();
        RecyclerView packs = pack.findViewById(R.id.order_recyclerView);
        await(() -> frame() && packs.getAdapter().getItemCount() == 2);
        assertEquals("Bob Lee", ((TextView) pack.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("5", ((TextView) pack.findViewById(R.id.reship_count_tv)).getText().toString());

        pack.findViewById(R.id.go_order_tv).performClick();
        next = started(OrderListActivity.class);
        assertEquals("3001", next.getStringExtra("order_id"));
        OrderListActivity order = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        RecyclerView orders = order.findViewById(R.id.recycler_view);
        RecyclerView tags = order.findViewById(R.id.recycler_view_tag);
        // The outer order list, the tag list and a laid-out order row must all be present before
        // the nested goods list inside that row is read.
        await(() -> frame() && rows(orders) == 1 && rows(tags) == 2 && orders.getChildCount() == 1);
        RecyclerView orderGoods = orders.getChildAt(0).findViewById(R.id.recycler_view);
        await(() -> frame() && orderGoods.getChildCount() == 2);
        assertEquals("Milk 2L   Full cream", rowText(orderGoods, 0, R.id.goods_name_tv));
        assertEquals("Milk 2L：2bottle", rowText(tags, 0, R.id.tv_text));
        frame();
        pack.findViewById(R.id.go_reship_tv).performClick();
        next = started(RefundGoodsListActivity.class);
        RefundGoodsListActivity goods = Robolectric.buildActivity(RefundGoodsListActivity.class, next).setup().get();
        RecyclerView goodsList = goods.findViewById(R.id.recycler_view);
        // The adapter count and the laid-out children are both awaited, because rowText reads row
        // 1 from a bound view.
        await(() -> frame() && goodsList.getAdapter().getItemCount() == 2 && goodsList.getChildCount() == 2);
        assertEquals("Apples 1kg Fuji", rowText(goodsList, 1, R.id.goods_name_tv));
        assertEquals("13.50", rowText(goodsList, 1, R.id.real_price_tv));
    }

    @Test
    public void recreatedMainKeepsTheRefundPages() throws Exception {
        openRefunds();
        // recreate destroys Main and builds a new instance from its saved state; the refund
        // fragment is looked up again at index 1 of the new fragment manager.
        MainActivity recreated = controller.recreate().get();
        RefundFragment restored = (RefundFragment) recreated.getSupportFragmentManager().getFragments().get(1);
        await(() -> frame() && rows(restored, 0) == 12 && rows(restored, 1) == 1);

        // A pull-down on a restored page still reloads the tab counts.
        refund("R14").addProperty("status", 3);
        ((SmartRefreshLayout) restored.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // R14 at status 3 leaves tab 0, so its count drops from 14 to 13 only if the refresh on
        // the restored page reloads the counts.
        await(() -> frame() && count(restored.getView().findViewById(R.id.table_layout), 0).equals("13"));
    }

    @Test
    public void refusedConfirmShowsTheStandInsMessage() throws Exception {
        openRefunds();
        RecyclerView first = list(refunds, 0);
        await(() -> frame() && first.findViewHolderForAdapterPosition(0) != null);
        // Already returned (a second tap): refused, and it stays returned.
        refund("R01").addProperty("status", 2);
        // R01 is already status 2 on the server when it is confirmed, so the server refuses the
        // request.
        first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_withdraw).performClick();
        await(() -> frame() && "This refund is not waiting to be returned".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, refund("R01").get("status").getAsInt());
        // Tab 0 still shows 14, the count from before the tap.
        assertEquals("14", count(tabs, 0));
    }

    @Test
    public void pullDownOnAnotherTabReloadsItAndKeepsItSelected() throws Exception {
        openRefunds();
        // Selecting tab 2 brings up its page, which starts with one row.
        tabs.getTabAt(2).select();
        await(() -> frame() && rows(refunds, 2) == 1);
        refund("R14").addProperty("status", 3);
        ((SmartRefreshLayout) refunds.getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // R14, moved to status 3, joins tab 2, so its list and count go from 1 to 2 while tab 0
        // falls to 13.
        await(() -> frame() && rows(refunds, 2) == 2 && count(tabs, 2).equals("2"));
        assertEquals("13", count(tabs, 0));
        // The reload must leave tab 2 selected rather than moving the selection back to tab 0.
        assertEquals(2, tabs.getSelectedTabPosition());
    }
}
