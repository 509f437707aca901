/*
 * Updates two view model state flows for each room info value. melraRaActive becomes true only
 * when the info has MelraRa details that report enabled, and currentRole takes the info's current
 * role. A null info resets them to false and null.
 */
package gift.panel;

import chat.beltevik.videocall.live.data.MelraRaDetailInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RoomInfoEmitter<T> implements FlowCollector {
   public final RoomViewModel viewModel;

   public RoomInfoEmitter(RoomViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      LiveRoomInfo roomInfo = (LiveRoomInfo) value;
      MutableStateFlow<Boolean> melraRaFlow = this.viewModel.melraRaActive;
      boolean melraRaActive = false;
      if (roomInfo != null) {
         MelraRaDetailInfo melraRaInfo = roomInfo.getMelraRaInfo();
         if (melraRaInfo != null && melraRaInfo.isEnabled()) {
            melraRaActive = true;
         }
      }
      // Written on every emission; a MutableStateFlow ignores a value equal to its current one, so
      // observers see only changes.
      melraRaFlow.setValue(melraRaActive);
      String currentRole;
      if (roomInfo != null) {
         currentRole = roomInfo.getCurrentRole();
      } else {
         currentRole = null;
      }
      this.viewModel.currentRole.setValue(currentRole);
      // Returns Unit at once; this collector never suspends.
      return kotlin.Unit.INSTANCE;
   }
}
