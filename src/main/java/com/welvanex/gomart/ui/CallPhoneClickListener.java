/*
 * Butter Knife click listener that ignores quick repeat clicks. Each accepted click calls the
 * activity's no-argument onViewClicked, so the clicked view is not passed on.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallPhoneClickListener extends DebouncingOnClickListener{
    final CallPhoneActivity_ViewBinding binding;
    final CallPhoneActivity activity;
    CallPhoneClickListener(CallPhoneActivity_ViewBinding binding, CallPhoneActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view)
    {
        activity.onViewClicked();
    }
}
