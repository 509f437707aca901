/*
 * Runnable that hands a precomputed elapsed-seconds count to the recorder's onTick;
 * VoiceRecorder's tick loop posts one to the main handler each second.
 */
package app.util3;

import kotlin.jvm.functions.Function1;

public final class SecondsTickTask implements Runnable {

    public final VoiceRecorder recorder;
    public final long seconds;

    public SecondsTickTask(VoiceRecorder recorder, long seconds) {
        this.recorder = recorder;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        Function1<? super Long, kotlin.Unit> callback = recorder.onTick;
        if (callback != null) {
            callback.invoke(seconds);
        }
    }
}
