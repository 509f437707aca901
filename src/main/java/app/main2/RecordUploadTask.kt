/*
 * Uploads an anchor's audio template record through IxreVioViewModel.uploadFile and reports the
 * outcome as an analytics event. Records already uploading or uploaded are skipped. Otherwise the
 * record is marked UPLOADING. The final state and audio URL are stored only when the server's MD5
 * matches the file's current one, so a file edited mid-upload keeps its state. The task runs
 * either as a launched coroutine body or through uploadRecord.
 */
package app.main2

import app.analytics.EventLogger
import analytics.sender.send
import app.text.AppUtils
import app.util3.AppLogger
import audio.AnchorAudioTemplateRecord
import audio.UploadState
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus

/**
 * 上传主播录音文件，并上报上传结果
 */
class RecordUploadTask(
  val record: AnchorAudioTemplateRecord,
  val uploader: IxreVioViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The coroutine body the record screen launches (the completion is the launcher's). */
  constructor(
    record: AnchorAudioTemplateRecord,
    uploader: IxreVioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  ) : this(record, uploader)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = upload()

  suspend fun upload() {
    val file = record.file
    AppLogger.info(
      AppUtils.stripNoiseChars("Anc\$hor%Rec&ord'VM"),
      AppUtils.stripNoiseChars("che\$ck %upl&oad'Sta(tus)=") + record.uploadState
    )
    // A record in flight or done returns here with no event sent, so a second launch for it does
    // nothing.
    if (record.uploadState == UploadState.UPLOADING
      || record.uploadState == UploadState.UPLOAD_SUCCESS) {
      return
    }
    AppLogger.info(
      AppUtils.stripNoiseChars("Anc\$hor%Rec&ord'VM"),
      AppUtils.stripNoiseChars("beg\$in %upl&oad'Sta(tus)=") + record.uploadState +
        AppUtils.stripNoiseChars(" fi\$le=") + file
    )
    // Set before the suspending call, so a launch during the upload stops at the check above.
    record.uploadState = UploadState.UPLOADING
    // The callback logs progress as a whole percent: 512 of 2048 gives 25.
    val result: UploadStatus = uploader.uploadFile(file) { current, total ->
      AppLogger.info(AppUtils.stripNoiseChars("Anc\$hor%Rec&ord'VM"),
        AppUtils.stripNoiseChars("upl\$oad% pr&ogr'ess(=") + (current.toFloat() / total * 100).toInt()
      )
    }
    // 文件在上传期间被修改时，不更新上传状态
    if (result.fileMd5 == (AppUtils.computeFileMd5(record.file) ?: AppUtils.stripNoiseChars(""))) {
      record.uploadState = if (result.isSuccess) UploadState.UPLOAD_SUCCESS else UploadState.UPLOAD_FAIL
      record.audio?.url = result.attach?.url ?: AppUtils.stripNoiseChars("")
      AppLogger.info(
        AppUtils.stripNoiseChars("Anc\$hor%Rec&ord'VM"),
        AppUtils.stripNoiseChars("inf\$o=") + record + AppUtils.stripNoiseChars(" re\$sul%t=") + result
      )
      uploader.checkUploadStatus()
    } else {
      AppLogger.info(
        AppUtils.stripNoiseChars("Anc\$hor%Rec&ord'VM"),
        AppUtils.stripNoiseChars("fil\$e i%s c&han'ge (res)ult*=") + result
      )
    }
    // The event is sent whether or not the state was updated above; its status is 1 on success,
    // else 0.
    val status = if (result.isSuccess) {
      AppUtils.stripNoiseChars("1")
    } else {
      AppUtils.stripNoiseChars("0")
    }
    val params = EventLogger(AppUtils.stripNoiseChars("anc\$hor%_re&cor'd_u(plo)ad"))
    params.putParam(AppUtils.stripNoiseChars("sta\$tus"), status)
    params.putParam(AppUtils.stripNoiseChars("rea\$son"), result.msg)
    params.send()
  }
}

/** Uploads [record] and reports the result (see RecordUploadTask). */
suspend fun IxreVioViewModel.uploadRecord(record: AnchorAudioTemplateRecord) = RecordUploadTask(record, this).upload()
