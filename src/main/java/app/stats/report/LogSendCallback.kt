package app.stats.report

import android.util.Log
import api2.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback StatsEventBuilder.send queues the encrypted log post with. Nothing waits for the
 * answer, so it only logs a post that the server refused or that failed.
 */
class LogSendCallback : Callback<ApiResponse<Any>> {
    override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
        if (!response.isSuccessful) {
            Log.w(TAG, "log post refused: " + response.code())
        }
    }

    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
        Log.w(TAG, "log post failed", t)
    }

    companion object {
        private const val TAG = "StatsEventBuilder"
    }
}
