/*
 * Exercises MyFirebaseMessageService by calling onMessageReceived directly with a RemoteMessage
 * built from to_type, to_value and to_json data. push reads notification id 1 from the shadow
 * NotificationManager and returns the intent its content PendingIntent would launch, so a later
 * push is seen in place of an earlier one. The first test waits for the stored google_token to
 * reach driver 0's player_id on the server, then checks that a type 1 push opens a message by its
 * id. The second checks that a type 2 push targets Main with the JSON, and that Main shows a
 * prompt and speaks only after the speech engine reports success.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.welvanex.gomart.service.MyFirebaseMessageService;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.ui.MessageDetailsActivity;
import com.welvanex.gomart.utils.SharedPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.HashMap;
import java.util.Map;

public class PushTest extends AppTest {

    /**
     * Created in each test before push is called, since push relies on it.
     */
    private MyFirebaseMessageService service;

    private Intent push(String toType, String toValue, String toJson) {
        Map<String, String> data = new HashMap<>();
        data.put("to_type", toType);
        data.put("to_value", toValue);
        data.put("to_json", toJson);
        // The text given here is what the notification must show, as asserted just below.
        service.onMessageReceived(new RemoteMessage(data, "You have news"));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is read every time, so only the most recent push posted at that id is returned.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("You have news", shadowOf(n).getContentText());
        // The saved intent is the one the notification's PendingIntent would start when tapped.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** Whether a dialog of this activity shows the text. */
    private static boolean promptOn(MainActivity main, String text) {
        // getShownDialogs keeps dialogs even after they close, so isShowing skips dismissed ones.
        // The base-context check skips dialogs that belong to other activities.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_content);
            // A dialog's context wraps its activity, so the activity is compared with the
            // wrapper's base context.
            if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == main
                    && content != null && text.equals(content.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tokenIsSavedAndMessageNotificationOpensIt() throws Exception {
        loggedIn();
        service = Robolectric.buildService(MyFirebaseMessageService.class).create().get();
        // The wait ends once driver 0 gains a player_id after the service is created; that value
        // is then compared with the saved google_token.
        await(() -> server.db.getAsJsonArray("drivers").get(0).getAsJsonObject().has("player_id"));
        assertEquals(SharedPrefs.getString(context, "google_token"),
                server.db.getAsJsonArray("drivers").get(0).getAsJsonObject().get("player_id").getAsString());

        // A second push before the first is opened: the notification opens the second message.
        push("1", "3", null);
        Intent open = push("1", "1", null);
        assertEquals(MessageDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("msg_id"));
    }

    @Test
    public void newTaskReachesTasksTabPrompt() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        service = Robolectric.buildService(MyFirebaseMessageService.class).create().get();
        String json = "{\"title\":\"New order\",\"content\":\"Order 55 is yours\"}";
        // A type 2 push with an empty value carries the title and content as JSON, which reaches
        // Main unchanged in the json extra.
        Intent open = push("2", "", json);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(json, open.getStringExtra("json"));

        // The prompt joins the title and the content with a newline.
        await(() -> promptOn(main, "New order\nOrder 55 is yours"));
        // Spoken once the engine is ready, not before.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Nothing is spoken before onInit; after a SUCCESS callback the new_message string is
        // spoken.
        assertNull(tts.getLastSpokenText());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(context.getString(R.string.new_message), tts.getLastSpokenText());
    }
}
