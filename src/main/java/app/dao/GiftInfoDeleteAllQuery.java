/*
 * Shared statement with no arguments that GiftInfoDaoImpl.deleteAll acquires, runs and releases;
 * its text goes through AppUtils.stripNoiseChars.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;


public final class GiftInfoDeleteAllQuery extends SharedSQLiteStatement {
  public GiftInfoDeleteAllQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query = app.text.AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'gif(t_i)nfo");
    return app.text.AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'gif(t_i)nfo");
  }
}
