/*
 * Passes each click on its bound view to CashOnDeliveryActivity.onViewClicked. The
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashOnDeliveryClickListener3 extends DebouncingOnClickListener {
    final CashOnDeliveryActivity_ViewBinding binding;
    final CashOnDeliveryActivity target;

    CashOnDeliveryClickListener3(CashOnDeliveryActivity_ViewBinding view, CashOnDeliveryActivity target) {
        this.binding = view;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked can branch on its id.
        this.target.onViewClicked(view);
    }
}
