/*
 * Hosts refund tabs in a ViewPager linked to a TabLayout. initListener creates an empty fragment
 * list and a pager adapter over it with no titles. loadRefundTabs posts the menu request, and
 * RefundMenuCallback receives this fragment to handle the reply. Children report changes through
 * onStatusChanged, which records the status and reloads only for action 1.
 */
package com.welvanex.gomart.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.MyFragmentPagerAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseFragment;
import com.welvanex.gomart.fragment.refund.RefundChildFragment;
import com.welvanex.gomart.utils.NetworkManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Refund tabs in a pager. The tabs are requested again on every resume and whenever a child
 * reports action 1.
 */
public class RefundFragment extends BaseFragment implements RefundChildFragment.OnStatusChangedListener {
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    MyFragmentPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    /**
     * Last status reported by a child, stored for every action.
     */
    int selectedStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRefundTabs();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        fragments = new ArrayList<>();
        // The pager starts with no pages and no titles. Pages appear only once the fragments list
        // is filled.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, new String[0]);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes the tabs follow the pager adapter, so tabs exist only for the
        // pager's pages.
        tableLayout.setupWithViewPager(viewPager);
    }

    private void loadRefundTabs() {
        NetworkManager.getInstance().postMap(this.getActivity(), ApiConfig.returnMenuUrl, new HashMap<>(), new RefundMenuCallback(this));
    }

    @Override
    public void onStatusChanged(int action, int status) {
        // Action 2 with status 3 sets selectedStatus to 3 and sends no request. Action 1 also
        // reloads the tabs.
        selectedStatus = status;
        if (action == 1) {
            loadRefundTabs();
        }
    }
}
