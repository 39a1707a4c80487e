/*
 * Tests the login flow against the backend. Empty fields are refused on the device with a toast,
 * and a wrong password shows the server's message. Correct credentials show a merchant ListDialog,
 * and picking a merchant stores the token, user_id and merchant_id, sets MyApplication.userId,
 * saves the Firebase token as the driver's player_id and starts Main. A stored token that the
 * server answers with code 100 is cleared, and Login is opened from the push service.
 */
package com.welvanex.gomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.welvanex.gomart.service.MyFirebaseMessageService;
import com.welvanex.gomart.ui.LoginActivity;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.utils.SharedPrefs;
import com.welvanex.gomart.view.dialog.ListDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * typeAndTap builds a fresh LoginActivity for each call, so each attempt starts with empty fields.
 */
public class LoginTest extends AppTest {

    private LoginActivity typeAndTap(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(account);
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** Whether the page started MainActivity (past the permission request it starts first). */
    private boolean startedMain(LoginActivity login) {
        // Every queued start is drained until one targets MainActivity; intents without a
        // component, such as the permission request, are passed over.
        for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject driver1() {
        // driver1 is the first entry of drivers in server.db, and its player_id field is read
        // after login.
        return server.db.getAsJsonArray("drivers").get(0).getAsJsonObject();
    }

    @Test
    public void loginPicksMerchantAndOpensMain() {
        LoginActivity login = typeAndTap("driver1", "secret1");
        await(() -> ShadowDialog.getLatestDialog() instanceof ListDialog);
        ListView merchants = ShadowDialog.getLatestDialog().findViewById(R.id.lvSelection);
        // driver1 has two merchants. Clicking position 1, the second, is what stores merchant_id
        // "2".
        assertEquals(2, merchants.getAdapter().getCount());
        merchants.performItemClick(null, 1, 1);

        // player_id is the last value written, so once it appears the other results can be
        // checked.
        await(() -> driver1().has("player_id"));
        assertTrue(startedMain(login));
        assertTrue(SharedPrefs.getString(context, "token").length() > 0);
        assertEquals("101", SharedPrefs.getString(context, "user_id"));
        assertEquals("101", MyApplication.userId);
        assertEquals("2", SharedPrefs.getString(context, "merchant_id"));
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                driver1().get("player_id").getAsString());
    }

    @Test
    public void refusedLoginsStayOnLogin() {
        LoginActivity login = typeAndTap("", "secret1");
        assertEquals(context.getString(R.string.enter_username), ShadowToast.getTextOfLatestToast());
        // Idling lets the debounced login button accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText("driver1");
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(" ");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(context.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        // Nothing was sent: not even the loading view showed.
        assertNull(ShadowDialog.getLatestDialog());

        LoginActivity refused = typeAndTap("driver1", "wrong");
        await(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses, neither the merchant list nor Main appears, and the token
        // stays empty.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ListDialog);
        assertFalse(startedMain(refused));
        assertEquals("", SharedPrefs.getString(context, "token"));
    }

    @Test
    public void code100FromServiceOpensLogin() {
        // The stored token "stale" is sent when the service starts, and the server answers it with
        // code 100.
        SharedPrefs.putString(context, "token", "stale");
        // The push service posts savePlayerUrl with the stored token as it starts.
        MyFirebaseMessageService service = Robolectric.buildService(MyFirebaseMessageService.class).create().get();
        await(() -> SharedPrefs.getString(context, "token").isEmpty());
        Intent next = shadowOf(service).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A service context has no task of its own, so starting Login from it needs
        // FLAG_ACTIVITY_NEW_TASK; the mask allows other flags as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
