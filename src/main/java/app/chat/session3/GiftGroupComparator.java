/*
 * Orders GiftInfo objects by an integer read from each gift's group-sort JSON object, using the
 * key given at construction. A gift whose sort string is null or empty, or whose object lacks the
 * key, counts as 0.
 */
package app.chat.session3;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GiftGroupComparator<T> implements Comparator {
    public final String groupKey;

    public GiftGroupComparator(String groupKey) {
        this.groupKey = groupKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String giftGroupSort = ((GiftInfo) obj).getGiftGroupSort();
        int i = 0;
        int first;
        // A null or empty string gives 0 without parsing. A non-empty string that is not a JSON
        // object makes getAsJsonObject throw, and the compare call fails.
        if (giftGroupSort != null && giftGroupSort.length() != 0) {
            String giftGroupSort2 = ((GiftInfo) obj).getGiftGroupSort();
            if (giftGroupSort2 == null) {
                giftGroupSort2 = StringDecoder.stripNoiseChars("");
            }
            JsonElement jsonElement = JsonParser.parseString(giftGroupSort2).getAsJsonObject().get(this.groupKey);
            if (jsonElement != null) {
                first = jsonElement.getAsInt();
            } else {
                first = 0;
            }
        } else {
            first = 0;
        }
        Integer valueOf = Integer.valueOf(first);
        String giftGroupSort3 = ((GiftInfo) obj2).getGiftGroupSort();
        if (giftGroupSort3 != null && giftGroupSort3.length() != 0) {
            String giftGroupSort4 = ((GiftInfo) obj2).getGiftGroupSort();
            if (giftGroupSort4 == null) {
                giftGroupSort4 = StringDecoder.stripNoiseChars("");
            }
            JsonElement jsonElement2 = JsonParser.parseString(giftGroupSort4).getAsJsonObject().get(this.groupKey);
            if (jsonElement2 != null) {
                i = jsonElement2.getAsInt();
            }
        }
        // Example: with groupKey k, sort strings {"k":3} and {"k":1} compare as 3 against 1. The
        // result is positive, so the first gift sorts after the second.
        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(i));
    }
}
