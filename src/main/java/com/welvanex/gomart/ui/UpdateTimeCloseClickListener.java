/*
 * Debounced click listener for UpdateTimeActivity's close control. Each accepted click passes its
 * view to onViewClicked(view), which tells the bound views apart.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateTimeCloseClickListener extends DebouncingOnClickListener{
    final UpdateTimeActivity_ViewBinding binding;
    final UpdateTimeActivity activity;
    UpdateTimeCloseClickListener(UpdateTimeActivity_ViewBinding binding, UpdateTimeActivity activity){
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
