// Replacement for FlycoTabLayout (not served by any registry): the tab listener, called members only.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
