/*
 * A mutable holder for one song; the numbers stay 0 until set.
 */
package elrerex.storymaker.model

/** A song of the device's music (MediaStore): id, length in ms, file path and display name. */
class SongsModel {
    var song_id: Int = 0
    var duration: Int = 0
    var fullpath: String? = null
    var song_name: String? = null
}
