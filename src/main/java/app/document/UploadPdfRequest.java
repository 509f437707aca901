package app.document;

import java.util.Map;

/**
 * The uploadPdf bridge call's arguments: the page's optional ext map (null when the page sent
 * none).
 */
public final class UploadPdfRequest {
    public final Map ext;

    public UploadPdfRequest(Map ext) {
        this.ext = ext;
    }
}
