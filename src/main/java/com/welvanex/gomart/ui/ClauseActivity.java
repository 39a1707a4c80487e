/*
 * Shows the user name saved in preferences beside the licence, user phone and rules text from a
 * Config passed in the intent, and posts an agreement request when commitBtn is tapped;
 * ClauseResultCallback handles the reply.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base1Activity;
import com.welvanex.gomart.bean.Config;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.SharedPrefs;

import java.util.HashMap;

public class ClauseActivity extends Base1Activity {

    @BindView(R.id.show1Tv)
    TextView userNameTv;
    @BindView(R.id.show2Tv)
    TextView licenseTv;
    @BindView(R.id.show3Tv)
    TextView userTelTv;
    @BindView(R.id.show4Tv)
    TextView ruleTv;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    //同意
    private void requestAgreement() {
        // No parameters are sent with the agreement request.
        NetworkManager.getInstance().postMap(activity, ApiConfig.agreeUrl, new HashMap<>(), new ClauseResultCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clause;
    }

    String userName = "";
    private Config config;
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        userName = SharedPrefs.getString(context, "user_name");
        // config is used without a null check, so the launching intent must carry a Config under
        // 'config'.
        config = (Config) getIntent().getSerializableExtra("config");
        userNameTv.setText(userName);
        licenseTv.setText(config.getLicense());
        userTelTv.setText(config.getUser_tel());
        ruleTv.setText(config.getRul());
    }
    @OnClick(R.id.commitBtn)
    public void onViewClicked() {
        requestAgreement();
    }
}
