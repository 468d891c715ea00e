/*
 * Builds a new Retrofit instance on every getApiInterface call, so a change to baseUrl applies
 * from the next call on. Replies become plain strings or Gson objects, wrapped in RxJava 3 types.
 */
package com.calvetec.notifbarlibrary.apiclient

import android.content.Context
import com.calvetec.notifbarlibrary.R
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit client for ApiInterface. The feed server's address is the setting R.string.feed_base_url
 * unless baseUrl is set.
 */
object ApiClient {
    /**
     * A value with a path must end in '/', or Retrofit's baseUrl throws IllegalArgumentException.
     */
    var baseUrl: String? = null

    fun getApiInterface(context: Context): ApiInterface = Retrofit.Builder()
        .baseUrl(baseUrl ?: context.getString(R.string.feed_base_url))
        // scalars first: the update-user calls answer Observable<String>
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ApiInterface::class.java)
}
