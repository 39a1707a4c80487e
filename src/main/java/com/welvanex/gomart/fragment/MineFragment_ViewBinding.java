/*
 * Butter Knife binding for MineFragment. The constructor assigns eleven view fields from source
 * and registers one listener class for each of three clickable views: exit, language setting and
 * score. Each listener is built with both this binding and the fragment. The three clickable views
 * are also kept here so unbind can detach their listeners. unbind nulls all eleven fields, removes
 * the three listeners, and throws if the bindings were already cleared.
 */
package com.welvanex.gomart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;
    private View exitView;
    private View languageView;
    private View scoreView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        target.wodeTv = Utils.findRequiredViewAsType(source, R.id.wode_tv, "field 'wodeTv'", TextView.class);
        // The exit view is found untyped and then cast because it is needed twice: as the exitTv
        // field and as the stored view whose listener unbind removes. Field-only views use
        // findRequiredViewAsType in one step.
        View exit = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
        target.exitTv = Utils.castView(exit, R.id.exit_tv, "field 'exitTv'", TextView.class);
        this.exitView = exit;
        // The listener holds this binding and the fragment, so it must be removed in unbind to
        // release them.
        exit.setOnClickListener(new MineExitClickListener(this, target));
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        View languageSet = Utils.findRequiredView(source, R.id.tv_language_set, "field 'tv_language_set' and method 'onViewClicked'");
        target.tv_language_set = Utils.castView(languageSet, R.id.tv_language_set, "field 'tv_language_set'", TextView.class);
        this.languageView = languageSet;
        // The language-setting view follows the same pattern: it is cast into its field, stored
        // for unbind, and given its own listener.
        languageSet.setOnClickListener(new MineLanguageClickListener(this, target));
        target.tvSendData = Utils.findRequiredViewAsType(source, R.id.tv_send_data, "field 'tvSendData'", TextView.class);
        target.tvErrorData = Utils.findRequiredViewAsType(source, R.id.tv_error_data, "field 'tvErrorData'", TextView.class);
        target.tvErrorRate = Utils.findRequiredViewAsType(source, R.id.tv_error_rate, "field 'tvErrorRate'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewRefund = Utils.findRequiredViewAsType(source, R.id.recycler_view_refund, "field 'recyclerViewRefund'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_to_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // ll_score has no field on the fragment. It is found only so a click listener can be
        // attached, and it is kept solely in scoreView.
        View score = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
        this.scoreView = score;
        score.setOnClickListener(new MineScoreClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes a second unbind hit the exception above.
            this.target = null;
            target.wodeTv = null;
            target.exitTv = null;
            target.nameTv = null;
            target.tv_language_set = null;
            target.tvSendData = null;
            target.tvErrorData = null;
            target.tvErrorRate = null;
            target.tvScore = null;
            target.recyclerView = null;
            target.recyclerViewRefund = null;
            target.mSwipeRefreshLayout = null;
            // Listeners are removed before the stored views are dropped. Otherwise the views would
            // keep the listener, and through it the binding and fragment.
            this.exitView.setOnClickListener(null);
            this.exitView = null;
            this.languageView.setOnClickListener(null);
            this.languageView = null;
            this.scoreView.setOnClickListener(null);
            this.scoreView = null;
        }
    }
}
