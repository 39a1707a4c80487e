/*
 * Shows the packages of an order. The JSON array is parsed into PackListBean rows for the adapter,
 * and their num values are summed into a sentence in English or Chinese. Error and empty responses
 * change nothing.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.welvanex.gomart.callback.ResultCallback;

import java.util.List;

class PackageDetailCallback implements ResultCallback{
    final ViewOrderPackageActivity activity;
    PackageDetailCallback(ViewOrderPackageActivity activity){
        this.activity=activity;
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void success(String message) {
        List<OrderDetail.PackListBean> list = activity.gson.fromJson(message,
                new PackageDetailArrayListToken(this).getType());
        activity.adapter.setData(list);
        int count = 0;
        for (OrderDetail.PackListBean pkgDetail : list) {
            count += pkgDetail.getNum();
        }
        if (activity.isEnglish) {
            // Example: nums 1 and 2 give count 3 and "There are 3 products require you to pickup",
            // while a count of 0 or 1 takes "product".
            String productWord = count < 2 ? "product" : "products";
            activity.tv_package_count.setText("There are "
                    + count + " " + productWord + " require you to pickup");
        } else {
            activity.tv_package_count.setText("此单共计"
                    + count + "件货物");
        }
    }

    @Override
    public void emptySuccess(String message) {
    }
}
