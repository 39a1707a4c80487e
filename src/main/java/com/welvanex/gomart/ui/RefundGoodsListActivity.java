/*
 * Shows the returned goods of an order in a pull-to-refresh list. initData reads order_id and
 * task_id, attaches RefundGoodsAdapter and installs the refresh listener. initListener issues the
 * request. Each pull resets the paging state and calls loadRefundGoods again, and
 * RefundGoodsCallback handles the reply.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.RefundGoodsAdapter;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.utils.NetworkManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 说明：退货商品列表
 */
public class RefundGoodsListActivity extends Base3Activity {


    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    boolean isFirstLoad = true;
    private int pageIndex = 1;  // 当前加载第几页数据
    private String orderId;
    private String taskId;

    RefundGoodsAdapter adapter;

    @Override
    protected void initListener() {
        loadRefundGoods();
    }

    private void setupRefresh() {
        // Only pull-to-refresh is enabled; the list offers no load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            isFirstLoad = true;
            pageIndex = 1;
            loadRefundGoods();
        });
    }


    /**
     * 加载退货商品列表
     */
    public void loadRefundGoods() {
        showLoading();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("order_id", this.orderId);
        String url;
        // With a task_id, the request goes to returnUrl and carries task_id. Without one, it goes
        // to returnOrderReturnUrl with only order_id. For example, a task_id that is null or empty
        // picks returnOrderReturnUrl.
        if (!TextUtils.isEmpty(taskId)) {
            mapParams.put("task_id", this.taskId);
            url = ApiConfig.returnUrl;
        } else {
            url = ApiConfig.returnOrderReturnUrl;
        }

        NetworkManager.getInstance().postMap(this, url, mapParams, new RefundGoodsCallback(this));

    }


    /**
     * Only left_img closes the screen; a title click matches no case and is ignored.
     */
    @OnClick({R.id.left_img, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_goods_list;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Objects.toString turns a missing order_id into an empty string. task_id may stay null,
        // which loadRefundGoods treats the same as empty.
        orderId = Objects.toString(getIntent().getStringExtra("order_id"), "");
        taskId = getIntent().getStringExtra("task_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new RefundGoodsAdapter(this.context);
        this.recyclerView.setAdapter(this.adapter);
        setupRefresh();
    }

}
