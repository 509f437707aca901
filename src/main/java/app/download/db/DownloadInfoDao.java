package app.download.db;

import java.util.ArrayList;

public interface DownloadInfoDao {
    void insert(DownloadInfo downloadInfo);

    ArrayList<DownloadInfo> queryByKeys(String... taskKeys);

    void deleteByKey(String key);

    void update(DownloadInfo downloadInfo);

    DownloadInfo queryByKey(String taskKey);

    /** update (the DAO's INSERT OR REPLACE) under the name the download tasks call. */
    default void save(DownloadInfo downloadInfo) {
        update(downloadInfo);
    }

    /** Deletes the record's row, by its task key. */
    default void delete(DownloadInfo downloadInfo) {
        deleteByKey(downloadInfo.downloadUrl);
    }

    /** queryByKey under the name the cleanup calls. */
    default DownloadInfo findByKey(String taskKey) {
        return queryByKey(taskKey);
    }

    /** queryByKey under the names the status notifier and the publish job call. */
    default DownloadInfo findByTaskKey(String taskKey) {
        return queryByKey(taskKey);
    }

    default DownloadInfo findTask(String taskKey) {
        return queryByKey(taskKey);
    }

    /** queryByStates for one state, under the name the completed-task loader calls. */
    default ArrayList<DownloadInfo> queryByState(String state) {
        return queryByStates(state);
    }

    /** queryByKeys (its query selects by state) under the name the loader calls. */
    default ArrayList<DownloadInfo> queryByStates(String... states) {
        return queryByKeys(states);
    }
}
