/*
 * Adapts a title and two drawable resource ids to the tab bar library's CustomTabEntity, which
 * reads them through the three getters.
 */
package com.calvetec.in_story_library.models

import com.flyco.tablayout.listener.CustomTabEntity

/** One tab of the main tab bar: its title and its selected / unselected icons. */
class TabItem(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int,
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
