/*
 * Disconnect event that adds a single reason entry on top of the base parameters.
 */
package app.event3;

import Lists.MapUtils;

import Lists.CollectionCapacity;

import Lists.PrivateRoomViewModel;

import common.Pair2;

import app.text.AppUtils;

import java.util.Map;

public final class LinkDisconnectEvent extends BaseEvent {
    public final int reason;

    public LinkDisconnectEvent(String str, String str2, String str3) {
        super(str, str2, str3);
        // The constructor takes no reason argument, so every instance reports 0.
        this.reason = 0;
    }

    @Override
    public Map<String, String> getParams() {
        // Builds its one-entry map with CollectionCapacity.mapOf before combining it with the base
        // map.
        return MapUtils.plus(PrivateRoomViewModel.toList(CollectionCapacity.mapOf(new Pair2(AppUtils.stripNoiseChars("rea$son"), String.valueOf(this.reason)))), super.getParams());
    }

    @Override
    public String getName() {
        return AppUtils.stripNoiseChars("fl_$lon%gli&nk_'dis(con)nec*t");
    }
}
