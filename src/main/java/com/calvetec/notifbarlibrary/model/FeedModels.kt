/*
 * Gson types for the feed API. Gson fills UserIdResponse.userId from the reply, and leaves it null
 * when the key is absent.
 */
package com.calvetec.notifbarlibrary.model

import com.google.gson.annotations.SerializedName

/**
 * Bodies and replies of ApiInterface. Only get-userid is called (FeedSdk.initializeSdk), so only its
 * reply carries a field; the others are the empty types the interface names.
 */
class UserIdResponse {
    /**
     * Maps the JSON key user_id onto the property; without it Gson would look for "userId".
     */
    @SerializedName("user_id")
    var userId: String? = null
}

class CreateOrUpdateUserRequest

class CreateOrUpdateUserRequestWithInterests

class CreateOrUpdateUserRequestWithLanguages

class CreateOrUpdateUserRequestWithUserName

class CreateOrUpdateUserRequestWithBoth

class UpdateGEOPointsRequest

class InterestResponseModel

class ImpressionsListModel

class UpdateCryptoWatchlist

class UpdateNotificationRequest
