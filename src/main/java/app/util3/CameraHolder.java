package app.util3;

import kotlin.jvm.functions.Function1;

/** Posted error steps under the holder name the voice recorder's stop step (StopRecordingTask) builds them by. */
public final class CameraHolder {
    private CameraHolder() {
    }

    /**
     * Hands an error to its target on the thread it is posted to. Kind 2: the voice recorder's
     * stop failed, and the error goes to the recorder's onError (dropped when none is set, as the
     * recorder's other error steps do). GUESS: the tree shows no other kind.
     */
    public static final class CameraErrorTask implements Runnable {
        public final int kind;
        public final Object target;
        public final Exception error;

        public CameraErrorTask(int kind, Object target, Exception error) {
            this.kind = kind;
            this.target = target;
            this.error = error;
        }

        @Override
        public void run() {
            if (kind == 2) {
                Function1<? super Exception, kotlin.Unit> onError = ((VoiceRecorder) target).onError;
                if (onError != null) {
                    onError.invoke(error);
                }
            }
        }
    }
}
