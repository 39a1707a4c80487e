/*
 * Shows a paged message list and lets the user log out. The page and isRefreshing fields are
 * shared with MessageRefreshListener, which changes them on gestures, and with
 * MessageListCallback, which reads them to choose the indicator to stop and whether to replace or
 * append rows. Every reload to page one sets isRefreshing to true and page to 1 before calling
 * requestMessageList. The stored isMessageUpdate flag gates reloads from onHiddenChanged and
 * onMessage. requestMessageList clears that flag.
 */
package com.welvanex.gomart.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.message.MessageAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseFragment;
import com.welvanex.gomart.bean.Message;
import com.welvanex.gomart.message.MessageCallback;
import com.welvanex.gomart.ui.MessageDetailsActivity;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.SharedPrefs;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseFragment implements MessageCallback {
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while page one is being loaded and false after a load-more. On an empty reply the list
     * callback uses it to pick which indicator to finish.
     */
    boolean isRefreshing = true;
    /**
     * 1-based page sent to the server. Load-more increments it, reloads reset it to 1, and a
     * failed later page steps it back by one.
     */
    int page = 1;
    MessageAdapter adapter;
    Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_message;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.logError("index-->onHiddenChanged()");
        // The flag is cleared by each request, so showing the fragment again without a new update
        // set does not reload.
        if (SharedPrefs.getBoolean(context, "isMessageUpdate")) {
            LogUtil.logError("消息列表要更新");
            isRefreshing = true;
            page = 1;
            requestMessageList();
        } else {
            LogUtil.logError("消息列表不更新");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        requestMessageList();
    }

    final void requestMessageList() {
        // The flag is cleared before the request starts. An update flagged while this request is
        // running therefore survives and causes another reload later.
        SharedPrefs.putBoolean(context, "isMessageUpdate", false);
        Map<String, String> map = new HashMap<>();
        // The map holds strings only, so the page number is sent as text.
        map.put("page", String.valueOf(page));
        NetworkManager.getInstance().postMap(getActivity(), ApiConfig.dmMsgUrl, map, new MessageListCallback(this));
    }

    @Override
    protected void initListener() {
        LogUtil.logError("initView");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports type 1 for a tap on a row. Any other type reloads from page one.
        adapter = new MessageAdapter(context, (type, position) -> {
            List<Message> list = adapter.getMessages();

            if (type == 1) {
                //列表
                if (list.get(position).getIs_read() == 0) {
                    //设置为已读
                    list.get(position).setIs_read(1);
                    // Only the local item changes here, so the row shows as read at once. No
                    // request is made in this class.
                    adapter.notifyDataSetChanged();
                }
                // The details screen receives the message id and title under msg_id and msg_name.
                startActivity(new Intent(context, MessageDetailsActivity.class)
                        .putExtra("msg_id", list.get(position).getId())
                        .putExtra("msg_name", list.get(position).getTitle()));
            } else {
                //重新加载第一页
                isRefreshing = true;
                page = 1;
                requestMessageList();
            }
        });
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the first load-more or refresh already has a list
        // to update.
        initRefreshLayout();
    }

    /**
     * 事件监听
     */
    @OnClick({R.id.exit_tv})
    public void onViewClicked(View v) {
        // exit_tv is the only id bound to this handler, so any other view does nothing.
        switch (v.getId()) {
            case R.id.exit_tv:
                logout();
                break;
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new MessageRefreshListener(this));
    }

    //退出登录
    public void logout() {
        // Logout sends an empty body. Its result is handled by MessageLogoutCallback, which gets
        // this fragment.
        NetworkManager.getInstance().postMap(context, ApiConfig.logoutUrl, new HashMap<>(), new MessageLogoutCallback(this));
    }

    @Override
    public void onMessage(String data) {
        LogUtil.logError("消息页面收到data=" + data);
        // The pushed data is only logged. A reload happens only if the update flag is set.
        if (SharedPrefs.getBoolean(context, "isMessageUpdate")) {
            isRefreshing = true;
            page = 1;
            requestMessageList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
