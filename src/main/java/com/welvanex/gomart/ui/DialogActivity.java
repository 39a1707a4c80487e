package com.welvanex.gomart.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.utils.LogUtil;

/**
 * Dialog-style page with one confirm button. The open page is kept in a static field so that
 * closeDialog can finish it from elsewhere, as LoginActivity.closeLoginPage does for the login page.
 */
public class DialogActivity extends Base3Activity {
    @BindView(R.id.enter_btn)
    Button enterBtn;
    @BindView(R.id.dialog_view)
    LinearLayout dialogView;

    /**
     * Static handle to the latest dialog page, set in initData.
     */
    static Activity dialogActivity;

    /**
     * Does nothing if no dialog page has been created; exceptions from finish are swallowed.
     */
    public static void closeDialog() {
        LogUtil.logError("DialogActivity---收到关闭请求，关闭页面");
        try {
            if (dialogActivity != null) {
                dialogActivity.finish();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        dialogActivity = this;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.enter_btn})
    public void onViewClicked(View view) {
        finish();
    }
}
