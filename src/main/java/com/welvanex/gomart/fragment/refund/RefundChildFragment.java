/*
 * Shows one tab of refunds, filtered by the status argument and loaded a page at a time. The
 * fragment holds the paging state shared with its helpers: RefundRefreshListener moves page,
 * RefundListCallback reads page on each reply to replace or append items, and RefundActionCallback
 * resets it after a withdraw. A withdraw broadcasts REFUND_CHANGED over EventBus, and the tab at
 * position 1 then reloads from the top. The optional listener hears action 1 on each reset to page
 * 1 and action 2 when the tab becomes visible.
 */
package com.welvanex.gomart.fragment.refund;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.refund.RefundAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseFragment;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.bean.refund.Refund;
import com.welvanex.gomart.ui.refund.RefundPackActivity;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.NetworkManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundChildFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RefundAdapter adapter;
    int page = 1;
    int status;
    OnStatusChangedListener listener;
    private int position;

    /**
     * The system recreates the fragment through this constructor; initListener then takes the
     * refund tabs holding it as its listener.
     */
    public RefundChildFragment() {
    }

    public RefundChildFragment(OnStatusChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund_child;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        adapter = new RefundAdapter(context);
        recyclerView.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Arguments must be supplied before this runs, or getInt fails on a null bundle; a missing
        // key reads as 0.
        status = bundle.getInt("status", 0);
        position = bundle.getInt("position", 0);
        loadData();
        // Among child views only the withdraw button is handled, and it confirms the return of
        // that row's refund.
        adapter.setChildClickListener((view, itemPosition) -> {
            Refund refund = adapter.getItem(itemPosition);
            switch (view.getId()) {
                case R.id.tv_withdraw:
                    confirmReturn(refund.getReturn_id());
                    break;
            }

        });
        adapter.setItemClickListener((view, itemPosition) -> {
            Refund refund = adapter.getItem(itemPosition);
            startActivity(new Intent(context, RefundPackActivity.class).putExtra("order_id", refund.getOrder_id()));
        });
    }

    @Override
    protected void initListener() {
        // A listener passed to the constructor wins; otherwise a parent that implements the
        // interface is used, or there is none.
        if (listener == null && getParentFragment() instanceof OnStatusChangedListener) {
            listener = (OnStatusChangedListener) getParentFragment();
        }
        refreshLayout.setOnRefreshLoadMoreListener(new RefundRefreshListener(this));
    }

    /**
     * Sends the current status and page. The reply goes to RefundListCallback, which reads page
     * again only when it arrives, to choose between replacing and appending.
     */
    void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(status));
        params.put("page", String.valueOf(page));
        params.put("limit", ApiConfig.getPlatformId());
        NetworkManager.getInstance().postMap(context, ApiConfig.returnListUrl, params, new RefundListCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Only the tab created with position 1 reacts: it scrolls to the top and reloads page 1.
        // For example, a withdraw in any tab refreshes that tab through its own callback and the
        // position-1 tab through this event.
        if (messageEvent.getType() == EventTypes.REFUND_CHANGED) {
            if (position == 1) {
                recyclerView.scrollToPosition(0);
                page = 1;
                loadData();
            }
        }
    }

    /**
     * 退货确认
     */
    private void confirmReturn(String return_id) {
        Map<String, String> params = new HashMap<>();
        params.put("return_id", return_id);
        NetworkManager.getInstance().postMap(context, ApiConfig.returnSaveUrl, params, new RefundActionCallback(this));
    }

    /**
     * Each time the tab becomes visible the listener gets action 2 with this tab's status;
     * becoming hidden sends nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见时触发
        if (isVisibleToUser) {
            if (listener != null) {
                listener.onStatusChanged(2, status);
            }
        }
    }

    /**
     * Action 1 follows a reset to page 1 after a refresh or a withdraw; action 2 means the tab
     * became visible.
     */
    public interface OnStatusChangedListener {
        void onStatusChanged(int action, int status);
    }
}
