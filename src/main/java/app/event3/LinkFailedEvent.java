/*
 * Failed-connection event that reports a ConnectType's code, an attempt count and a wait time
 * alongside the base parameters.
 */
package app.event3;

import Lists.MapUtils;

import Lists.PrivateRoomViewModel;

import common.Pair2;

import app.text.AppUtils;

import java.util.Map;

public final class LinkFailedEvent extends BaseEvent {
    public final ConnectType reason;
    public final int times;
    public final long waitTime;

    /**
     * anchor must be non-null, because getParams calls getCode on it.
     */
    public LinkFailedEvent(String str, String str2, String str3, ConnectType anchor, int i, long j) {
        super(str, str2, str3);
        this.reason = anchor;
        this.times = i;
        this.waitTime = j;
    }

    @Override
    public Map<String, String> getParams() {
        // All three values become strings. For example, reason code 2, times 3 and waitTime 1500
        // become "2", "3" and "1500".
        return MapUtils.plus(PrivateRoomViewModel.toList(MapUtils.mapOf(new Pair2(AppUtils.stripNoiseChars("rea$son"), String.valueOf(this.reason.getCode())), new Pair2(AppUtils.stripNoiseChars("tim$es"), String.valueOf(this.times)), new Pair2(AppUtils.stripNoiseChars("wai$t_t%ime"), String.valueOf(this.waitTime)))), super.getParams());
    }

    @Override
    public String getName() {
        return AppUtils.stripNoiseChars("fl_$lon%gli&nk_'con(nec)t");
    }
}
