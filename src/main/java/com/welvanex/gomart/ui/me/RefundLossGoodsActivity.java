/*
 * Shows the loss-refund orders for the type passed in the intent. initListeners builds the adapter
 * and posts that type to returnLossUrl, and RefundLossCallback parses the reply and hands the list
 * to orderAdapter. initData sets the title and the back-button listener.
 */
package com.welvanex.gomart.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.refund.RefundLossOrderAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base2Activity;
import com.welvanex.gomart.utils.NetworkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品遗失退款
 */
public class RefundLossGoodsActivity extends Base2Activity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Package-private so RefundLossCallback can call setData on it, and initListeners assigns it
     * before it sends the request.
     */
    RefundLossOrderAdapter orderAdapter;
    private String type;

    @Override
    protected void initViews() {}

    @Override
    protected void initListeners() {
        // The "type" extra is sent unchanged as the d_type request field.
        type = getIntent().getStringExtra("type");
        orderAdapter = new RefundLossOrderAdapter(this);
        recyclerView.setAdapter(orderAdapter);
        loadRefundLossGoods();
    }

    private void loadRefundLossGoods(){
        Map<String , String> map = new HashMap<>();
        map.put("d_type", type);
        NetworkManager.getInstance().postMap(this, ApiConfig.returnLossUrl, map, new RefundLossCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed to this listener, so any other id falls through and is
        // ignored.
        switch (v.getId()){
            case R.id.iv_back:{
                finish();
                break;
            }
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.refund_custom));
        ivBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_loss_goods;
    }
}
