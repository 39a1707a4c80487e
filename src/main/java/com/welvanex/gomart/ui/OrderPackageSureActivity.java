/*
 * Screen for confirming an order's packages by scanning them. initData reads the order id, goods
 * type and task id from the intent, sets up the list and calls loadPackageList, whose reply fills
 * the adapter and the count text. Tapping enter_btn opens the QR scanner for a result, and
 * submitSku posts any non-empty scan. That reply either finishes the screen with RESULT_OK or
 * calls loadPackageList again, so the list and the scanner alternate until the check completes.
 */
package com.welvanex.gomart.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.ViewOrderPackAdapter;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.bean.DriedFreshFrozenListBean;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PrefixLogger;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明: 包装单确认
 */
public class OrderPackageSureActivity extends Base3Activity {


    /**
     * orderId, goodsType and taskId are set once in initData and sent with both requests. A
     * missing extra leaves its value null.
     */
    private String orderId;
    private String goodsType;
    private String taskId;
    private PrefixLogger logger = PrefixLogger.getDefault();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_package_count)
    TextView tv_package_count;
    @BindView(R.id.order_package_recycler_view)
    RecyclerView order_package_recycler_view;
    @BindView(R.id.enter_btn)
    Button enter_btn;

    ViewOrderPackAdapter adapter;

    boolean isEnglish;

    private List<DriedFreshFrozenListBean> dataBeanList = new ArrayList<>();
    private Handler mHandler = new Handler();

    /**
     * This request code ties the scanner launch in onViewClicked to the check in onActivityResult.
     */
    private int scanRequestCode = 108;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_package_sure;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        isEnglish = LanguageUtils.isEnglish();
        orderId = getIntent().getStringExtra("order_id");
         goodsType = getIntent().getStringExtra("goodsType");
         taskId = getIntent().getStringExtra("taskId");
        dataBeanList = (List<DriedFreshFrozenListBean>) getIntent().getSerializableExtra("dataBean");

        this.adapter = new ViewOrderPackAdapter(this.context);
        //解决scrollview嵌套问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            order_package_recycler_view.setNestedScrollingEnabled(false);
        }
        order_package_recycler_view.setLayoutManager(new LinearLayoutManager(this.context));
        order_package_recycler_view.setAdapter(this.adapter);
        // The list loads as soon as the views are ready. The adapter must be set before this call,
        // because the reply's callback writes into it.
        loadPackageList();
    }

    @Override
    protected void initListener() {

    }


    public void submitSku(String sku) {
        Map<String, String> orderParams = new HashMap<>();
        orderParams.put("order_no", this.orderId);
        orderParams.put("task_id", this.taskId);
        orderParams.put("type", goodsType);
        // from_type is sent as the fixed value 1 in both requests.
        orderParams.put("from_type", "1");
        orderParams.put("sku", sku);
        // The reply goes to OrderPackageCheckCallback, which either closes the screen or calls
        // loadPackageList again.
        NetworkManager.getInstance().postMap(this.context, ApiConfig.checkPackUrl, orderParams, new OrderPackageCheckCallback(this));
    }


    public void loadPackageList() {
        Map<String, String> orderParams = new HashMap<>();
        orderParams.put("order_no", this.orderId);
        orderParams.put("type", goodsType);
        orderParams.put("task_id", this.taskId);
        orderParams.put("from_type", "1");
        // The reply goes to OrderPackageSureCallback, which fills the adapter and the count text
        // and closes the screen once every package is checked.
        NetworkManager.getInstance().postMap(this.activity, ApiConfig.taskDetailUrl, orderParams, new OrderPackageSureCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan under scanRequestCode is handled; a cancelled scan leaves the
        // screen unchanged.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK) {
            try {
                // The scanner returns the scanned text under the result extra. Empty text submits
                // nothing, and a null intent ends in the catch below.
                String sku = data.getStringExtra("result");
                if (!TextUtils.isEmpty(sku)) {
                    submitSku(sku);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.enter_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_btn:
                Intent intent = new Intent(this.context, CaptureActivity.class);
                intent.putExtra("type", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, scanRequestCode);
                break;
        }
    }
}
