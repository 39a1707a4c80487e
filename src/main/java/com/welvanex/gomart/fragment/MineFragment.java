/*
 * Profile screen showing the stored user name, profile data, statistics and refund totals.
 * initListener creates both adapters. initData then fills the name, requests the profile and
 * statistics, and attaches a child-click handler to refundTotalAdapter, so initListener has to run
 * first. Swipe-to-refresh repeats the profile and statistics requests. Each request reports to a
 * callback class that receives this fragment.
 */
package com.welvanex.gomart.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.me.MineAdapter;
import com.welvanex.gomart.adapter.me.RefundTotalAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseFragment;
import com.welvanex.gomart.bean.me.RefundTotal;
import com.welvanex.gomart.message.MessageCallback;
import com.welvanex.gomart.ui.ChooseLangueActivity;
import com.welvanex.gomart.ui.me.RefundLossGoodsActivity;
import com.welvanex.gomart.ui.me.ScoreActivity;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.SharedPrefs;
import com.google.gson.Gson;

import java.util.HashMap;

public class MineFragment extends BaseFragment implements MessageCallback {
    MineAdapter mineAdapter;
    RefundTotalAdapter refundTotalAdapter;
    @BindView(R.id.wode_tv)
    TextView wodeTv;
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tv_language_set)
    TextView tv_language_set;
    @BindView(R.id.tv_send_data)
    TextView tvSendData;
    @BindView(R.id.tv_error_data)
    TextView tvErrorData;
    @BindView(R.id.tv_error_rate)
    TextView tvErrorRate;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_refund)
    RecyclerView recyclerViewRefund;
    @BindView(R.id.m_swipe_to_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        nameTv.setText(SharedPrefs.getString(context, "user_name"));
        requestUserProfile();
        requestMineStats();
        // Only the prepareRecipientsTv child opens the refund screen. It passes the tapped item's
        // d_type as "type".
        refundTotalAdapter.setChildClickListener((view, position) -> {
            RefundTotal refundTotal = refundTotalAdapter.getItem(position);
            if (view.getId() == R.id.prepareRecipientsTv) {
                Intent intent = new Intent(context, RefundLossGoodsActivity.class);
                intent.putExtra("type", refundTotal.getD_type());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initListener() {
        mineAdapter = new MineAdapter(context);
        recyclerView.setAdapter(mineAdapter);
        refundTotalAdapter = new RefundTotalAdapter(context);
        recyclerViewRefund.setAdapter(refundTotalAdapter);
        initSwipeRefresh();
    }

    /**
     * 事件监听
     */
    @OnClick({R.id.exit_tv, R.id.tv_language_set, R.id.ll_score})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.exit_tv:
                logout();
                break;
            case R.id.ll_score:
                Intent scoreIntent = new Intent(context, ScoreActivity.class);
                // Sends whatever tvScore displays at the moment of the tap, as a string.
                scoreIntent.putExtra(ScoreActivity.EXTRA_SCORE, tvScore.getText().toString());
                startActivity(scoreIntent);
                break;
            case R.id.tv_language_set:
                Intent intent = new Intent(getActivity(), ChooseLangueActivity.class);
                Bundle bundle = new Bundle();
                // is_set and fragment are both passed as true to ChooseLangueActivity.
                bundle.putBoolean("is_set", true);
                bundle.putBoolean("fragment", true);
                intent.putExtras(bundle);
                // The result comes back to this fragment with request code 1000.
                startActivityForResult(intent, 1000);
                break;
        }
    }

    //下拉刷新
    private void initSwipeRefresh() {
        // The refresh spinner cycles through these three colors.
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull reruns only the profile and statistics requests. Refund records are not
            // requested here.
            requestUserProfile();
            requestMineStats();
        });
    }

    private void requestMineStats() {
        NetworkManager.getInstance().postMap(getActivity(), ApiConfig.dMoneyUrl, new HashMap<>(), new MineAchievementCallback(this));
    }

    final void requestRefundRecords() {
        // Requests refund totals with an empty body. The reply goes to MineRefundTotalCallback,
        // which gets this fragment.
        NetworkManager.getInstance().postMap(this.getActivity(), ApiConfig.rMoneyUrl, new HashMap<>(), new MineRefundTotalCallback(this));
    }

    private void requestUserProfile() {
        // Profile data is fetched with getData and an empty parameter string, unlike the postMap
        // calls used elsewhere.
        NetworkManager.getInstance().getData(this.getActivity(), ApiConfig.driverInfoUrl, "",  new MineUserInfoCallback(this));
    }

    //退出登录
    public void logout() {
        // Logout sends an empty body. MineLogoutCallback, holding this fragment, handles the
        // reply.
        NetworkManager.getInstance().postMap(context, ApiConfig.logoutUrl, new HashMap<>(), new MineLogoutCallback(this));
    }

    @Override
    public void onMessage(String data) {
        // Pushed messages are only logged on this screen and trigger no request.
        LogUtil.logError("我的页面收到data=" + data);
    }
}
