package com.welvanex.gomart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.base.Base1Activity;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.SharedPrefs;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class LauncherActivity extends Base1Activity implements View.OnClickListener {
    ImageView logoImg;

    TextView skipTv;
    boolean isEnglish;
    /**
     * Starts at 2 and is handed to SkipCountdownTask through this activity.
     */
    int countdown=2;
    Timer timer = new Timer();
    TimerTask countdownTask =new SkipCountdownTask(this);
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        isEnglish = LanguageUtils.isEnglish();
        bindViews();
        // Runs the task immediately, then every 1000 ms, on the Timer's own thread rather than the
        // UI thread.
        timer.schedule(countdownTask, 0, 1000);
    }

    @Override
    protected void initViews() {

    }
    /**
     * Views are looked up by hand here instead of through ButterKnife.
     */
    private void bindViews() {
        skipTv = findViewById(R.id.tv_skip);
        skipTv.setOnClickListener(this);
        logoImg = findViewById(R.id.logo_img);
    }


    /**
     * Sets the app language, then opens Login if no token is stored and Main otherwise. finish
     * removes the launcher from the back stack. Called by Skip and by the countdown, it moves on
     * once: it stops the countdown, and a tick still queued finds the launcher finishing.
     */
    public void goNextActivity() {
        timer.cancel();
        if (isFinishing()) {
            return;
        }
        LogUtil.logError("goNextActivity");
        if (LanguageUtils.isEnglish()) {
            MyApplication.language = "en";
        } else {
            MyApplication.language = "cn";
        }
        String token = SharedPrefs.getString(context, "token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(LauncherActivity.this, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(LauncherActivity.this, MainActivity.class));
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                goNextActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }
}
