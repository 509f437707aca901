/*
 * Builds and owns a MediaRecorder that records microphone audio plus video drawn into an input
 * surface. It writes MPEG-4 with H.264 video and AAC audio to outputPath. The input surface comes
 * from a lazy PersistentSurfaceProvider and is forced in the constructor, so the recorder and
 * RecorderReleaser share one surface instance. Recorder errors and the end of recording are
 * reported through onFinished.
 */
package app.camera;

import android.media.MediaRecorder;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.text.AppUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenRecorderWrapper {
    public final int orientation;
    public final String outputPath;
    public final Function1<Boolean, Unit> onFinished;
    public final MediaRecorder recorder;
    public final Lazy surfaceHolder;
    public final CameraInfo config;

    public ScreenRecorderWrapper(CameraInfo cameraInfo, int i, String str, RecordFinishCallback callback) {
        this.config = cameraInfo;
        this.orientation = i;
        this.outputPath = str;
        this.onFinished = callback;
        PersistentSurfaceProvider provider = new PersistentSurfaceProvider(this);
        // Kotlin lazy runs the provider once; every later getValue call, such as the one in
        // RecorderReleaser, returns the same surface.
        this.surfaceHolder = kotlin.LazyKt.lazy(provider);
        this.recorder = createRecorder((Surface) this.surfaceHolder.getValue());
    }

    public final MediaRecorder createRecorder(Surface surface) {
        // The setter order follows MediaRecorder's state rules: sources before output format, and
        // output format before encoders and sizes. Reordering these calls makes them throw
        // IllegalStateException.
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(this.outputPath);
        // 10000000 bits per second, which is 10 Mbit/s of video.
        mediaRecorder.setVideoEncodingBitRate(10000000);
        CameraInfo config = this.config;
        int fps = config.fps;
        // A zero or negative fps skips this call and leaves the recorder's default frame rate.
        if (fps > 0) {
            mediaRecorder.setVideoFrameRate(fps);
        }
        Size size = config.size;
        mediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 16000 bits per second of AAC audio, sampled at 44.1 kHz on the next line.
        mediaRecorder.setAudioEncodingBitRate(16 * 1000);
        mediaRecorder.setAudioSamplingRate(44100);
        mediaRecorder.setInputSurface(surface);
        mediaRecorder.setOrientationHint(this.orientation);
        mediaRecorder.setOnErrorListener(new EncoderErrorListener(this));
        Log.d(AppUtils.stripNoiseChars("xhs$-En%cod&erW'rap(per"), AppUtils.stripNoiseChars("rec$ord%er &w=") + size.getWidth() + AppUtils.stripNoiseChars(",h=") + size.getHeight());
        return mediaRecorder;
    }
}
