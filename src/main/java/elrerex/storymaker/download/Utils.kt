/*
 * A process-wide singleton that holds one shared template.
 */
package elrerex.storymaker.download

import elrerex.storymaker.model.Video

object Utils {
    /** The template last tapped in a category grid. */
    var static_video_model_data: Video? = null
}
