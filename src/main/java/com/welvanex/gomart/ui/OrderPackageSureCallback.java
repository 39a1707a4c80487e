package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.welvanex.gomart.callback.ResultCallback;

import java.util.List;

/**
 * Handles the package list: it fills the adapter, finishes when every package is checked, and
 * otherwise shows the total item count.
 */
class OrderPackageSureCallback implements ResultCallback {
    final OrderPackageSureActivity activity;

    OrderPackageSureCallback(OrderPackageSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String data) {
        // PackageDetailListToken keeps the generic element type for Gson.
        List<OrderDetail.PackListBean> dataList = this.activity.gson.fromJson(data, new PackageDetailListToken(this).getType());
        this.activity.adapter.setData(dataList);
        int count = 0;
        int checkedCount = 0;
        // Example: nums 2 and 3 with one package checked give count 5 and checkedCount 1, so the
        // screen stays open.
        for (OrderDetail.PackListBean packageDetail : dataList) {
            count = count+ packageDetail.getNum();
            if (packageDetail.getIs_check() == 1) {
                checkedCount++;
            }
        }

        // every package has been checked: report success and close
        if (checkedCount==dataList.size()){
            // An empty list also satisfies the check (0 == 0).
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }

        // "product" is used only when count is 1; other counts use "products".
        if (this.activity.isEnglish) {
            String productWord = "product";
            if (count == 1) {
            } else {
                productWord = "products";
            }
            this.activity.tv_package_count.setText("There are " + count + " " + productWord + " require you to pickup");
        } else {
            this.activity.tv_package_count.setText("此单共计"+count+"件货物");
        }
    }

    /**
     * emptySuccess and error leave the screen unchanged.
     */
    @Override
    public void emptySuccess(String data) {
    }

    @Override
    public void error(String errMsg) {
    }
}
