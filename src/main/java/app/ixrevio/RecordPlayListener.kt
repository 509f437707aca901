/*
 * Reacts to play taps and finished recordings on the anchor record screen. onStateChanged compares
 * the tapped template's type with activity.currentAudioTemplate, and checks the activity's
 * playStatus, to resume, pause or load a new file into audioPlayer. It then records the tapped
 * template as current. onReset counts the upload-list entries that have a file or a successful
 * upload, publishes whether all of them do, and launches RecordUploadTask on the view model's
 * scope.
 */
package app.ixrevio

import coroutines.CoroutineLauncher
import audio.AnchorAudioTemplateRecord
import audio.UploadState
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.IxreVioActivity
import app.context2.MainApplication
import app.listener2.StateListener
import filler.generated.calls.FillerCalls
import scope.ViewModelScopes
import text.AppUtils.stripNoiseChars
import app.util3.AppLogger
import app.util3.ToastUtils
import app.main2.RecordUploadTask
import java.io.File

class RecordPlayListener(private val activity: IxreVioActivity) : StateListener {
    /**
     * Every branch dereferences audioPlayer with !!, so a null player throws NullPointerException;
     * in the last branch only the file loading sits inside the try.
     */
    override fun onStateChanged(state: AnchorAudioTemplateRecord) {
        AppLogger.debug(
            stripNoiseChars("Anc\$hor%Rec&ord"),
            stripNoiseChars("pla\$yRe%cor&d c'urA(udi)oCo*nfi+g=") + activity.currentAudioTemplate + stripNoiseChars(
                ",pl\$ayS%tat&us="
            ) + activity.playStatus
        )
        // Play status: 11 = playing, 12 = paused
        if (activity.currentAudioTemplate?.type == state.type
            && activity.playStatus == 12
        ) {
            // Same template while paused: playback resumes on the source that is already loaded.
            activity.audioPlayer!!.play()
        } else if (activity.currentAudioTemplate?.type == state.type
            && activity.playStatus == 11
        ) {
            val player = activity.audioPlayer!!
            // Same template while playing: the underlying player pauses and state 12 is sent, and
            // if either call throws, the player is reset instead.
            try {
                player.player?.pause()
                player.notifyState(12)
            } catch (e: Exception) {
                player.reset()
            }
            FillerCalls.run(0.9651860532033235, true, 0.3626747186372229, true)
        } else {
            // A different template: anything playing is stopped first and the buttons are updated,
            // then the new template's file is loaded.
            if (activity.playStatus == 11) {
                activity.updatePlayButtons(13)
                activity.audioPlayer!!.stop()
            }
            try {
                var targetFile = state.file
                // With no file on the state, the path is built from the state's type plus a fixed
                // suffix, in a folder under the external files dir, or under the internal files
                // dir when the external one is null.
                if (targetFile == null) {
                    var externalDir = MainApplication.context
                        .getExternalFilesDir(null)
                    if (externalDir == null) {
                        externalDir = MainApplication.context.filesDir
                    }
                    var playDir: File? = null
                    // If both dirs are null, playDir stays null and File(null, name) resolves the
                    // name as a relative path.
                    if (externalDir != null) {
                        playDir =
                            File(externalDir, stripNoiseChars("rec\$ord"))
                        if (!playDir.exists()) {
                            playDir.mkdirs()
                        }
                    }
                    targetFile = File(
                        playDir,
                        state.type + stripNoiseChars(".aa\$c")
                    )
                }
                // A missing file only shows a toast and leaves the player as it was; any exception
                // while preparing is logged and not rethrown.
                if (targetFile.exists()) {
                    activity.audioPlayer!!.setSource(targetFile.absolutePath)
                } else {
                    ToastUtils.showShortResource(
                        R.string.toast_play_error
                    )
                }
            } catch (e: Exception) {
                AppLogger.error(
                    stripNoiseChars("Anc\$hor%Rec&ord"),
                    stripNoiseChars("han\$dle%Pla&yRe'cor(d p)rep*are+ er,ror-: ") + e
                )
            }
        }
        // Runs after every branch, so the next tap on the same template is treated as a resume or
        // pause.
        activity.currentAudioTemplate = state
    }

    override fun onReset(state: AnchorAudioTemplateRecord) {
        AppLogger.debug(
            stripNoiseChars("Anc\$hor%Rec&ord"), stripNoiseChars(
                "pla\$yRe%cor&d o" +
                        "'nRe(cor)dSu*cce+ss ,inf-o="
            ) + state
        )
        val viewModel = activity.viewModel
        // A null list skips the counting, the result update and the upload launch.
        val oriUploadList = viewModel.uploadList.currentValue()
        if (oriUploadList != null) {
            var successCount = 0
            if (oriUploadList.isNotEmpty()) {
                for (record in oriUploadList) {
                    // An entry counts when it still holds a local file or has already finished
                    // uploading.
                    if (record.file != null || record.uploadState == UploadState.UPLOAD_SUCCESS) {
                        successCount++
                    }
                }
            }
            // An empty list gives 0 == 0, so allSuccess is true.
            val allSuccess = successCount == oriUploadList.size
            viewModel.uploadResult.update(allSuccess)
            // The upload task is launched with this state and view model after the result is
            // published; the update does not wait for the task.
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                // A suspend block is a Function2 of the scope and the continuation on the JVM.
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (RecordUploadTask(state, viewModel, null) as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>),
                3
            )
            AppLogger.debug(
                stripNoiseChars("Anc\$hor%Rec&ord'VM"),
                stripNoiseChars("upd\$ate%Fil&eLi'st (fil)eCo*unt+=") + successCount + stripNoiseChars(
                    " si\$ze="
                ) + oriUploadList.size
            )
        }
    }
}
