/*
 * Shows the packages of one order in a list. initData reads order_id, check_type and taskId from
 * the intent, attaches a ViewOrderPackAdapter and at once posts those values to the task detail
 * endpoint. PackageDetailCallback receives the reply along with a reference to this activity. The
 * close icon, the only handled click, finishes the screen.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.ViewOrderPackAdapter;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.NetworkManager;

import java.util.HashMap;
import java.util.Map;

public class ViewOrderPackageActivity extends Base3Activity{
    @BindView(R.id.order_package_recycler_view)
    RecyclerView order_package_recycler_view;
    @BindView(R.id.tv_package_count)
    TextView tv_package_count;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.close_img)
    ImageView close_img;
    ViewOrderPackAdapter adapter;
    private String orderId;
    private String checkType;
    private String taskId;
    /**
     * Captured once from LanguageUtils in initData.
     */
    boolean isEnglish;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState)  {
        isEnglish = LanguageUtils.isEnglish();
        checkType = getIntent().getStringExtra("check_type");
        orderId = getIntent().getStringExtra("order_id");
        // This extra is read under the camel-case key "taskId", unlike the snake_case keys above,
        // so a sender using "task_id" leaves it null.
        taskId = getIntent().getStringExtra("taskId");
        adapter= new ViewOrderPackAdapter(context);
        // With nested scrolling turned off, the list does not take part in nested scrolling with a
        // scrolling parent.
        order_package_recycler_view.setNestedScrollingEnabled(false);
        order_package_recycler_view.setAdapter(adapter);
        loadPackages();
    }

    public void loadPackages()  {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("type", checkType);
        params.put("task_id", taskId);
        // from_type is always "1" here. A missing extra goes into the map as a null value.
        params.put("from_type","1");
        NetworkManager.getInstance().postMap(context, ApiConfig.taskDetailUrl,
                params, new PackageDetailCallback(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_order_package;
    }

    @OnClick({R.id.close_img})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.close_img:
                finish();
                break;
        }
    }
}
