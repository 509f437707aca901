package app.dao;

import androidx.annotation.NonNull;

import app.call.tasks.DatabaseHolder;

/**
 * Supplies the fixed statement text for GiftInfoDaoImpl.deleteAll. The statement binds no
 * arguments.
 */
public final class GiftInfoDeleteAllQuery extends DatabaseHolder {
  public GiftInfoDeleteAllQuery(@NonNull final a4I.od database) {
    super(database);
  }

  @Override
  @NonNull
  public final String n() {
    final String query = app.text.AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'gif(t_i)nfo");
    return app.text.AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'gif(t_i)nfo");
  }
}
