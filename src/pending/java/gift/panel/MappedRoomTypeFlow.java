package gift.panel;

import app.live.model2.LiveModelType;

import kaB.b5;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each upstream PkRoomState to its room mode. It returns the suspend marker unchanged,
 * otherwise unit.
 */
public final class MappedRoomTypeFlow implements Flow<LiveModelType> {
   public final Flow source;

   public MappedRoomTypeFlow(Flow source) {
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector flow, j86.a7_2 continuation) {
      Object object = this.source.collect(new MappedRoomTypeCollector<>(flow), continuation);
      return object == b5.COROUTINE_SUSPENDED ? object : j21.kV.b5;
   }
}
