/*
 * Both endpoints send a JSON body by POST and return a Call that the caller enqueues or executes.
 */
package elrerex.storymaker.retrofit;

import com.google.gson.JsonObject;

import elrerex.storymaker.model.CategoryResponse;
import elrerex.storymaker.model.VideoResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The story maker's content server: template categories and the templates of one category, by page. */
public interface APIInterface {

    /**
     * Relative paths, resolved against APIClientSwag's base URL.
     */
    @POST("getAllCategory")
    Call<CategoryResponse> getAllCategory(@Body JsonObject body);

    @POST("getCatVideo")
    Call<VideoResponse> getCatVideo(@Body JsonObject body);
}
