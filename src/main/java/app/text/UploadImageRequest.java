package app.text;

import java.util.Map;

/**
 * The uploadImage bridge call's arguments: the upload type and the page's optional ext map.
 */
public final class UploadImageRequest {
    public final String type;
    public final Map ext;

    public UploadImageRequest(String type, Map ext) {
        this.type = type;
        this.ext = ext;
    }
}
