/*
 * Copies a UserTaskData result into SignInTaskRepository's holders; a null result changes nothing.
 */
package app.main2

import chat.streammet.videocall.lib_commons.model.task.UserTaskData

/**
 * 任务数据消费者，将用户任务数据写入签到任务仓库
 */
class TaskDataConsumer(
  val viewModel: SignInTaskRepository
) : (UserTaskData?) -> Unit {
  override fun invoke(data: UserTaskData?) {
    data?.let {
      it.getBasicTaskList()?.let { basicTask ->
        viewModel.dailyTasks.bz(basicTask)
      }
      // Set from the basic list alone: null or empty gives false.
      viewModel.signedIn.bz(!it.getBasicTaskList().isNullOrEmpty())
      it.getDailyTaskList()?.let { dailyTasks ->
        viewModel.weeklyTasks.bz(dailyTasks)
      }
    }
  }
}
