/*
 * Feeds a ViewPager from a caller-supplied list of fragments, with one page per fragment in list
 * order.
 */
package com.calvetec.in_story_library.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class VpMainAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;

    public VpMainAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        mFragments = fragments;
    }


    public int getCount() {
        return mFragments.size();
    }

    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each page title is the fragment's tag, so a fragment added without a tag yields a null
        // title.
        return mFragments.get(position).getTag();
    }
}
