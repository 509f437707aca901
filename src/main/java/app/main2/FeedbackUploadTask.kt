/*
 * Posts a feedback form through FeedbackApi and, when the server accepts it, calls detectIssue on
 * LogUploader's instance with a request built from the returned feedback id.
 * FeedbackUploadCallback then logs that upload's outcome. Either way the success flag is posted to
 * UploadFileViewModel.uploading for the caller to observe.
 */
package app.main2

import api.FeedbackApi
import app.task3.GazeManager as LogUploader
import app.network.ServiceCache
import app.network.form.Response2 as Response
import app.logupload2.LogUploader.RequestFactory as DetectIssueMessage
import app.telemetry.DetectIssueStatus
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.lib_commons.model.FeedbackModel

/**
 * 日志上传回调
 */
class FeedbackUploadCallback(val response: Response<FeedbackModel>) :
  (DetectIssueStatus) -> Unit {
  override fun invoke(status: DetectIssueStatus) {
    AppLogger.info(
      AppUtils.stripNoiseChars("xhs\$-lo%g"),
      AppUtils.stripNoiseChars("log\$ up%loa&d f'id=") + response.data.getFeedbackId() +
        AppUtils.stripNoiseChars(" su\$cce%ss=") + status.isSuccess
    )
  }
}

/**
 * 意见反馈上传任务
 */
class FeedbackUploadTask(
  val content: String,
  val contact: String,
  val category: String,
  val feedbackState: UploadFileViewModel
) {
  suspend fun upload() {
    try {
      val response = ServiceCache.getService(FeedbackApi::class.java, true, true)
        .addFeedback(content, contact, category)
      if (response.isSuccess) {
        // getInstance may return null; then no log upload starts, but success is still posted
        // below.
        LogUploader.getInstance()
          ?.detectIssue(
            DetectIssueMessage.newBuilder(response.data.getFeedbackId(), emptyList()),
            FeedbackUploadCallback(response)
          )
      } else {
        ToastUtils.showShortText(response.msg)
      }
      // postValue works from any thread, so this holds on whichever dispatcher runs upload.
      feedbackState.uploading.postValue(response.isSuccess)
      AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs\$-lo%g"), response.toString())
    } catch (t: Exception) {
      // Any Exception, cancellation included, ends with uploading set to false.
      AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs\$-lo%g"), t.message.toString())
      feedbackState.uploading.postValue(false)
    }
  }
}

/**
 * Sends the feedback [content], its attachment links and the [contact] through [FeedbackUploadTask];
 * the outcome arrives on [UploadFileViewModel.uploading].
 */
suspend fun UploadFileViewModel.submitFeedback(content: String, extContent: String, contact: String) =
  FeedbackUploadTask(content, extContent, contact, this).upload()
