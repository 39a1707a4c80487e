/*
 * Debounced click listener for DriveOutCheckActivity. Each accepted click hands its view to the
 * activity's onViewClicked(view), so the shared handler is told which bound view was clicked.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriveOutCheckClickListener4 extends DebouncingOnClickListener{
    final DriveOutCheckActivity_ViewBinding binding;
    final DriveOutCheckActivity activity;
    DriveOutCheckClickListener4(DriveOutCheckActivity_ViewBinding binding, DriveOutCheckActivity activity){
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
