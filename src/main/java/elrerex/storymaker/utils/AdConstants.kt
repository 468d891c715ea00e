/*
 * Maps each native ad placement to its ad-unit id held in string resources.
 */
package elrerex.storymaker.utils

import android.content.Context
import elrerex.storymaker.R

/** The story maker's AdMob native ad placements and their ad-unit ids (string resources). */
object AdConstants {
    enum class ADS { SM_HOME_N, SM_SAVED_N, SM_PREVIEW_DIALOG_N }

    fun getAdId(ad: ADS, context: Context): String = context.getString(
        when (ad) {
            ADS.SM_HOME_N -> R.string.admob_sm_home_native_id
            ADS.SM_SAVED_N -> R.string.admob_sm_saved_native_id
            ADS.SM_PREVIEW_DIALOG_N -> R.string.admob_sm_preview_dialog_native_id
        }
    )
}
