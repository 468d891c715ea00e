/*
 * linkedMapOf keeps insertion order, which lets a caller build the tabs by iterating the map; a
 * duplicate selected icon would merge two tabs.
 */
package com.calvetec.in_story_library.utils

import com.calvetec.in_story_library.R

object ContractsUtil {
    /** Selected tab icon -> unselected tab icon, in tab order (Templates, My Stories, My Drafts). */
    val mainTabIcons: Map<Int, Int> = linkedMapOf(
        R.drawable.ic_template_dark_grey to R.drawable.ic_template_grey,
        R.drawable.ic_mystory_dark_grey to R.drawable.ic_mystory_grey,
        R.drawable.ic_draft_dark_grey to R.drawable.ic_draft_grey,
    )
}
