/*
 * Runs one of four unrelated jobs, chosen by taskType, with target and argument cast for that job.
 * Type 0 is the audio loop of a recording: it feeds recorder data to the audio encoder and adds
 * the audio track to the shared muxer, starting the muxer under muxerLock once a video track also
 * exists. It then stops the recorder and encoder and raises endOfVideoInput, so the video loop
 * ends its stream. Type 2 restarts a scene animation; any type other than 0, 1 or 2 runs a
 * serial-executor task and reports it done.
 */
package app.camera2;

import android.animation.ValueAnimator;
import android.media.MediaCodec;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.lorrirel.LorriRelComponent;
import app.lorrirel.LevelTipShowListener;
import app.lorrirel.ScaleAnimationListener;
import executor.SerialExecutor;

public final class DispatchRunnable2 implements Runnable {
   public final int taskType;
   public final Object target;
   public final Object argument;

   public DispatchRunnable2(int taskType, Object target, Object argument) {
      this.taskType = taskType;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (taskType) {
         case 0:
            MicGiftPopupComponents recorder = (MicGiftPopupComponents)this.target;
            MicGiftPopupComponents.OnVideoSavedCallback callback = (MicGiftPopupComponents.OnVideoSavedCallback)this.argument;
            boolean encodeDone = false;

            // Loops until writeAudioBuffer reports the end of the stream or recordingAudio goes
            // false.
            while(true) {
               if (encodeDone) {
                  break;
               }

               if (!recorder.recordingAudio) {
                  break;
               }

               // A stop request clears recordingAudio here. The buffer queued in this same pass
               // then carries flag 4, MediaCodec's end-of-stream flag, and the loop exits at its
               // next check.
               if (recorder.stopAudioRequested.get()) {
                  recorder.stopAudioRequested.set(false);
                  recorder.recordingAudio = false;
               }

               MediaCodec audioEncoder = recorder.audioEncoder;
               if (audioEncoder != null && recorder.audioRecorder != null) {
                  // A timeout of -1 blocks until an input buffer is free.
                  int index = audioEncoder.dequeueInputBuffer(-1L);
                  if (index >= 0) {
                     ByteBuffer buffer = recorder.audioEncoder.getInputBuffer(index);
                     ((Buffer) buffer).clear();
                     int length = recorder.audioRecorder.read(buffer, recorder.audioBufferSize);
                     if (length > 0) {
                        // Presentation time is in microseconds: System.nanoTime divided by 1000. A
                        // read of zero or fewer bytes queues nothing.
                        recorder.audioEncoder.queueInputBuffer(index, 0, length, System.nanoTime() / 1000L, recorder.recordingAudio ? 0 : 4);
                     }
                  }

                  int outIndex;
                  // Drains ready output until the encoder reports no buffer (-1), a format change
                  // (-2), or the end of the stream is written.
                  do {
                     MediaCodec encoder = recorder.audioEncoder;
                     MediaCodec.BufferInfo bufferInfo = recorder.audioBufferInfo;
                     outIndex = encoder.dequeueOutputBuffer(bufferInfo, 0L);
                     // -2 is INFO_OUTPUT_FORMAT_CHANGED, so the audio track is added now. The lock
                     // serialises this both-tracks check with the same check in the video loop.
                     if (outIndex == -2) {
                        synchronized(recorder.muxerLock) {
                           recorder.audioTrackIndex = recorder.muxer.addTrack(recorder.audioEncoder.getOutputFormat());
                           if (recorder.audioTrackIndex >= 0 && recorder.videoTrackIndex >= 0) {
                              recorder.muxerStarted = true;
                              recorder.muxer.start();
                           }
                        }
                     } else if (outIndex != -1) {
                        encodeDone = recorder.writeAudioBuffer(outIndex);
                     }
                  } while(outIndex >= 0 && !encodeDone);
               }
            }

            // Each stop is tried separately and reports failure with code 1, so a failed recorder
            // stop still lets the encoder stop.
            try {
               Log.i(LogTags.tagFor("VideoCapture"), "audioRecorder stop", (Throwable)null);
               recorder.audioRecorder.stop();
            } catch (IllegalStateException ex) {
               callback.onError(1, "Audio recorder stop failed!", ex);
            }

            try {
               recorder.audioEncoder.stop();
            } catch (IllegalStateException ex) {
               callback.onError(1, "Audio encoder stop failed!", ex);
            }

            Log.i(LogTags.tagFor("VideoCapture"), "Audio encode thread end", (Throwable)null);
            // Set even after a stop failure; the video loop reads it to signal end of input to the
            // video encoder.
            recorder.endOfVideoInput.set(true);
            return;
         case 1:
            androidx.fragment.app.wB_2.b5((androidx.fragment.app.wB_2)this.target, (androidx.fragment.app.wB_2.cx)this.argument);
            return;
         case 2:
            LorriRelComponent call = (LorriRelComponent)this.target;
            UserInfo member = (UserInfo)this.argument;
            // Cancels any running animator first, so a new run replaces the animation rather than
            // stacking a second one.
            ValueAnimator animator = call.sceneAnimator;
            if (animator != null) {
               animator.cancel();
            }

            // Animates a float from 0 to 12000 over 12000 ms with a linear interpolator, so the
            // value tracks elapsed milliseconds; the start is delayed by 3000 ms.
            ValueAnimator ani = ValueAnimator.ofFloat(0.0F, 12000.0F);
            call.sceneAnimator = ani;
            if (ani != null) {
               ani.addListener(new LevelTipShowListener(member, call));
            }

            ValueAnimator e = call.sceneAnimator;
            if (e != null) {
               e.addUpdateListener(new ScaleAnimationListener(call));
            }

            e = call.sceneAnimator;
            if (e != null) {
               e.setInterpolator(new LinearInterpolator());
            }

            e = call.sceneAnimator;
            if (e != null) {
               e.setDuration(12000L);
            }

            e = call.sceneAnimator;
            if (e != null) {
               e.setStartDelay(3000L);
            }

            e = call.sceneAnimator;
            if (e != null) {
               e.start();
            }
            return;
         default:
            SerialExecutor.Task task = (SerialExecutor.Task)this.target;
            SerialExecutor serialExecutor = (SerialExecutor)this.argument;

            // The finally block tells the serial executor the task is done even when its runnable
            // throws.
            try {
               task.runnable.run();
            } finally {
               serialExecutor.onTaskDone(task);
            }
            return;
      }
   }
}
