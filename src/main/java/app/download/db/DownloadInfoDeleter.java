/*
 * Contract for removing one stored download record, selected by a string key.
 */
package app.download.db;

public interface DownloadInfoDeleter {
    void deleteByKey(String key);
}
