package app.download.db;

import java.util.ArrayList;

public interface DownloadInfoDao {
    void insert(DownloadInfo downloadInfo);

    ArrayList queryByKeys(String... taskKeys);

    void deleteByKey(String key);

    void update(DownloadInfo downloadInfo);

    DownloadInfo queryByKey(String taskKey);
}
