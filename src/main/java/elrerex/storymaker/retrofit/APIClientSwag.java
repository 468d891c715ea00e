/*
 * Builds the single Retrofit service once, when the class is first loaded, from a base URL read
 * through the running Application. Every caller shares that one instance through getService or the
 * public field.
 */
package elrerex.storymaker.retrofit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import elrerex.storymaker.R;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the content server. Its base URL is the setting R.string.sm_content_server_url;
 * callbacks arrive on the main thread.
 */
public class APIClientSwag {

    public static final APIInterface service = new Retrofit.Builder()
            .baseUrl(application().getString(R.string.sm_content_server_url))
            .client(new OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(APIInterface.class);

    public static APIInterface getService() {
        return service;
    }

    /** The running Application: this class is reached statically, without a Context. */
    private static Application application() {
        try {
            // currentApplication is reached by reflection. Any reflective failure becomes an
            // IllegalStateException, which during static initialisation surfaces as
            // ExceptionInInitializerError.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
