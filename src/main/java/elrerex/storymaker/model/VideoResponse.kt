/*
 * The template list reply of getCatVideo; msg is null when the body omits it.
 */
package elrerex.storymaker.model

class VideoResponse {
    var msg: List<Video>? = null
}
