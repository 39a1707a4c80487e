/*
 * Rebuilds RefundFragment's status tabs from a JSON menu list. success first empties the tabs, the
 * child fragment list and the pager adapter. It then adds one RefundChildFragment per RefundMenu,
 * carrying its status and position, and notifies the adapter. Finally it gives each tab a custom
 * view with its title and count badge and selects the wanted tab. emptySuccess and error leave the
 * current tabs unchanged.
 */
package com.welvanex.gomart.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.bean.refund.RefundMenu;
import com.welvanex.gomart.fragment.refund.RefundChildFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.List;

class RefundMenuCallback implements ResultCallback {

    final RefundFragment fragment;

    RefundMenuCallback(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        fragment.tableLayout.removeAllTabs();
        fragment.fragments.clear();
        // Notifying right after clearing lets the pager drop the old pages before new fragments
        // are added.
        fragment.pagerAdapter.notifyDataSetChanged();
        List<RefundMenu> list = new Gson().fromJson(result,
                new RefundMenuListType(this).getType());
        //设置缓存数为开关菜单栏的总数
        fragment.viewPager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < list.size(); i++) {
            RefundMenu refundMenu = list.get(i);
            // Each child is built with a reference to RefundFragment.onStatusChanged.
            RefundChildFragment refundChildFragment = new RefundChildFragment(fragment::onStatusChanged);
            Bundle bundle = new Bundle();
            bundle.putInt("status", refundMenu.getStatus());
            bundle.putInt("position", i);
            refundChildFragment.setArguments(bundle);
            fragment.fragments.add(refundChildFragment);
        }
        // This notify must come before the tab loop, which expects getTabAt(i) to return the tab
        // for page i and skips any index that returns null.
        fragment.pagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < list.size(); i++) {
            RefundMenu refundMenu = list.get(i);
            View view = View.inflate(fragment.context, R.layout.refund_tab_view, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_dot = view.findViewById(R.id.tv_dot);
            tv_title.setText(refundMenu.getStatus_name());
            TabLayout.Tab tabAt = fragment.tableLayout.getTabAt(i);
            // A selectedStatus of 0 selects the first tab. Otherwise the tab whose status equals
            // selectedStatus is selected. If nothing matches, no tab is selected here.
            if (fragment.selectedStatus == 0) {
                if (i == 0) {
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
            } else if (refundMenu.getStatus() == fragment.selectedStatus) {
                if (tabAt != null) {
                    tabAt.select();
                }
            }
            // A non-empty num is shown in the tv_dot badge; an empty or null num hides the badge
            // with GONE.
            if (!TextUtils.isEmpty(refundMenu.getNum())) {
                tv_dot.setText(refundMenu.getNum());
                tv_dot.setVisibility(View.VISIBLE);
            } else {
                tv_dot.setVisibility(View.GONE);
            }
            if (tabAt != null) {
                // The custom view is attached after selection, and only when the tab exists.
                tabAt.setCustomView(view);
            }
        }
    }

    @Override
    public void emptySuccess(String result) {

    }

    @Override
    public void error(String errorInfo) {

    }

}
