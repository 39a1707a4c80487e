/*
 * Shows one order's details and its goods list. initData reads order_id and user_id from the
 * intent and attaches an OrderGoodsAdapter over an initially empty goodsList. initListener
 * registers with EventBus and calls loadOrderDetails, which posts parameters built by ApiParams to
 * the order detail endpoint, with OrderDetailsCallback handling the reply. fillViews renders the
 * orderDetails field into the status, address, shipping, amount and goods views, so that field
 * must be set before fillViews runs. FINISH_ACTIVITY events and the back image both close the
 * screen.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.OrderGoodsAdapter;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.bean.OrderDetailsBean;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.ApiParams;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailsActivity extends Base3Activity {

    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.orderNumberTv)
    TextView orderNumberTv;//订单编号
    @BindView(R.id.payStatusTv)
    TextView payStatusTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.wuliuTv)
    TextView wuliuTv;
    @BindView(R.id.danhaoTv)
    TextView danhaoTv;
    @BindView(R.id.markTv)
    TextView markTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built once in initData; fillViews later hands it each new goods list.
     */
    OrderGoodsAdapter goodsAdapter;

    /**
     * Null until assigned, and fillViews dereferences it without a check.
     */
    OrderDetailsBean orderDetails;

    /**
     * Replaced by the order_id extra in initData, so it is null when the extra is absent;
     * loadOrderDetails treats that the same as empty.
     */
    private String orderId = "";
    private String userId = "";
    @BindView(R.id.yfTv)
    TextView freightTv;
    @BindView(R.id.hbTv)
    TextView couponSumTv;
    @BindView(R.id.jfdkTv)
    TextView pointSumTv;
    @BindView(R.id.sjzfTv)
    TextView totalAmountTv;
    @BindView(R.id.zzsTv)
    TextView gstTv;
    @BindView(R.id.spzjTv)
    TextView goodsSumTv;
    @BindView(R.id.cxyhTv)
    TextView promotionSumTv;
    @BindView(R.id.yezfTv)
    TextView balanceAmountTv;
    /**
     * The empty list the adapter starts with; fillViews points this field and the adapter at the
     * order's own list instead.
     */
    List<OrderDetailsBean.OrderGoodsBean> goodsList = new ArrayList<>();
    @BindView(R.id.markLayout)
    LinearLayout markLayout;
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("order_id");
        userId = getIntent().getStringExtra("user_id");
        // The recycler is set up before any request, so it shows an empty list until fillViews
        // supplies goods.
        goodsAdapter = new OrderGoodsAdapter(context, goodsList, new OrderDetailsListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(goodsAdapter);

    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        loadOrderDetails();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }


    public void loadOrderDetails() {

        // A null or empty order_id skips the request entirely, so the views keep their layout
        // defaults.
        if (TextUtils.isEmpty(orderId)) {
            LogUtil.logError("order_id为空，返回");
            return;
        }
        LogUtil.logError("开始获取订单详情");

        NetworkManager.getInstance().postWithLog(activity, ApiConfig.orderDetailUrl,
                ApiParams.buildOrderDetailParams(context, orderId, userId),
                new OrderDetailsCallback(this));
    }

    public void fillViews() {
        orderNumberTv.setText(orderDetails.getOrder_id());
        // Stays empty for any status outside 0–4, which blanks the status text.
        String payStatus = "";

        String orderState = orderDetails.getOrder_status();
        // A switch on a null String throws NullPointerException, so order_status has to be
        // present.
        switch (orderState) {

            case "3":
                payStatus=context.getResources().getString(R.string.state_waiting_dispatch);
                break;

            case "0":
                // The text for status 0 depends on pay type: "online" shows waiting-for-payment,
                // and any other value, null included, shows the cash-on-delivery text.
                payStatus="online".equals(orderDetails.getPay_type())
                        ? context.getResources().getString(R.string.state_waiting_pay)
                        : context.getResources().getString(R.string.state_cod);
                break;

            case "1":
                payStatus= context.getResources().getString(R.string.state_payed);
                break;


            case "2":
                payStatus=context.getResources().getString(R.string.state_sended);
                break;


            case "4":
                payStatus=context.getResources().getString(R.string.state_waiting_refund);
                break;

        }
        payStatusTv.setText(payStatus);
        nameTv.setText(orderDetails.getAccept_name());
        phoneTv.setText(orderDetails.getMobile());
        addressTv.setText(orderDetails.getAddress());
        wuliuTv.setText(orderDetails.getShip_type());
        // An empty ship_sn hides the tracking number line; otherwise the number is shown after the
        // wuliudanhao prefix.
        if (TextUtils.isEmpty(orderDetails.getShip_sn())){
            danhaoTv.setVisibility(View.GONE);
        }else{
            danhaoTv.setVisibility(View.VISIBLE);
            danhaoTv.setText(context.getResources().getString(R.string.wuliudanhao) + orderDetails.getShip_sn());
        }
        // markLayout is only ever made visible here, so an empty mark leaves whatever visibility
        // the layout defines.
        if (!TextUtils.isEmpty(orderDetails.getOrder_mark())){
            markLayout.setVisibility(View.VISIBLE);
            markTv.setText(orderDetails.getOrder_mark());
        }

        goodsSumTv.setText(orderDetails.getGoods_sum());
        freightTv.setText(orderDetails.getFreight());
        couponSumTv.setText(orderDetails.getCoupon_sum());
        pointSumTv.setText(orderDetails.getPoint_sum());
        promotionSumTv.setText(orderDetails.getPromotion_sum());
        balanceAmountTv.setText(orderDetails.getYue_amount());
        totalAmountTv.setText(orderDetails.getTotal_amount());
        // gst_total is inserted into the gstMoney string resource, which is used as the format
        // pattern.
        gstTv.setText(String.format(context.getResources().getString(R.string.gstMoney)
                ,orderDetails.getGst_total()));
        // From here on, the field and the adapter share the order's list object.
        goodsList = orderDetails.getOrder_goods();
        goodsAdapter.setGoodsList(goodsList);
        // A full data-set refresh, because the whole list has been replaced.
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Active only between initListener and onDestroy.
     */
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getType()==EventTypes.FINISH_ACTIVITY){
            ActivityStack.getInstance().finishActivity(this);
        }
    }

    /**
     * titleTv is routed here too but has no case, so tapping the title does nothing.
     */
    @OnClick({R.id.leftImg, R.id.titleTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImg:
                finish();
                break;

        }
    }
}
