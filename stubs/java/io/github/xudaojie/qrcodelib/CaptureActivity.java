// Stand-in for the QR scanner library's CaptureActivity (io.github.xudaojie.qrcodelib can't be had here).
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;

/**
 * Scan screen without a camera: the scanned text comes in the starting (or a new) Intent's
 * "scan_text" extra and is handed to a(String) once the screen is up. Without that extra it waits,
 * like a camera that sees no code, until backed out of.
 */
public class CaptureActivity extends Activity {

    private static final String EXTRA_SCAN_TEXT = "scan_text";

    private boolean scanning = true;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (scanning && text != null) {
            scanning = false;
            getIntent().removeExtra(EXTRA_SCAN_TEXT);
            a(text);
        }
    }

    /** Handles a decoded text: returns it as the "result" extra with RESULT_OK. */
    protected void a(String result) {
        Intent data = new Intent();
        data.putExtra("result", result);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Goes back to scanning: the next text delivered is handled again. */
    protected void f() {
        scanning = true;
    }
}
