/*
 * Serves a fixed list of fragments and their tab titles by position to FragmentPagerAdapter. The
 * page count comes from the fragment list, and a null list means no pages. A null or empty titles
 * array gives "" for every page. Otherwise titles must have an entry for every position that is
 * asked for.
 */
package com.welvanex.gomart.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private String[] titles ;
    public MyFragmentPagerAdapter(FragmentManager fm,
                                  ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called when the pager needs the fragment for a position that has none yet; position must
        // be below getCount().
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || titles.length == 0) {
            return "";
        } else {
            // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException
            // for the later positions.
            return titles[position];
        }
    }

}
