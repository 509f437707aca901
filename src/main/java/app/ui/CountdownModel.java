package app.ui;

import java.util.HashMap;

import app.room.CacheEntry;
import app.room.RoomInfo2;

/**
 * The image wall's picture load records under the name the picture load callback
 * (UserPicLoadCallback) reads and updates them by: UserCardAdapter's shared map, keyed by the wall
 * key each card's load began under.
 */
public final class CountdownModel {

    public static final HashMap<RoomInfo2, CacheEntry> cache = UserCardAdapter.requestCache;

    private CountdownModel() {
    }
}
