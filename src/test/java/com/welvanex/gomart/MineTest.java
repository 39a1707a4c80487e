/*
 * Drives the mine tab of MainActivity under Robolectric against the JSON data in server.db.
 * openMine logs in, adds user 101 to the config's agreed list, builds Main, clicks lin_three and
 * waits for a second fragment, whose view both tests then read. The first test checks the profile
 * figures, achievement rows and refund totals. It then follows the goods total into
 * RefundLossGoodsActivity and the score into ScoreActivity, reading each started intent and
 * building that activity from it. The second test logs out and checks that the saved login is
 * emptied and that the server now answers the old token with code 100.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvanex.gomart.ui.LoginActivity;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.ui.me.RefundLossGoodsActivity;
import com.welvanex.gomart.ui.me.ScoreActivity;
import com.welvanex.gomart.utils.SharedPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** Job 19: the mine tab's profile, figures and refund totals, lost goods, score history, log out. */
public class MineTest extends AppTest {

    /**
     * Reads the text of a TextView inside the given fragment view; the cast throws
     * ClassCastException if the id names a view of another type.
     */
    private static String text(View mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /** The mine tab's view, once Main has switched to it. */
    private View openMine() throws Exception {
        loggedIn();
        // This is done before Main is built, so whatever Main reads from the config at startup
        // already lists user 101.
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_three).performClick();
        // Switching tabs adds the mine fragment asynchronously; once two fragments exist, index 1
        // is taken as the mine tab, so this relies on the fragment manager's order.
        await(() -> main.getSupportFragmentManager().getFragments().size() == 2);
        return main.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * Set by openMine and used afterwards for string resources and isFinishing, so each test must
     * call openMine before touching it.
     */
    private MainActivity main;

    @Test
    public void figuresTotalsLostGoodsAndScores() throws Exception {
        View mine = openMine();
        RecyclerView achievements = mine.findViewById(R.id.recycler_view);
        RecyclerView totals = mine.findViewById(R.id.recycler_view_refund);
        // One wait covers every asynchronous load at once: the score, two achievement rows and a
        // bound second totals row. rowText is non-null only once that row has a view holder, so
        // the findViewHolderForAdapterPosition calls below do not return null.
        await(() -> frame() && "4.4".equals(text(mine, R.id.tv_score)) && rows(achievements) == 2 && rowText(totals, 1, R.id.refund_title) != null);
        assertEquals("Ali Driver", text(mine, R.id.name_tv));
        assertEquals("7.5", text(mine, R.id.tv_send_data));
        assertEquals("3", text(mine, R.id.tv_error_data));
        // An achievement's details come under their header row.
        RecyclerView details = achievements.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_tag);
        assertEquals(4, rows(details));
        assertEquals("2024-W21", rowText(achievements, 0, R.id.performance_work_week));
        // This week's refunds: 8 orders, 1 completed, 11 goods; last week's under "All".
        assertEquals(main.getString(R.string.this_week), rowText(totals, 0, R.id.refund_title));
        assertEquals("8" + main.getString(R.string.refund_total_order), rowText(totals, 0, R.id.header_name));
        assertEquals("1" + main.getString(R.string.refund_total_order), rowText(totals, 0, R.id.refundTotalTv));
        assertEquals(main.getString(R.string.all), rowText(totals, 1, R.id.refund_title));

        // The goods total opens this week's lost goods.
        totals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.prepareRecipientsTv).performClick();
        // RefundsTest.started drains every intent started so far and keeps the last one of this
        // class, so intents from earlier clicks are skipped.
        Intent next = RefundsTest.started(RefundLossGoodsActivity.class);
        assertEquals("this_week", next.getStringExtra("type"));
        RefundLossGoodsActivity losses = Robolectric.buildActivity(RefundLossGoodsActivity.class, next).setup().get();
        RecyclerView orders = losses.findViewById(R.id.recyclerView);
        // The order row's number must be bound before it is read; the nested goods list of that
        // row is checked right after.
        await(() -> frame() && rows(orders) == 1 && rowText(orders, 0, R.id.tv_order_no) != null);
        // Only the suffix is compared, so any prefix the row puts before order number 3003 still
        // passes.
        assertTrue(rowText(orders, 0, R.id.tv_order_no).endsWith("3003"));
        assertEquals(2, rows(orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview)));

        // The score opens its history: 12 weeks, then pull up appends the 13th.
        frame();
        mine.findViewById(R.id.ll_score).performClick();
        next = RefundsTest.started(ScoreActivity.class);
        // The score passed to the history screen is the same 4.4 text the tab shows.
        assertEquals("4.4", next.getStringExtra(ScoreActivity.EXTRA_SCORE));
        ScoreActivity scores = Robolectric.buildActivity(ScoreActivity.class, next).setup().get();
        RecyclerView weeks = scores.findViewById(R.id.recyclerView);
        // The first page holds 12 weeks, with the latest, 2024-W21, on top.
        await(() -> frame() && rows(weeks) == 12);
        assertEquals("2024-W21", rowText(weeks, 0, R.id.item_time));
        ((SmartRefreshLayout) scores.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore fetches the next page; row 0 is unchanged afterwards, so the 13th week was
        // appended below rather than the list being replaced.
        await(() -> frame() && rows(weeks) == 13);
        assertEquals("2024-W21", rowText(weeks, 0, R.id.item_time));
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() throws Exception {
        View mine = openMine();
        // The token is read before logging out, because logging out empties it; it is then sent to
        // the server by hand.
        String token = SharedPrefs.getString(context, "token");
        await(() -> frame() && "4.4".equals(text(mine, R.id.tv_score)));
        mine.findViewById(R.id.exit_tv).performClick();
        // Logging out finishes Main; RefundsTest.started then fails the test unless a
        // LoginActivity intent was started.
        await(main::isFinishing);
        RefundsTest.started(LoginActivity.class);
        // An empty string is expected for both keys once the login has been cleared.
        assertEquals("", SharedPrefs.getString(context, "token"));
        assertEquals("", SharedPrefs.getString(context, "user_name"));
        // The stand-in no longer knows the old token.
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                System.getProperty("gomart.baseUrl") + "daapi/readcount")).header("Token", token)
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertEquals(100, JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt());
    }
}
