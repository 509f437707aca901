/*
 * Builds PreviewMediaData from a moment record content, choosing the media type from the content's
 * type and taking the id and url from its first info item, along with the cover url.
 */
package chat.beltevik.videocall.lib_commons.model;

import app.text.AppUtils;

import app.melrara.ItemInfo;
import app.melrara.MomentRecordContentType;
import app.melrara.MomentRecordContent;

import Lists.ListJoiner;

import java.util.Collection;

public final class ContentDataKt {

    public static final PreviewMediaData toPreviewMediaData(MomentRecordContent content) {
        String mediaType = AppUtils.stripNoiseChars("");
        if (content.getType() == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO) {
            mediaType = AppUtils.stripNoiseChars("");
        }
        String itemUrl = AppUtils.stripNoiseChars("");
        String itemId = AppUtils.stripNoiseChars("");
        // With no infos, itemId and itemUrl keep their initial values.
        if (!((Collection) content.getInfos()).isEmpty()) {
            ItemInfo firstItem = ListJoiner.firstItem(content.getInfos());
            itemId = String.valueOf(firstItem.getId());
            itemUrl = firstItem.getItemUrl();
        }
        // The last four arguments are the same on every call.
        return new PreviewMediaData(AppUtils.stripNoiseChars(""), mediaType, itemUrl, content.getCoverUrl(), itemId, 0, 0, 96, null);
    }
}
