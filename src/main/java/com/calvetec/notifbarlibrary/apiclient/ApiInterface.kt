/*
 * Declares Retrofit endpoints for user details, user id lookup, user updates, interests and post
 * impressions, and Retrofit builds the implementation from these annotations at runtime. Each call
 * returns an RxJava 3 Observable and sends the Authorization header exactly as the caller passes
 * it; most calls also send a user_id header. Seven methods POST to the same update-user path and
 * differ only in body type, so the model the caller builds decides which fields the server
 * receives.
 */
package com.calvetec.notifbarlibrary.apiclient

import com.calvetec.notifbarlibrary.UserResponse
import com.calvetec.notifbarlibrary.model.CreateOrUpdateUserRequest
import com.calvetec.notifbarlibrary.model.CreateOrUpdateUserRequestWithBoth
import com.calvetec.notifbarlibrary.model.CreateOrUpdateUserRequestWithInterests
import com.calvetec.notifbarlibrary.model.CreateOrUpdateUserRequestWithLanguages
import com.calvetec.notifbarlibrary.model.CreateOrUpdateUserRequestWithUserName
import com.calvetec.notifbarlibrary.model.ImpressionsListModel
import com.calvetec.notifbarlibrary.model.InterestResponseModel
import com.calvetec.notifbarlibrary.model.UpdateCryptoWatchlist
import com.calvetec.notifbarlibrary.model.UpdateGEOPointsRequest
import com.calvetec.notifbarlibrary.model.UpdateNotificationRequest
import com.calvetec.notifbarlibrary.model.UserIdResponse
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {
    @GET("user-details")
    fun getUserDetails(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
    ) : Observable<UserResponse>

    /**
     * Although this is a POST, it sends no body: app_id, email and phone_number go into the URL as
     * query parameters, which Retrofit encodes.
     */
    @POST("get-userid")
    fun getUserId(
        @Header("Authorization")authorization: String,
        @Query("app_id")app_id: String,
        @Query("email")email: String,
        @Query("phone_number")phone_number: String) : Observable<UserIdResponse>

    @POST("update-user")
    fun updateUserForInterests(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Body createUserRequest: CreateOrUpdateUserRequestWithInterests
    ): Observable<String>

    @POST("update-user")
    fun updateUserForLanguage(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Body createUserRequest: CreateOrUpdateUserRequestWithLanguages
    ): Observable<String>

    @POST("update-user")
    fun updateUser(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Body createUserRequest: CreateOrUpdateUserRequest
    ): Observable<String>

    /**
     * This has the same name, path and headers as the overload above, and Kotlin picks between
     * them by the static type of the body argument, so passing an UpdateGEOPointsRequest selects
     * this one.
     */
    @POST("update-user")
    fun updateUser(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Body updateGEOPointsRequest: UpdateGEOPointsRequest
    ): Observable<String>

    @POST("update-user")
    fun updateUser(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Body createUserRequest: CreateOrUpdateUserRequestWithUserName
    ): Observable<String>

    @POST("update-user")
    fun updateUserForBoth(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Body createUserRequest: CreateOrUpdateUserRequestWithBoth
    ): Observable<String>

    /**
     * The language is sent as the lang query parameter.
     */
    @GET("get-interests?")
    fun getInterests(
        @Header("Authorization")authorization: String,
        @Header("user_id")user_id: String,
        @Query("lang")language: String
    ) : Observable<InterestResponseModel>

    /**
     * Wrapping the result in Response lets the subscriber read the status code and headers,
     * because with the RxJava adapter a non-2xx reply arrives as an emitted Response rather than
     * as an error.
     */
    @POST("post-impressions")
    fun addPostImpressions(
        @Header("Authorization")authorization: String,
        @Header("user_id")userId: String,
        @Body impressions_list: ImpressionsListModel,
    ): Observable<Response<JSONObject>>

    /**
     * This overload and the one below send no user_id header and differ only by body type.
     */
    @POST("update-user")
    fun updateUser(
        @Header("Authorization") authorization: String,
        @Body updateCryptoWatchlist: UpdateCryptoWatchlist
    ): Observable<String>

    @POST("update-user")
    fun updateUser(
        @Header("Authorization") authorization: String,
        @Body updateNotificationRequest: UpdateNotificationRequest
    ): Observable<String>
}
