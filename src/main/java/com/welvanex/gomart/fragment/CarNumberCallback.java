/*
 * Handles the reply to a car-number list request made from IndexFragment. A success parses the
 * JSON into the fragment's carNumbers, rebuilds spinnerItems with a language-dependent prompt
 * first and then each plate, and opens the input dialog. Empty and error replies only dismiss
 * loading and stop both refresh-layout indicators.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.LanguageUtils;

/**
 * 车牌列表回调
 */
class CarNumberCallback implements ResultCallback {
    /**
     * dialogType is passed unchanged to showInputDialog.
     */
    final IndexFragment fragment;
    final int dialogType;

    CarNumberCallback(IndexFragment fragment, int dialogType) {
        this.fragment = fragment;
        this.dialogType = dialogType;
    }

    @Override
    public void success(String data) {
        this.fragment.dismissLoading();
        // Parsing runs before the try block, so only failures while rebuilding the list or opening
        // the dialog reach the catch below.
        this.fragment.carNumbers = this.fragment.gson.fromJson(data, new CarNumberListToken(this).getType());

        try {
            this.fragment.spinnerItems.clear();
            boolean isEnglish = LanguageUtils.isEnglish();
            this.fragment.carNumberPrompt = isEnglish ? "Rego Number" : "选择车牌号";
            // The prompt fills index 0, so plate i sits at spinner index i + 1; two plates give
            // ["Rego Number", plate0, plate1].
            this.fragment.spinnerItems.add(this.fragment.carNumberPrompt);
            if (this.fragment.carNumbers.size() > 0) {
                for (int i = 0; i < this.fragment.carNumbers.size(); i++) {
                    this.fragment.spinnerItems.add(this.fragment.carNumbers.get(i).getCar_number());
                }
            }

            this.fragment.showInputDialog(this.dialogType);
        } catch (Exception e) {
            e.printStackTrace();
            // Loading was already dismissed above, so a failure here only stops the refresh and
            // load-more indicators.
            this.fragment.refresh1Layout.finishLoadMore();
            this.fragment.refresh1Layout.finishRefresh();
        }

    }

    @Override
    public void emptySuccess(String data) {
        this.fragment.dismissLoading();
        this.fragment.refresh1Layout.finishLoadMore();
        this.fragment.refresh1Layout.finishRefresh();
    }

    @Override
    public void error(String data) {
        this.fragment.refresh1Layout.finishLoadMore();
        this.fragment.refresh1Layout.finishRefresh();
        this.fragment.dismissLoading();
    }
}
