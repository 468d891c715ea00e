/*
 * Stores and reads string, long, int and boolean values in one private SharedPreferences file
 * named by APP_PREFS. An instance gets its Context from the constructor or from init(). Every
 * save, get and clear method fetches the preferences again from that context before using them,
 * replacing whatever init() stored. getInstance() builds its shared instance without a context, so
 * init(context) has to run on it before any other call.
 */
package elrerex.storymaker.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUtil(context: Context? = null) {
    private var mContext: Context? = context
    private var mSharedPreferences: SharedPreferences? = null
    private var mEditor: SharedPreferences.Editor? = null

    /**
     * Only fields that are still null get filled, so a context passed to the constructor is kept
     * even if a different one arrives here, and a second call changes nothing.
     */
    fun init(context: Context) {
        if (mContext == null) {
            mContext = context
        }
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext!!.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
        }
    }

    /**
     * Stays true until init() or any save, get or clear method has run with a context, because
     * each of those assigns the field.
     */
    val isPrefsNull: Boolean get() = mSharedPreferences == null
    fun saveString(key: String, value: String) {
        // Every call rereads the prefs from mContext, so without a context (constructor or init()) this sets the
        // field to null and the !! below throws NullPointerException.
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        // commit() writes synchronously and returns a success flag, which every save method here
        // discards.
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putString(key, value)
        mEditor!!.commit()
    }

    fun saveLong(key: String, value: Long) {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putLong(key, value)
        mEditor!!.commit()
    }

    fun saveInt(key: String, value: Int) {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putInt(key, value)
        mEditor!!.commit()
    }

    fun saveBoolean(key: String, value: Boolean) {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putBoolean(key, value)
        mEditor!!.commit()
    }

    fun getString(key: String): String? {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        return mSharedPreferences!!.getString(key, null)
    }

    fun getLong(key: String): Long? {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        // A missing key yields -1, so a stored -1 cannot be told apart from an absent key; the
        // result is never null despite the Long? type.
        return mSharedPreferences!!.getLong(key, -1)
    }

    fun getString(key: String, defaultValue: String): String? {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        return mSharedPreferences!!.getString(key, defaultValue)
    }

    fun getInt(key: String): Int {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        // A missing key reads as 0 here; the overload below lets the caller pick the fallback.
        return mSharedPreferences!!.getInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        return mSharedPreferences!!.getInt(key, defaultValue)
    }

    fun getBoolean(key: String): Boolean {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        // A missing key reads as true, not false.
        return mSharedPreferences!!.getBoolean(key, true)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        return mSharedPreferences!!.getBoolean(key, defaultValue)
    }

    fun clear() {
        mSharedPreferences = if (mContext == null) null else mContext!!.getSharedPreferences(
            APP_PREFS,
            Context.MODE_PRIVATE
        )
        // Unlike the save methods, apply() updates memory at once and writes to disk in the
        // background without reporting failure.
        mSharedPreferences!!.edit().clear().apply()
    }

    companion object {
        /**
         * Makes the write done inside the lock visible to threads that read mInstance without
         * taking it.
         */
        @Volatile
        private var mInstance: SharedPrefUtil? = null
        private const val APP_PREFS = "INSTADOWNLOADER"

        // Double-checked locking singleton
        fun getInstance(): SharedPrefUtil? {
            if (mInstance == null) {
                synchronized(SharedPrefUtil::class.java) {
                    // The second check stops two threads that both passed the first one from each
                    // creating an instance.
                    if (mInstance == null) mInstance = SharedPrefUtil()
                }
            }
            // mInstance is assigned whenever it was null, so the result is never null despite the
            // nullable return type.
            return mInstance
        }
    }
}
