package calls;

import java.util.Collection;

import strings.CollectionHelper;

/**
 * The list join under the name the module info (app.metadata.AppInfo) joins its capabilities by:
 * see {@link CollectionHelper#join}, which the tracker's module registry joins them with.
 */
public final class AfterCallAction {
    private AfterCallAction() {
    }

    public static String join(Collection<?> items) {
        return CollectionHelper.join(items);
    }
}
