/*
 * Listener receiving a float progress value and a final status with URL and file path.
 */
package download;

public interface DownloadListener {
    void onDownloaded(int status, String url, String filePath);
    void onProgress(float progress);
}
