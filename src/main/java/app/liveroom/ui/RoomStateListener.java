/*
 * Contract for being told that a room closed or that its layout metrics changed.
 */
package app.liveroom.ui;

import app.live.model2.LayoutMetrics;

public interface RoomStateListener {
    void onRoomClosed();

    void onRoomUpdate(LayoutMetrics layoutMetrics);
}
