/*
 * Binds one gift row's id to the single placeholder of a delete statement, binding NULL when the
 * id is null. GiftInfoDaoImpl's constructor creates an instance with mode 0.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  public GiftInfoDeleteAdapter(@NonNull final RoomDatabase database, final int mode) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // The processed text must keep exactly one placeholder, because bind fills only position 1.
    return app.text.AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`gi(ft_)inf*o` +WHE,RE -`gi.ftI/d` 0= ?");
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Object o) {
    // The adapter is typed on Object, so a value that is not a GiftInfo throws ClassCastException
    // before binding.
    final GiftInfo entity = (GiftInfo) o;
    if (entity.getGiftId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getGiftId());
    }
  }
}
