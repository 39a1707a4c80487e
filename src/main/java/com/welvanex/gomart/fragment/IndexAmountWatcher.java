/*
 * Copies the amount typed into an IndexFragment field into the static IndexFragment.inputQty as a
 * double on each text change. Only onTextChanged does anything.
 */
package com.welvanex.gomart.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class IndexAmountWatcher implements TextWatcher {

    final IndexFragment fragment;

    IndexAmountWatcher(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            String amount = s.toString().trim();
            // Empty input keeps the previous inputQty. Text that Double.valueOf rejects, such as
            // "1.2.3", throws, is caught and printed, and also keeps the old value.
            if (!TextUtils.isEmpty(amount)) {
                IndexFragment.inputQty = Double.valueOf(amount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
