package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The statistics database's migration (its cache table, LocalCache: time_index, data_json,
 * priority), from the start version to the end version it is built with.
 */
public final class CacheMigration extends Migration {

    public CacheMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * GUESS: version 1's table is taken to lack the priority column that version 2 declares
     * (nothing in the tree shows version 1), so it is added with 0 for the rows already cached.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `LocalCache` ADD COLUMN `priority` INTEGER NOT NULL DEFAULT 0");
    }
}
