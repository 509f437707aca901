package app.download.db;

import java.util.ArrayList;

/**
 * Implemented by TaskDaoImpl, which stores ReadTaskKey rows keyed by task key.
 */
public interface TaskDao {

    void bind(ReadTaskKey... tasks);

    void deleteByKey(String taskKey);

    /**
     * TaskDaoImpl returns an empty list, never null, when nothing matches.
     */
    ArrayList<ReadTaskKey> findByKey(String taskKey);

    /** bind of one row, under the name the http download task calls. */
    default void insert(ReadTaskKey task) {
        bind(task);
    }

    /** findByKey under the names the download tasks call. */
    default ArrayList<ReadTaskKey> findByTaskKey(String taskKey) {
        return findByKey(taskKey);
    }

    default ArrayList<ReadTaskKey> queryByUrl(String taskKey) {
        return findByKey(taskKey);
    }

    /** deleteByKey under the name the http download task calls. */
    default void deleteByTaskKey(String taskKey) {
        deleteByKey(taskKey);
    }
}
