package app.download.db;

import java.util.ArrayList;

/**
 * Implemented by TaskDaoImpl, which stores ReadTaskKey rows keyed by task key.
 */
public interface TaskDao {

    void bind(ReadTaskKey... tasks);

    void deleteByKey(String taskKey);

    /**
     * Raw list; TaskDaoImpl returns an empty list, never null, when nothing matches.
     */
    ArrayList findByKey(String taskKey);
}
