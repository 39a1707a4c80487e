/*
 * Tests the messages tab against user 101's messages in server.db. The list loads 5 rows and a
 * second page adds a sixth. Tapping a row opens MessageDetailsActivity with its msg_id, which
 * marks it read so the badge drops from 3 to 2. A failed page load is retried, the empty view and
 * a REFRESH_HOME event reload the list, and exit logs out. messages and unread read the server's
 * data directly, so the checks compare the screen with what the server holds.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.ui.LoginActivity;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.ui.MessageDetailsActivity;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.BackendServer;

/** Job 18: the messages tab pages its list, opens a message, which is read then, and the badge follows. */
public class MessagesTest extends AppTest {

    private JsonArray messages() {
        return server.db.getAsJsonObject("messages").getAsJsonArray("101");
    }

    /**
     * Counts entries whose is_read is 0. The seeded data gives 3, and 2 once the first message has
     * been opened.
     */
    private int unread() {
        int n = 0;
        for (JsonElement m : messages()) {
            n += m.getAsJsonObject().get("is_read").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    /** Main, switched to the messages tab. */
    private MainActivity openMessages() throws Exception {
        loggedIn();
        // User 101 is added to config.agreed before Main is built.
        server.db.getAsJsonObject("config").getAsJsonArray("agreed").add(new JsonPrimitive("101"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_two).performClick();
        return main;
    }

    @Test
    public void pagedOpenedReadAndBadgeFollows() throws Exception {
        MainActivity main = openMessages();
        TextView badge = main.findViewById(R.id.msg_number_tv);
        await(() -> frame() && rows(main.findViewById(R.id.recycler_view)) == 5 && "3".equals(badge.getText().toString()));
        RecyclerView list = main.findViewById(R.id.recycler_view);

        // Pull up: the second page is appended.
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Six rows means the 5 from the first page plus the one the second page holds.
        await(() -> frame() && rows(list) == 6);

        // Tap the first (unread) message: its details, read at the stand-in; the badge and the row follow.
        await(() -> frame() && "Depot hours".equals(rowText(list, 0, R.id.item_order_info)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // RefundsTest.started returns the intent that was started for MessageDetailsActivity, and
        // its msg_id is checked.
        Intent next = RefundsTest.started(MessageDetailsActivity.class);
        assertEquals("1", next.getStringExtra("msg_id"));
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        TextView content = details.findViewById(R.id.contextTv);
        await(() -> "The depot closes at 6pm on Friday.".equals(content.getText().toString()));
        assertEquals("2024-05-20 09:00", ((TextView) details.findViewById(R.id.date_time_tv)).getText().toString());
        assertEquals("Depot hours", ((TextView) details.findViewById(R.id.titleTv)).getText().toString());
        // The read mark is checked in server.db, which the details screen's load has changed.
        assertEquals(2, unread());
        await(() -> frame() && "2".equals(badge.getText().toString()));
        await(() -> frame() && main.getString(R.string.mess_cked).equals(rowText(list, 0, R.id.lookTv)));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() throws Exception {
        MainActivity main = openMessages();
        await(() -> frame() && rows(main.findViewById(R.id.recycler_view)) == 5);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);

        // Pull up while the stand-in is down: the load fails, the list stays.
        server.stop();
        refresh.autoLoadMore();
        // Waiting for the state to leave None and then return shows the failed load has started
        // and finished.
        await(() -> frame() && refresh.getState() != RefreshState.None);
        await(() -> frame() && refresh.getState() == RefreshState.None);
        assertEquals(5, rows(list));

        // Back up: the next pull up brings page 2.
        server = BackendServer.start(Integer.getInteger("server.port"), "stubs/server/data.json");
        loggedIn();
        refresh.autoLoadMore();
        // Six rows, not seven, shows page 2 was asked for again after the failure.
        await(() -> frame() && rows(list) == 6);
    }

    @Test
    public void emptyViewAndAPushReloadTheList() throws Exception {
        // A deep copy is kept so the seeded rows can be put back after the list is emptied.
        JsonArray seeded = messages().deepCopy();
        while (messages().size() > 0) {
            messages().remove(0);
        }
        MainActivity main = openMessages();
        // With no messages, the single row is the empty view.
        await(() -> frame() && rows(main.findViewById(R.id.recycler_view)) == 1);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> frame() && list.findViewHolderForAdapterPosition(0) != null);
        View empty = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(empty instanceof RelativeLayout);

        // Tapping the empty view reloads.
        messages().add(seeded.get(0));
        // Tapping the empty view reloads and now finds the one message put back.
        empty.performClick();
        await(() -> frame() && "Depot hours".equals(rowText(list, 0, R.id.item_order_info)));
        assertEquals(1, rows(list));

        // A push (REFRESH_HOME) reloads the open list.
        messages().add(seeded.get(1));
        // The REFRESH_HOME event, as a push posts it, reloads the open list, so the second message
        // appears as row 1.
        EventBus.getDefault().post(new MessageEvent(EventTypes.REFRESH_HOME, ""));
        await(() -> frame() && rows(list) == 2 && "New route".equals(rowText(list, 1, R.id.item_order_info)));
    }

    @Test
    public void logOutFromMessages() throws Exception {
        MainActivity main = openMessages();
        await(() -> frame() && rows(main.findViewById(R.id.recycler_view)) == 5);
        main.findViewById(R.id.exit_tv).performClick();
        // Exit finishes Main and starts Login.
        await(main::isFinishing);
        RefundsTest.started(LoginActivity.class);
        // Logging out clears the stored token and user_name to empty strings.
        assertEquals("", SharedPrefs.getString(context, "token"));
        assertEquals("", SharedPrefs.getString(context, "user_name"));
    }
}
