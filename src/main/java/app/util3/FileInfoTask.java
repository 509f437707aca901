/*
 * Runnable that describes a finished audio file as an AudioInfo and hands the file and that info
 * to the recorder's onFileReady callback.
 */
package app.util3;

import audio.AudioInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import strings.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 文件信息获取任务
 */
public final class FileInfoTask implements Runnable {
    public final long durationMillis;
    public final File file;
    public final VoiceRecorder callback;

    public FileInfoTask(long durationMillis, File file, VoiceRecorder callback) {
        this.durationMillis = durationMillis;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 组装音频文件信息
        long duration = TimeUnit.MILLISECONDS.toMillis(durationMillis);
        // Holds the file's MD5 digest, not its size; a null digest is replaced so AudioInfo always
        // receives a string.
        String size = AppUtils.computeFileMd5(file);
        if (size == null) {
            size = AppUtils.stripNoiseChars("");
        }
        String extension = AppUtils.stripNoiseChars(".aa$c");
        // Duration and file length are narrowed to int, so lengths above Integer.MAX_VALUE bytes
        // wrap around.
        AudioInfo audioInfo = new AudioInfo(
                size,
                (int) duration,
                (int) file.length(),
                extension,
                4
        );
        // 回调文件及其信息
        Function2<? super File, ? super AudioInfo, Unit> fileCallback = callback.onFileReady;
        // With no callback set, the info is built and then dropped.
        if (fileCallback != null) {
            fileCallback.invoke(file, audioInfo);
        }
    }
}
