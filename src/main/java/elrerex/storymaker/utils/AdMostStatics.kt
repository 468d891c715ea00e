/*
 * Maps each zone to a fixed zone id string, with no resource lookup.
 */
package elrerex.storymaker.utils

/** The story maker's AdMost zones and their zone ids. */
object AdMostStatics {
    enum class ADZONES { BANNER, INTERSTITIAL }

    fun getAdId(zone: ADZONES): String = when (zone) {
        ADZONES.BANNER -> "storymaker-banner-zone"
        ADZONES.INTERSTITIAL -> "storymaker-interstitial-zone"
    }
}
