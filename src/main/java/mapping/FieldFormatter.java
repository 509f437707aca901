package mapping;

import app.text.AppUtils;

import java.util.Map;

/** The step of DataBinderMapperImpl.LayoutIds' key chains: each call puts one layout and hands the next key on. */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    /** Puts key to layoutId in the map and returns nextKey stripped of its noise characters, the key of the call around it. */
    public static String registerKey(int layoutId, Map<String, Integer> map, String key, String nextKey) {
        map.put(key, layoutId);
        return AppUtils.stripNoiseChars(nextKey);
    }
}
