/*
 * The category list reply; msg is null when the body lacks it.
 */
package elrerex.storymaker.model

class CategoryResponse {
    var msg: List<CategoryImg>? = null
}
