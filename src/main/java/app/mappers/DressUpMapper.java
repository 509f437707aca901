package app.mappers;

import app.account6.DecorationItem;

import chat.beltevik.videocall.data.model.user.DressUpData;

import okio.ByteString;

/**
 * Maps the app's dress-up item (an avatar or chat frame a user wears) to the wire decoration item
 * that room messages carry for their sender.
 */
public final class DressUpMapper {
    private DressUpMapper() {
    }

    /**
     * The item's name, resource type, resource and animation URLs, icon (the wire item's display URL)
     * and expiry go over; what the dress-up item does not hold (id, type, effective days, ext) stays
     * empty. The chat frame's corner images are not carried: the wire's frame message (FrameUrls)
     * declares no fields.
     */
    public static DecorationItem toDecorationItem(DressUpData data) {
        return new DecorationItem("", "", orEmpty(data.getName()), orEmpty(data.getRscType()),
                orEmpty(data.getRscUrl()), orEmpty(data.getAnimUrl()), orEmpty(data.getIcon()), 0, "", null,
                data.getExpireAt(), ByteString.EMPTY);
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
