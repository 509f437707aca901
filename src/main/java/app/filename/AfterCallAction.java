package app.filename;

/**
 * Names a cached file after its source URL (the video cache's file-name generator, which the
 * cache's LastSegmentExtractor implements with the URL's last path segment).
 */
public interface AfterCallAction {
    String lastPathSegment(String url);
}
