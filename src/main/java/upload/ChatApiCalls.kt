package upload

import api.ChatApi
import app.network.form.Response2
import chat.beltevik.videocall.lib_commons.model.CheckUpload
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [ChatApi.uploadFile] with the default scene, as the suspend call [UploadTask] makes, handed on
 * to the interface's helper that fills the scene in.
 */
internal suspend fun ChatApi.uploadFileWithDefaultScene(filePath: String): Response2<CheckUpload> =
    suspendCoroutineUninterceptedOrReturn { cont -> ChatApi.FileUploadHelper.uploadFileWithDefaultScene(this, filePath, cont) }
