/*
 * Flow of room types built on a source flow. collect wraps the downstream collector in
 * MappedRoomTypeCollector, so each source value arrives as its room mode. A suspension marker is
 * passed through and any other result becomes Unit.
 */
package gift.panel;

import app.live.model2.LiveModelType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedRoomTypeFlow implements Flow<LiveModelType> {
   public final Flow source;

   public MappedRoomTypeFlow(Flow source) {
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector flow, kotlin.coroutines.Continuation continuation) {
      Object object = this.source.collect(new MappedRoomTypeCollector<>(flow), continuation);
      return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : kotlin.Unit.INSTANCE;
   }
}
