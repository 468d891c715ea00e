package com.calvetec.notifbarlibrary

/**
 * Reply of ApiInterface.getUserDetails. No call of this app reads it, so it holds no fields.
 */
class UserResponse
