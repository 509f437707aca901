/*
 * Shared static list of URLs, which CacheFakeVideos replaces after its delay.
 */
package upload;

import java.util.ArrayList;

public final class PendingVideoUrls {
    public static final ArrayList<String> urls = new ArrayList<>();
}
