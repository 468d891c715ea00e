/*
 * Gson fills this from a category entry; fields stay null when absent.
 */
package elrerex.storymaker.model

/** One template category of the content server: its name and the URL of its tab image. */
class CategoryImg {
    var category: String? = null
    var image_url: String? = null
}
