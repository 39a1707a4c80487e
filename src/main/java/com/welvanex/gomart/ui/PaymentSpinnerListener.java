/*
 * Handles the payment-type spinner by copying the chosen entry's val into the activity's payType.
 * It then shows or hides the card-info views to match.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.AdapterView;

import com.welvanex.gomart.bean.PayCate;

import java.util.List;

/**
 * Spinner 项目选择监听器
 *
 * 负责：
 * - 处理用户选择的支付类型变更
 * - 根据支付类型显示/隐藏相关UI
 * - 更新activity的payType字段
 */
class PaymentSpinnerListener implements AdapterView.OnItemSelectedListener {

    final CashOnDeliveryActivity activity;
    final List list;
    final PayCate cate;

    PaymentSpinnerListener(CashOnDeliveryActivity activity, List list, PayCate cate) {
        this.activity = activity;
        this.list = list;
        this.cate = cate;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // list must hold PayCate objects in the spinner's order, because position indexes it
        // directly.
        activity.payType = ((PayCate) list.get(position)).val;
        if ("3".equals(activity.payType)) {
            activity.cardInfoLayout.setVisibility(View.VISIBLE);
            activity.showTv.setVisibility(View.VISIBLE);
        } else {
            if ("4".equals(activity.payType)){
                activity.cardInfoLayout.setVisibility(View.GONE);
                activity.showTv.setVisibility(View.GONE);
                // Type 4 opens the payment image. The image comes from the cate passed at
                // construction, not from the selected entry.
                activity.openPayImage(cate.pay_img);
            }else{
                activity.cardInfoLayout.setVisibility(View.GONE);
                activity.showTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // With no selection, payType falls back to "1" and the view visibility is left as it is.
        activity.payType = "1";
    }
}
