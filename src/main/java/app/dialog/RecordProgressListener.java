package app.dialog;

import app.ui.binding.VoiceRoomBaseBinding;

import chat.beltevik.videocall.internal.widget.CustomCircleProgressBar;

import com.netease.nimlib.sdk.media.record.AudioRecorder;

import kotlin.jvm.internal.Ref;

/**
 * The voice record screen's max-time listener on its progress ring: what the ring's animator needs
 * when the recording reaches full length (the recorder to complete, the play state holder to switch and the
 * row's views).
 */
public final class RecordProgressListener implements CustomCircleProgressBar.OnMaxTimeListener {
    public final AudioRecorder recorder;
    public final Ref.ObjectRef playState;
    public final VoiceRoomBaseBinding holder;

    public RecordProgressListener(AudioRecorder recorder, Ref.ObjectRef playState, VoiceRoomBaseBinding holder) {
        this.recorder = recorder;
        this.playState = playState;
        this.holder = holder;
    }
}
