package app.download.db;

/**
 * Implemented by MetadataDaoImpl; at most one MetadataInfo is read per task key.
 */
public interface MetadataDao {

    void insert(MetadataInfo metadataInfo);

    void deleteByKey(String taskKey);

    /**
     * MetadataDaoImpl returns null when no row matches the key.
     */
    MetadataInfo findByKey(String taskKey);

    /** insert under the name the task store calls. */
    default void save(MetadataInfo metadataInfo) {
        insert(metadataInfo);
    }

    /** findByKey under the name the task store calls. */
    default MetadataInfo findById(String taskKey) {
        return findByKey(taskKey);
    }
}
