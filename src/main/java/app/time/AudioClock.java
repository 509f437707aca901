/*
 * Stamps audio frames from a running position. updateTime sets the position from a time, and
 * process writes times converted from it into each audio frame, then advances it by the frame's
 * capacity. reset returns everything to zero.
 */
package app.time;

import app.codec.api.MediaSample;
import app.lifecycle3.CodecResult;

import app.audio.AudioConfig;

import pay.api.PayMarker;

public class AudioClock implements PayMarker {
   public final AudioConfig sampleInfo= new AudioConfig();

   public long position;
   public final Timestamp outTime=new Timestamp(0);
   public Timestamp lastTime=new Timestamp(0);

   /**
    * @see #process(MediaSample)
    *
    * The time to set the next audio frame to.
    */
   public void updateTime(final Timestamp timeNs) {
      lastTime.nanos=timeNs.nanos-Timestamp.ZERO.nanos;
      // lastTime keeps this value only until process reuses it as scratch.
      position = TimeConverter.alignToFrame(lastTime, sampleInfo);
   }

   public void process(final MediaSample frame) {
      if (!frame.getCallback().kind.equals(CodecResult.MediaKind.AUDIO)) {
         return;
      }

      timestamp:
      {
         TimeConverter.toTimestamp(position, sampleInfo, lastTime);
         // outTime takes a copy of the converted time, so the next conversion into lastTime leaves
         // outTime unchanged.
         outTime.nanos = 0;
         outTime.add(lastTime);
         frame.setDuration(outTime);

         TimeConverter.toTimestamp(frame.getCapacity(), sampleInfo, lastTime);
         frame.setTimestamp(lastTime);
      }
      // Example: position 0 and a frame capacity of 1024 leave position at 1024 for the next
      // frame. Non-audio frames return above without moving it.
      this.position += frame.getCapacity();
   }

   public void reset() {
      outTime.nanos=0;
      lastTime.nanos=0;
      position = 0;
   }

}
