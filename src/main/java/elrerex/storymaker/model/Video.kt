/*
 * Serializable, so a template can travel in an Intent or Bundle; any field may be null.
 */
package elrerex.storymaker.model

import java.io.Serializable

/** One template: its title (also its folder name), thumbnail, preview video and template zip URLs. */
class Video : Serializable {
    var title: String? = null
    var videoThumb: String? = null
    var video_link: String? = null
    var video_zip: String? = null
}
