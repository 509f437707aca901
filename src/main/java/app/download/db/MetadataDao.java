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
}
