package app.game.room;

import androidx.lifecycle.ViewModel;

import app.state3.ObservableValue;

import live.GiftPlay;
import live.MicUserInfo;
import live.RoomEvent;

import java.util.List;

/**
 * Three observable values, each null until something sets it.
 */
public final class RoomDetailsViewModel extends ViewModel {

    public final ObservableValue<RoomEvent> roomState = new ObservableValue<>(null);

    public final ObservableValue<List<GiftPlay>> roomMembers = new ObservableValue<>(null);

    public final ObservableValue<MicUserInfo> roomInfo = new ObservableValue<>(null);
}
