/*
 * Butter Knife binding for MessageFragment. The constructor looks up each required view in source,
 * stores it in the fragment's fields, and sets a MessageClickListener on the exit view. unbind
 * clears those fields, removes the listener, and throws if bindings were already cleared.
 */
package com.welvanex.gomart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;
    private View exitView;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent. The description string is used in that
        // error message.
        View view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
        target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
        // The exit view is kept here so unbind can remove its listener after the fragment field
        // has been cleared.
        this.exitView = view;
        view.setOnClickListener(new MessageClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind reaches the IllegalStateException
            // above.
            this.target = null;
            target.exitTv = null;
            target.recyclerView = null;
            target.refreshLayout = null;
            this.exitView.setOnClickListener(null);
            this.exitView = null;
        }
    }
}
