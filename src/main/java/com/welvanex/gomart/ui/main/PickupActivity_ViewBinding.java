package com.welvanex.gomart.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

/**
 * Binds the activity's views by id. A missing required view throws while binding.
 */
public class PickupActivity_ViewBinding implements Unbinder {
    private PickupActivity target;

    private View submitView;

    @UiThread
    public PickupActivity_ViewBinding(final PickupActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Kept so unbind can detach the click listener.
        submitView = view;
        view.setOnClickListener(new PickupClickListener(this,target));
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickupActivity target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvSubmit = null;
        target.etNote = null;
        target.recyclerView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
