/*
 * ButterKnife binding for RefundChildFragment. The constructor finds the refresh layout and the
 * list by id under the given root view and writes them into the fragment's fields, failing if
 * either is missing or has another type.
 */
package com.welvanex.gomart.fragment.refund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundChildFragment_ViewBinding implements Unbinder {
    private RefundChildFragment target;

    @UiThread
    public RefundChildFragment_ViewBinding(RefundChildFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundChildFragment target = this.target;
        // A second unbind throws; the first clears both the target reference and the two view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
