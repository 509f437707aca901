package app.game.room;

import androidx.lifecycle.ViewModel;

import app.state3.ObservableValue;

import roomchat.GiftPlay;
import roomchat.MicUserInfo;
import roomchat.RoomEvent;

import java.util.List;

/**
 * Three observable values, each null until something sets it.
 */
public final class RoomDetailsViewModel extends ViewModel {

    public final ObservableValue<RoomEvent> roomState = new ObservableValue<>(null);

    public final ObservableValue<List<GiftPlay>> roomMembers = new ObservableValue<>(null);

    public final ObservableValue<MicUserInfo> roomInfo = new ObservableValue<>(null);

    /** {@link #roomState} under the name the game status handler posts the room's game messages by. */
    public final ObservableValue<RoomEvent> getRoomMessage() {
        return roomState;
    }

    /** {@link #roomState} under the name the delayed question switch sends the room a lost message by. */
    public final ObservableValue<RoomEvent> getEvents() {
        return roomState;
    }

    /** {@link #roomMembers} under the name the game status handler posts a round's results by. */
    public final ObservableValue<List<GiftPlay>> getGameResults() {
        return roomMembers;
    }

    /** {@link #roomInfo} under the name the game status handler posts an invitation by. */
    public final ObservableValue<MicUserInfo> getInviteEvent() {
        return roomInfo;
    }
}
