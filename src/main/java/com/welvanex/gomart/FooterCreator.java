/*
 * Supplies the pull-up footer that SmartRefreshLayout uses by default. MyApplication registers it
 * once in its static block, and the library calls createRefreshFooter whenever a layout needs a
 * default footer.
 */
package com.welvanex.gomart;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

class FooterCreator implements DefaultRefreshFooterCreator {

    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }

}
