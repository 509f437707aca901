package app.share;

import java.util.Map;

/**
 * The share bridge call's arguments: title, text, image address and link, and the page's optional
 * ext map.
 */
public final class ShareRequest {
    public final String title;
    public final String content;
    public final String imageUrl;
    public final String link;
    public final Map ext;

    public ShareRequest(String title, String content, String imageUrl, String link, Map ext) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.link = link;
        this.ext = ext;
    }
}
