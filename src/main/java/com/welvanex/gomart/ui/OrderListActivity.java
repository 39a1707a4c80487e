/*
 * Shows order list data for one order id. initData reads order_id, defaulting to "", and the
 * optional task_id, attaches an OrderList1Adapter to the main list and an OrderDetailTagAdapter
 * with a flow layout to the tag list, and enables pull-to-refresh only. initListener and each
 * refresh call loadOrders, which shows the loading indicator and posts order_id, plus task_id when
 * present, to one of two endpoints. OrderListCallback handles the reply.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.OrderList1Adapter;
import com.welvanex.gomart.adapter.delivered.OrderDetailTagAdapter;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.utils.FlowLayoutManager;
import com.welvanex.gomart.utils.NetworkManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrderListActivity extends Base3Activity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.recycler_view_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    OrderList1Adapter orderAdapter;
    OrderDetailTagAdapter tagAdapter;
    private String statusFilter = "";
    private String userFilter = "";

    /**
     * Set to true, together with pageNumber reset to 1, on every pull-to-refresh.
     */
    boolean isRefresh = true;
    /**
     * Starts at 1 and is set back to 1 on refresh; since load-more is off, nothing here ever
     * advances it.
     */
    private int pageNumber = 1;
    private String orderId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null when the task_id extra is absent, which selects returnOrderInfoUrl.
     */
    private String taskId;

    private void initRefresh() {

        // With load-more disabled, only a pull-to-refresh triggers a reload after the first load.
        refreshLayout.setEnableLoadMore(false);
        // The lambda parameter shadows the field of the same name; the body does not use it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
                    isRefresh = true;
                    pageNumber = 1;
                    loadOrders();
                }

        );
    }


    @Override
    protected void initListener() {

        loadOrders();
    }

    public void loadOrders() {

        // The indicator is shown before every request, whether it comes from the first load or
        // from a refresh.
        showLoading();
        String url;
        Map<String, String> map = new HashMap<>();
        // orderId is "" when the extra was absent (a null would break Volley's form body).
        map.put("order_id", orderId);

        // a task id selects the task detail endpoint instead of the return order info
        if (!TextUtils.isEmpty(taskId)) {
            map.put("task_id",taskId);
            url = ApiConfig.detailUrl;
        }else{
            url =  ApiConfig.returnOrderInfoUrl;
        }
        NetworkManager.getInstance().postMap(this, url, map, new OrderListCallback(this));
    }

    @OnClick({R.id.left_img, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            // The title is bound to this handler but does nothing when clicked.
            case R.id.title_tv:
                break;
        }
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Objects.toString turns a missing extra into "", so the value placed under order_id is
        // never null.
        orderId = Objects.toString(getIntent().getStringExtra("order_id"), "");
        // Left as returned, possibly null; TextUtils.isEmpty in loadOrders handles both null and
        // "".
        taskId = getIntent().getStringExtra("task_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new OrderList1Adapter(context);
        recyclerView.setAdapter(orderAdapter);
        tagAdapter = new OrderDetailTagAdapter(this);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerViewTag.setLayoutManager(flowLayoutManager);
        recyclerViewTag.setAdapter(tagAdapter);
        // Called after both recyclers are set up, so a refresh only ever acts on a fully set-up
        // screen.
        initRefresh();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }


}
