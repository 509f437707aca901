package app.util3;

import chat.beltevik.videocall.lib_commons.model.reddot.RedDotData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.event2.RedDotHolder;
import app.eventbus.EventBus;
import app.text.StringDecoder;
import collections.EmptyMap;
import Lists.MapUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RedDotStore {

    /**
     * Live store keyed by unique id. redDotsFlow receives a Map rebuilt from it after each change.
     */
    public static final ConcurrentHashMap<String, RedDotData> redDots = new ConcurrentHashMap<>();
    public static final MutableStateFlow<Map<String, RedDotData>> redDotsFlow = StateFlowKt.MutableStateFlow(EmptyMap.INSTANCE);
    /** {@link #redDotsFlow} under the name the room's more-button holder watches its task keys in. */
    public static final MutableStateFlow<Map<String, RedDotData>> redDotMap = redDotsFlow;
    /** {@link #redDotsFlow} under the name the live room's tool panel collects it by. */
    public static final MutableStateFlow<Map<String, RedDotData>> redDotFlow = redDotsFlow;

    /**
     * Removing an absent key still publishes a new map.
     */
    public static void removeRedDot(String key) {
        redDots.remove(key);
        Map map = MapUtils.toMap(redDots);
        redDotsFlow.setValue(map);
    }

    /** {@link #removeRedDot} under the name the me page calls. */
    public static void remove(String key) {
        removeRedDot(key);
    }

    /**
     * Ignores null items and items without a uniqId; the same id replaces the earlier entry. Only
     * puts post a RedDotHolder event; removals update the flow only.
     */
    public static void putRedDot(RedDotData item) {
        if (item != null) {
            String key = item.getUniqId();
            if (key != null) {
                redDots.put(key, item);
                Map map = MapUtils.toMap(redDots);
                redDotsFlow.setValue(map);

                EventBus.post(new RedDotHolder(redDots));
            }
        }
    }

    public static boolean hasMeAnchorTask() {
        return hasRedDot(StringDecoder.stripNoiseChars("me_$anc%hor&_ta'sk"));
    }

    /** {@link #hasMeAnchorTask} under the name the live room's tool panel calls. */
    public static boolean hasAnchorTask() {
        return hasMeAnchorTask();
    }

    /**
     * id must not be null, because ConcurrentHashMap.get throws on a null key.
     */
    public static boolean hasRedDot(String id) {
        return redDots.get(id) != null;
    }
}
