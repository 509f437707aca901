@file:JvmName("PrivateRoomCalls")

package app.lazy

import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.proto2.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The first answer of one of the private room's request flows as a Result2, on the IO dispatcher
 * (as app.live3.LiveRepositoryImpl collects its flows): a Success of [map] applied to the body,
 * or a Failure with the error the request (or the mapping) ended in.
 */
suspend fun <T, R> collectMapped(flow: Flow<ApiResponse<T>>, map: (T) -> R): Result2<R> =
    withContext<Result2<R>>(Dispatchers.IO) {
        try {
            val response = flow.first()
            Success<R>(map(response.body), response.sequenceId, response.headers)
        } catch (e: Exception) {
            Failure<R>(e)
        }
    }
