// Replacement for FlycoTabLayout (not served by any registry): the tab entity, called members only.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
