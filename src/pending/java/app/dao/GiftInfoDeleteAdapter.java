package app.dao;

import androidx.annotation.NonNull;

import app.call.tasks.StatementAdapter;
import app.sqlite.DbStatement;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

/**
 * Binds only the gift id, at position 1, using the null branch when the id is null.
 * GiftInfoDaoImpl builds it with 0 and does not keep it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftInfoDeleteAdapter extends StatementAdapter {
  public GiftInfoDeleteAdapter(@NonNull final a4I.od database, final int mode) {
    super(database, mode);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return app.text.AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`gi(ft_)inf*o` +WHE,RE -`gi.ftI/d` 0= ?");
  }

  @Override
  public final void bind(@NonNull final DbStatement statement, final Object o) {
    final GiftInfo entity = (GiftInfo) o;
    if (entity.getGiftId() == null) {
      statement.wv(1);
    } else {
      statement.jV(1, entity.getGiftId());
    }
  }
}
