/*
 * Holds only a private reference taken from SpUtil.spUtilInstance and exposes no members.
 */
package com.calvetec.notifbarlibrary.apiclient

import com.calvetec.notifbarlibrary.utils.SpUtil

class ApiCreateOrUpdateUser {
    private var spUtil = SpUtil.spUtilInstance
}
