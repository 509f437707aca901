package res;

import utils.ResUtils;

/** The app's string resources, utils.ResUtils, under the name the bindings call statically. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(int resId, Object... args) {
        return ResUtils.INSTANCE.getString(resId, args);
    }
}
