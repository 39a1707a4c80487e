/*
 * Shows the packages of one order for a refund. initData reads the order id and sets up the list,
 * and initListener posts that id to returnPackUrl. RefundPackCallback then writes the ship name,
 * the counts and the pack list into the views, and onViewClicked routes the two links and the
 * close icon.
 */
package com.welvanex.gomart.ui.refund;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.refund.RefundPackAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.ui.OrderListActivity;
import com.welvanex.gomart.ui.RefundGoodsListActivity;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.LanguageUtils;

import java.util.HashMap;
import java.util.Map;

public class RefundPackActivity extends Base3Activity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.go_order_tv)
    TextView goOrderTv;
    @BindView(R.id.reship_count_tv)
    TextView reshipCountTv;
    @BindView(R.id.go_reship_tv)
    TextView goReshipTv;
    @BindView(R.id.order_recyclerView)
    RecyclerView orderRecyclerView;
    /**
     * Set from the "order_id" extra in initData. It is both the request parameter and the extra
     * passed to the screens opened from here.
     */
    private String orderId;

    /**
     * Package-private so RefundPackCallback can call setData on it.
     */
    RefundPackAdapter packAdapter;

    @Override
    protected void initListener() {
        loadOrderDetail();
    }

    /**
     * The request carries orderId, so it must run after initData has read the extra. A missing
     * extra leaves a null order_id value in the map.
     */
    public void loadOrderDetail() {

        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        NetworkManager.getInstance().postMap(this, ApiConfig.returnPackUrl, params, new RefundPackCallback(this));
    }

    /**
     * Both links pass the same order id on, one to the order list and one to the refund goods
     * list, and close only finishes the screen.
     */
    @OnClick({R.id.go_order_tv, R.id.go_reship_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_order_tv:
                Intent intent = new Intent(RefundPackActivity.this, OrderListActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                break;
            case R.id.go_reship_tv:
                Intent refundGoodsIntent = new Intent(RefundPackActivity.this, RefundGoodsListActivity.class);
                refundGoodsIntent.putExtra("order_id", orderId);
                startActivity(refundGoodsIntent);
                break;
            case R.id.close_iv:
                finish();
                break;
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        isInitialized = LanguageUtils.isLanguageInitialized();
        orderId = getIntent().getStringExtra("order_id");
        // The version check limits the call to API 21 and above. On older versions nested
        // scrolling keeps its default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            orderRecyclerView.setNestedScrollingEnabled(false);
        }
        packAdapter = new RefundPackAdapter(this);
        // With its default orientation, LinearLayoutManager lays the packs out in one vertical
        // column.
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderRecyclerView.setAdapter(packAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_pack;
    }

}
