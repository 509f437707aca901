/*
 * Copies one bundled raw audio resource into the app's external cache directory and returns an
 * entry that describes it. The first call to pickRandomAudio launches the copy on the IO scope and
 * stores the job. Later callers join that job while it runs, or go straight to picking once it has
 * completed. The entry list lives in this object and is filled by the job. The resource chosen
 * depends on comparing userCode, a device id from the ApiConfig service found through AppJoint,
 * with a decoded string.
 */
package app.rtc

import app.api.ApiConfig
import app.concurrency.CoroutineScopes
import app.context2.MainApplication
import app.text.AppUtils
import app.text.ErrorLogger
import app.text.MessageFormatter
import app.util3.AppLogger
import com.beltevik.lib.appjoint.AppJoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Random
import kotlin.jvm.internal.e8_2
import strings.StringMatcher as StringChecks
import coroutines.CoroutineLauncher
import tasks.Job2
import ui.layout.CharAppender
import analytics.params.FileStringUtils as FieldAppender

object InterviewAudioFiles {
    private var job: Job2? = null
    private val audioFiles = ArrayList<AudioFileEntry>()
    val userCode: String
        get() {
            // Throws IllegalStateException when no ApiConfig implementation is found; every read
            // looks the service up and logs the id again.
            val service = AppJoint.b5.b5(ApiConfig::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), ApiConfig::class.java, " in\$ter%fac&e")
                )
            val code = (service as ApiConfig).getDeviceId()
            ErrorLogger.log("the\$ us%er'&s c'oun(try) co*de +is ", StringBuilder(), code,
                AppUtils.decode("Int\$erv%iew&Aud'ioF(ile)Uti*ls"))
            return code
        }

    suspend fun pickRandomAudio(): AudioFileEntry {
        val start = System.currentTimeMillis()
        // Copies only when no job exists; a job still running is awaited. Errors are caught
        // inside, so once it ends this is skipped.
        val running = job
        if (running != null && !running.isCompleted) {
            running.join()
        } else if (job?.isCompleted != true) {
            val copyJob = CoroutineLauncher.launch(CoroutineScopes.ioScope) {
                val context = MainApplication.instance
                val cacheDir = context.externalCacheDir.toString()
                // The mp3 resource is used only when userCode is non-empty and does not match the
                // decoded string (flag true); in every other case, including an empty userCode,
                // the opus resource is used. userCode is read twice here, so the lookup and log
                // run twice.
                val entry = if (!StringChecks.matches(
                        AppUtils.decode("IN"),
                        userCode, true)
                    && userCode.isNotEmpty()
                ) {
                    AudioFileEntry(cacheDir,  AppUtils.decode(
                        "int\$erv%iew&_en'.mp(3"), chat.streammet.videocall.R.raw.interview_en)
                }

                else {
                    AudioFileEntry(cacheDir,  AppUtils.decode(
                        "int\$erv%iew&.op'us"), chat.streammet.videocall.R.raw.interview)
                }
                audioFiles.add(entry)
                AppLogger.instance.d( AppUtils.decode(
                    "Int\$erv%iew&Aud'ioF(ile)Uti*ls"),
                    AppUtils.decode("cop\$y a%udi&o f'ile( ") + audioFiles)
                // An entry is copied only when its file is absent, so a file left by an earlier
                // run is kept as it is.
                for (audioFile in audioFiles) {
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        val dir = File(audioFile.directory)
                        if (!dir.exists()) dir.mkdirs()
                        val file = File(dir, audioFile.fileName)
                        if (file.exists()) {
                            AppLogger.instance.d( AppUtils.decode(
                                "Int\$erv%iew&Aud'ioF(ile)Uti*ls"), AppUtils.decode("fil\$e e%xis&ts 'ret(urn"))
                            continue
                        }
                        file.createNewFile()
                        outputStream = FileOutputStream(file)
                        inputStream = e8_2.jM(context.resources, audioFile.rawResId)
                        // Streams the resource in 1024-byte chunks until read returns -1.
                        val buffer = ByteArray(1024)
                        var bytesRead = inputStream.read(buffer)
                        while (bytesRead != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            bytesRead = inputStream.read(buffer)
                        }
                        inputStream.close()
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed copy deletes the file, so the exists check on a later run does
                        // not keep a partial file.
                        File(audioFile.directory, audioFile.fileName).delete()
                    } finally {
                        // After the closes inside try, this matters only on the error path, where
                        // it is what closes the streams.
                        try {
                            inputStream?.close()
                            outputStream?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The job is stored only after launch returns, and this caller then waits for the copy
            // to finish before picking.
            job = copyJob
            copyJob.join()
        }
        // The elapsed time includes any wait for the copy job.
        val elapsedTime = System.currentTimeMillis() - start
        AppLogger.instance.d( AppUtils.decode("Int\$erv%iew&Aud'ioF(ile)Uti*ls"),
            AppUtils.decode("ini\$t a%udi&o f'ile( ti)meM*ill+is ") + job?.isCompleted + " " + elapsedTime)
        val count = audioFiles.size
        // count is never negative. After the first copy job the list holds one entry, so
        // nextInt(1) picks index 0.
        return audioFiles[if (count < 0 || count == 0) 0 else Random().nextInt(count)]
    }


    /**
     * Holds one raw resource id and the cache directory and file name it is copied to; toString
     * builds its text from decoded labels and the three fields.
     */
    data class AudioFileEntry(val directory: String, val fileName: String, val rawResId: Int) {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(AppUtils.decode("Aud\$ioM%ixi&ngF'ile((fi)leD*ir="))
            FieldAppender.append(builder, directory, ", f\$ile%Nam&e=")
            FieldAppender.append(builder, fileName, ", r\$awI%d=")
            return CharAppender.append(builder, rawResId, ')')
        }
    }
}
