/*
 * Feeds a ViewPager2 with a caller-supplied list of ready-made fragments: the page count is the
 * list size, and each position returns the fragment stored at that index.
 */
package com.calvetec.notifbarlibrary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: FragmentActivity, var fragmentList: ArrayList<Fragment>) :
FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
