/*
 * Turns the merchant list response into a ListDialog. The JSON array is parsed into Merchants and
 * shown through a MerchantAdapter. A tap stores the chosen merchant's id in
 * MyApplication.merchantId and in SharedPrefs, then calls loginSilently. Error and empty responses
 * only hide the loading indicator.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.MerchantAdapter;
import com.welvanex.gomart.bean.Merchant;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.view.dialog.ListDialog;
import com.welvanex.gomart.utils.SharedPrefs;

import java.util.List;

class MerchantSelectCallback implements ResultCallback{
    final LoginActivity activity;
    MerchantSelectCallback(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void error(String message) {
        activity.hideLoading();
    }

    @Override
    public void success(String message) {
        activity.hideLoading();
        List<Merchant> merchants = activity.gson.fromJson(message, new MerchantListToken(this).getType());
        MerchantAdapter merchantAdapter = new MerchantAdapter(activity.context, merchants);
        // The dialog is built on the static LoginActivity.loginActivity rather than on the
        // activity field, so that static must refer to a live activity when this runs.
        ListDialog.Builder builder = new ListDialog.Builder(LoginActivity.loginActivity);
        builder.setTitle(activity.context.getString(R.string.select_merchant));
        builder.setAdapter(merchantAdapter);
        // The lambda reads merchantDialog at click time, so assigning it after create below still
        // works.
        builder.setItemClickListener((parent, view, position, id) -> {
                    // Dismissed first, so the dialog is gone before the selection is stored and
                    // loginSilently is called.
                    activity.merchantDialog.dismiss();
                    Merchant merchant = (Merchant) merchantAdapter.getItem(position);
                    MyApplication.merchantId = merchant.getId();
                    SharedPrefs.putString(activity.context, "merchant_id", merchant.getId());
                    activity.loginSilently();
                });
        activity.merchantDialog = builder.create();
        activity.merchantDialog.show();
    }

    @Override
    public void emptySuccess(String message) {
        activity.hideLoading();
    }
}
