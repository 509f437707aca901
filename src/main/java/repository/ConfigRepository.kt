package repository

import api.UserApi
import app.network.ServiceCache
import chat.beltevik.videocall.lib_commons.model.ReviewVersion
import kotlinx.coroutines.flow.Flow
import okhttp3.FormBody

/**
 * The review-version check the login page runs when it opens (risk/check_android); its result
 * sets the review flags (ui.ReviewVersionAction).
 */
class ConfigRepository private constructor() {
    private val api: UserApi by lazy { ServiceCache.getService(UserApi::class.java, true, true) }

    fun observe(body: FormBody): Flow<ReviewVersion> = api.checkRisk(body)

    companion object {
        private val instance = ConfigRepository()

        @JvmStatic
        fun getInstance(): ConfigRepository = instance
    }
}
