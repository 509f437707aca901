/*
 * Connected event that adds a content text and an elapsed time to the base parameters.
 */
package app.event3;

import Lists.MapUtils;

import Lists.PrivateRoomViewModel;

import common.Pair2;

import app.text.AppUtils;

import java.util.Map;

public final class LinkConnectedEvent extends BaseEvent {
    public final String content;
    public final long usedTime;

    /**
     * Argument order is source path, tag id and item id for the base, then content, then the used
     * time.
     */
    public LinkConnectedEvent(String str, String str2, String str3, String str4, long j) {
        super(str, str2, str3);
        this.content = str4;
        this.usedTime = j;
    }

    @Override
    public Map<String, String> getParams() {
        // usedTime is sent as its decimal string, and the code does not convert its unit.
        return MapUtils.plus(PrivateRoomViewModel.toList(MapUtils.mapOf(new Pair2(AppUtils.stripNoiseChars("con$ten%t"), this.content), new Pair2(AppUtils.stripNoiseChars("use$d_t%ime"), String.valueOf(this.usedTime)))), super.getParams());
    }

    @Override
    public String getName() {
        return AppUtils.stripNoiseChars("fl_$lon%gli&nk_'con(nec)ted");
    }
}
