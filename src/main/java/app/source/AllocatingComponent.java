/*
 * Base component whose children are its output tracks. Start and stop walk the tracks from 0 to
 * getTrackCount()-1. For each track whose isAllocated is false, start rewinds its allocator and
 * stop releases it. Each then counts the gate down once and returns SUCCESS.
 */
package app.source;

import app.codec.api.CallHangupCallback;
import app.codec.api.StatusCode2;
import app.lifecycle3.NamedComponent;
import app.media.status.AdsHandler;
import app.time.CountDownGate;

public abstract class AllocatingComponent extends NamedComponent {
   @Override
   public StatusCode2 doStop(final CountDownGate dq) {
      for (int trackIndex = 0; trackIndex < getTrackCount(); trackIndex++) {
         final CallHangupCallback track = getTrack(trackIndex);
         if (!track.isAllocated()) {
            track.getAllocator().release();
         }
      }
      // The count-down comes after the loop, so it happens only once every track's allocator has
      // been handled.
      dq.arrive(this);
      return AdsHandler.SUCCESS;
   }

   @Override
   public StatusCode2 doStart(final CountDownGate dq) {
      for (int i = 0; i < getTrackCount(); i++) {
         final CallHangupCallback track = getTrack(i);
         if (!track.isAllocated()) {
            track.getAllocator().rewind();
         }
      }
      dq.arrive(this);
      return AdsHandler.SUCCESS;
   }

   public AllocatingComponent(final String name) {
      super(name);
   }

   /** Output track at index, or null. */
   public abstract CallHangupCallback getTrack(int index);

   public abstract int getTrackCount();

   /** A node's pins are its tracks. */
   @Override
   public final CallHangupCallback getChild(final int index) {
      return getTrack(index);
   }

   @Override
   public final int getChildCount() {
      return getTrackCount();
   }
}
