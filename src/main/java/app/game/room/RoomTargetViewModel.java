/*
 * Holds the target of the last successful room message send, posted by SendRoomMessageCoroutine;
 * starts null.
 */
package app.game.room;

import androidx.lifecycle.ViewModel;

import app.message.RoomMessage;
import app.state3.ObservableValue;

public final class RoomTargetViewModel extends ViewModel {

    public final ObservableValue<RoomMessage> targetState = new ObservableValue<>(null);
}
