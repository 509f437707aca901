package repository

import api.UserApi
import app.network.ServiceCache
import kotlinx.coroutines.flow.Flow

/** The daily tasks' requests that the guides make. */
object TaskRepository {

    /** Claims the reward of the task (the free card of the free-card guide's task). */
    @JvmStatic
    fun fetchTask(taskId: String): Flow<Any> =
        ServiceCache.getService(UserApi::class.java, true, true).claimDailyTask(taskId)
}
