/*
 * Scanner screen that hands its scan back to the caller. A non-empty result is returned with
 * RESULT_OK, together with the order id and coordinates the screen was started with. An empty
 * result shows a scan-failure toast instead.
 */
package com.welvanex.gomart.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvanex.gomart.R;

import io.github.xudaojie.qrcodelib.CaptureActivity;

public class SimpleCaptureActivity extends CaptureActivity {

    protected Activity hostActivity = this;
    String orderId = "";
    private String longitude;
    private String latitude;

    @Override
    protected void a(String result) {
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(hostActivity, R.string.lable_scan_fail, Toast.LENGTH_SHORT).show();
            // On this path the activity is not finished and no result is set.
            f();
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            bundle.putString("order_id", orderId);
            bundle.putString("longitude", longitude);
            bundle.putString("latitude", latitude);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        hostActivity = this;
        super.onCreate(savedInstanceState);
        // Extras missing from the intent leave these fields null. A null orderId replaces the
        // initial empty string and is passed back as it is.
        orderId = getIntent().getStringExtra("order_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");

    }
}
