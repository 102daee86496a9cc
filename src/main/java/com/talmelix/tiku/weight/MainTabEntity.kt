/*
 * Holds one tab's title and its selected and unselected icon values, which the tab layout reads
 * unchanged through the CustomTabEntity getters.
 */
package com.talmelix.tiku.weight

import com.flyco.tablayout.listener.CustomTabEntity

class MainTabEntity(internal var title: String, internal var tabSelectedIcon: Int, internal var tabUnselectedIcon: Int) :
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return tabSelectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return tabUnselectedIcon
    }
}
