package recording

import android.media.MediaRecorder
import android.os.Build
import app.util3.VoiceRecorder
import java.io.File

/**
 * Starts a recording on [recorder] (run on its executor): records [audioSource] (1 is the
 * microphone) as AAC into a new file in the cache folder named after [name], starts the
 * recorder's one-second tick, and marks it recording. [VoiceRecorder]'s tick and stop tasks take
 * it from there. A failure releases the recorder and hands the exception to [onError] on the main
 * thread.
 */
class RecorderTask(
    private val recorder: VoiceRecorder,
    private val audioSource: Int,
    private val name: String,
    private val onError: (Exception) -> Unit,
) : Runnable {
    override fun run() {
        if (recorder.recording.get()) return
        try {
            val file = File(recorder.context.cacheDir, name + "_" + System.currentTimeMillis() + ".m4a")
            @Suppress("DEPRECATION")
            val mediaRecorder = recorder.mediaRecorder
                ?: (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(recorder.context) else MediaRecorder())
                    .also { recorder.mediaRecorder = it }
            mediaRecorder.setAudioSource(audioSource)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder.outputFile = file
            recorder.startTime.set(System.currentTimeMillis())
            recorder.recording.set(true)
            recorder.tickHandler = recorder.mainHandler
            recorder.mainHandler.post(recorder.tickRunnable)
        } catch (e: Exception) {
            recorder.release()
            recorder.mainHandler.post { onError(e) }
        }
    }
}
