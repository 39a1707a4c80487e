/*
 * Looks up each view the index fragment needs under a root view, stores it in the matching
 * fragment field and attaches click listeners to four of them. Every lookup is a required one, so
 * the layout must already contain all these ids, or construction throws on the first one missing.
 * unbind reverses the work once: it nulls the fragment's fields, detaches the four listeners and
 * drops its own references.
 */
package com.welvanex.gomart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds one IndexFragment instance, and each instance is meant to be unbound a single time.
 */
public class IndexFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private IndexFragment target;

    /**
     * These four views carry click listeners and are kept here so unbind can still reach them
     * after the fragment's fields have been set to null.
     */
    private View startingTvView;
    private View sysTvView;
    private View goHomeView;
    private View searchTypeView;

    /**
     * All lookups and listener setup must run on the main thread, as for any view access.
     */
    @UiThread
    public IndexFragment_ViewBinding(IndexFragment target, View source) {
        this.target = target;

        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", ConstraintLayout.class);
        target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
        target.tv_picking_area = Utils.findRequiredViewAsType(source, R.id.tv_picking_area, "field 'tv_picking_area'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        // For clickable views the lookup and the cast are done in two steps. findRequiredView
        // fetches the raw view, and castView checks its type. The raw reference is kept for
        // unbind, and the description names both the field and the click method, so an error for a
        // missing view mentions both.
        View startingTv = Utils.findRequiredView(source, R.id.starting_tv, "field 'startingTv' and method 'onViewClicked'");
        target.startingTv = Utils.castView(startingTv, R.id.starting_tv, "field 'startingTv'", TextView.class);
        startingTvView = startingTv;
        // Each click listener gets both this binding and the fragment.
        startingTv.setOnClickListener(new IndexStartingClickListener(this, target));
        target.refresh1Layout = Utils.findRequiredViewAsType(source, R.id.refresh_1_layout, "field 'refresh1Layout'", SmartRefreshLayout.class);
        target.layout_1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout_1'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.rwjdLayout = Utils.findRequiredViewAsType(source, R.id.rwjd_layout, "field 'rwjdLayout'", LinearLayout.class);
        target.rwjdTv = Utils.findRequiredViewAsType(source, R.id.rwjd_tv, "field 'rwjdTv'", TextView.class);
        target.rv_top_type = Utils.findRequiredViewAsType(source, R.id.rv_top_type, "field 'rv_top_type'", RecyclerView.class);
        target.rw_recycler_view = Utils.findRequiredViewAsType(source, R.id.rw_recycler_view, "field 'rw_recycler_view'", RecyclerView.class);
        View sysTv = Utils.findRequiredView(source, R.id.sys_tv, "field 'sysTv' and method 'onViewClicked'");
        target.sysTv = Utils.castView(sysTv, R.id.sys_tv, "field 'sysTv'", TextView.class);
        sysTvView = sysTv;
        // The same three steps as above: cast to TextView, keep the raw view and attach the
        // listener.
        sysTv.setOnClickListener(new IndexScanClickListener(this, target));
        View goHome = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
        target.tvGoHome = Utils.castView(goHome, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
        goHomeView = goHome;
        goHome.setOnClickListener(new IndexGoHomeClickListener(this, target));
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.workNumberTv = Utils.findRequiredViewAsType(source, R.id.work_number_tv, "field 'workNumberTv'", TextView.class);
        target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
        target.tv_task_status = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tv_task_status'", TextView.class);
        View searchType = Utils.findRequiredView(source, R.id.ll_search_type, "field 'llSearchType' and method 'onViewClicked'");
        // Unlike the three clickable views above, this one is cast to LinearLayout.
        target.llSearchType = Utils.castView(searchType, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
        searchTypeView = searchType;
        searchType.setOnClickListener(new IndexSearchTypeClickListener(this, target));
        target.ivSearchType = Utils.findRequiredViewAsType(source, R.id.iv_search_type, "field 'ivSearchType'", ImageView.class);
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        target.llRst = Utils.findRequiredViewAsType(source, R.id.ll_rst, "field 'llRst'", LinearLayout.class);
        target.recyclerViewRst = Utils.findRequiredViewAsType(source, R.id.recycler_view_rst, "field 'recyclerViewRst'", RecyclerView.class);
    }

    /**
     * Must be called only once, and the fragment must not touch these view fields afterwards,
     * because they are all null.
     */
    @Override
    @CallSuper
    public void unbind() {
        IndexFragment target = this.target;
        // A second call throws instead of doing nothing, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a repeated call is caught by the check above.
        this.target = null;

        target.llParent = null;
        target.carNameTv = null;
        target.tv_picking_area = null;
        target.timeTv = null;
        target.startingTv = null;
        target.refresh1Layout = null;
        target.layout_1 = null;
        target.progressBar = null;
        target.rwjdLayout = null;
        target.rwjdTv = null;
        target.rv_top_type = null;
        target.rw_recycler_view = null;
        target.sysTv = null;
        target.tvGoHome = null;
        target.userNameTv = null;
        target.workNumberTv = null;
        target.carNoTv = null;
        target.tv_task_status = null;
        target.llSearchType = null;
        target.ivSearchType = null;
        target.tvSearchType = null;
        target.llRst = null;
        target.recyclerViewRst = null;

        // Listeners are removed through the saved raw views, because the fragment's fields are
        // already null at this point. Each listener holds this binding and the fragment, so
        // detaching it drops those references from the views.
        startingTvView.setOnClickListener(null);
        startingTvView = null;
        sysTvView.setOnClickListener(null);
        sysTvView = null;
        goHomeView.setOnClickListener(null);
        goHomeView = null;
        searchTypeView.setOnClickListener(null);
        searchTypeView = null;
    }
}
