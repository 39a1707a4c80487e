/*
 * Debounced click listener for ViewOrderPackageActivity. Each accepted click hands the clicked
 * view to the activity's onViewClicked(view), so one handler learns which bound view fired.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewOrderPackageClickListener extends DebouncingOnClickListener{
    final ViewOrderPackageActivity_ViewBinding binding;
    final ViewOrderPackageActivity activity;
    ViewOrderPackageClickListener(ViewOrderPackageActivity_ViewBinding binding, ViewOrderPackageActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
