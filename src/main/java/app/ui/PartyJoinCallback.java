/*
 * Image-load callback for a party wall entry. Once the image is ready, it records the party's room
 * flag through PartyWallAdapter.cacheRoomFlag. If the party id and name are both non-empty, it
 * also posts an ImageLoadEvent on AppEventBus carrying them and the user's request id. A failed
 * load does nothing.
 */
package app.ui;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;

import com.bumptech.glide.load.engine.GlideException;

import app.event2.ImageLoadEvent;
import app.eventbus.AppEventBus;
import app.imageload.ImageLoader;
import com.bumptech.glide.load.DataSource;
import text.StringDecoder;

public final class PartyJoinCallback implements ImageLoader.LoadListener {
    public final PartyWallAdapter owner;
    public final String partyId, partyName;
    public final UserInfo info;

    public PartyJoinCallback(PartyWallAdapter adapter, String partyId, String partyName, UserInfo info) {
        this.owner = adapter;
        this.partyId = partyId;
        this.partyName = partyName;
        this.info = info;
    }

    @Override
    public final void onLoadFailed2(GlideException glideException) {}

    @Override
    public final void onResourceReady2(DataSource image) {
        long reqId = this.info.getReqId();
        String liveId = this.info.getLiveId();
        RoomModeType roomModeType = RoomModeType.fromValue(this.info.getRoomModeType());
        // The flag is cached as true even when the id or name is null or empty; only the event
        // post depends on them being present.
        PartyWallAdapter.cacheRoomFlag(this.partyId, this.partyName, true, reqId, liveId, roomModeType);
        if (this.partyId != null && !this.partyId.isEmpty() && this.partyName != null && !this.partyName.isEmpty()) {
            AppEventBus eventBus = AppEventBus.INSTANCE;
            AppEventBus.post(new ImageLoadEvent(this.partyId, this.partyName, StringDecoder.stripNoiseChars("par$ty"), this.info.getReqId()));
        }
    }
}
