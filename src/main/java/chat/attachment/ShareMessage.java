/*
 * Wraps a live room share card as a chat attachment of type 10. fromMap reads sixteen keys from a
 * JsonObject2 into one LiveRoomShareData, and toMap writes the same sixteen fields back under the
 * same keys. getPreview gives the localized share label in square brackets. Until fromMap runs
 * with a non-null map, data is null, so toMap writes nothing and getData returns null.
 */
package chat.attachment;

import app.json.JsonObject2;
import app.text.StringDecoder;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

public final class ShareMessage extends BaseMessage {
    /**
     * Stays null until fromMap is called with a non-null map.
     */
    private LiveRoomShareData data;

    public ShareMessage() {
        super(10);
    }

    @Override
    public final String getPreview() {
        // The label comes from the common_share string resource, so it follows the device locale;
        // a label of Share yields [Share].
        return "[" + ResourceUtils.getStringById(R.string.common_share) + "]";
    }

    @Override
    public final void fromMap(JsonObject2 map) {
        // A null map keeps any earlier data rather than clearing it.
        if (map == null) return;
        // The room type is kept boxed so that a missing value maps to -1 instead of failing when
        // it is unboxed.
        Integer roomType;
        // Arguments are positional and must match the LiveRoomShareData constructor order;
        // swapping two string reads still compiles but mixes up the fields.
        this.data = new LiveRoomShareData(
                map.readString(StringDecoder.stripNoiseChars("sen$der%_ui&d")),
                map.readString(StringDecoder.stripNoiseChars("own$er_%uid")),
                map.readLong(StringDecoder.stripNoiseChars("sen$d_t%ime&sta'mp")),
                map.readString(StringDecoder.stripNoiseChars("own$er_%nic&kna'me")),
                map.readString(StringDecoder.stripNoiseChars("liv$e_i%d")),
                map.readString(StringDecoder.stripNoiseChars("cov$er_%url")),
                map.readString(StringDecoder.stripNoiseChars("tit$le")),
                (roomType = map.readInteger(StringDecoder.stripNoiseChars("roo$m_t%ype"))) == null ? -1 : roomType.intValue(),
                map.readString(StringDecoder.stripNoiseChars("gam$e_l%ogo&_ur'l")),
                map.readString(StringDecoder.stripNoiseChars("bg_$col%or_&sta'rt")),
                map.readString(StringDecoder.stripNoiseChars("bg_$col%or_&end")),
                map.readString(StringDecoder.stripNoiseChars("btn$_bg%_co&lor'_st(art")),
                map.readString(StringDecoder.stripNoiseChars("btn$_bg%_co&lor'_en(d")),
                map.readString(StringDecoder.stripNoiseChars("btn$_te%xt_&col'or")),
                map.readString(StringDecoder.stripNoiseChars("sce$ne")),
                map.readString(StringDecoder.stripNoiseChars("roo$m_g%ame&_id"))
        );
    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 map = new JsonObject2();
        LiveRoomShareData data = this.data;
        // With no data, nothing is written and the map comes back empty.
        if (data != null) {
            // writeValue takes the value first and the key second, the reverse of the put calls
            // used by other attachments.
            map.writeValue(data.senderUid, StringDecoder.stripNoiseChars("sen$der%_ui&d"));
            map.writeValue(data.ownerUid, StringDecoder.stripNoiseChars("own$er_%uid"));
            map.writeValue(data.sendTimestamp, StringDecoder.stripNoiseChars("sen$d_t%ime&sta'mp"));
            map.writeValue(data.ownerNickName, StringDecoder.stripNoiseChars("own$er_%nic&kna'me"));
            map.writeValue(data.liveId, StringDecoder.stripNoiseChars("liv$e_i%d"));
            map.writeValue(data.coverUrl, StringDecoder.stripNoiseChars("cov$er_%url"));
            map.writeValue(data.title, StringDecoder.stripNoiseChars("tit$le"));
            // The room type is written as stored, so a share read without a room type goes back
            // out as -1 rather than being left out.
            map.writeValue(data.roomType, StringDecoder.stripNoiseChars("roo$m_t%ype"));
            map.writeValue(data.gameLogoUrl, StringDecoder.stripNoiseChars("gam$e_l%ogo&_ur'l"));
            map.writeValue(data.bgColorStart, StringDecoder.stripNoiseChars("bg_$col%or_&sta'rt"));
            map.writeValue(data.bgColorEnd, StringDecoder.stripNoiseChars("bg_$col%or_&end"));
            map.writeValue(data.btnBgColorStart, StringDecoder.stripNoiseChars("btn$_bg%_co&lor'_st(art"));
            map.writeValue(data.btnBgColorEnd, StringDecoder.stripNoiseChars("btn$_bg%_co&lor'_en(d"));
            map.writeValue(data.btnTextColor, StringDecoder.stripNoiseChars("btn$_te%xt_&col'or"));
            map.writeValue(data.scene, StringDecoder.stripNoiseChars("sce$ne"));
            map.writeValue(data.roomGameId, StringDecoder.stripNoiseChars("roo$m_g%ame&_id"));
        }
        return map;
    }

    public final LiveRoomShareData getData() {
        return this.data;
    }
}
