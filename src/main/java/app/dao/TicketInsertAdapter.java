/*
 * Gives Room's EntityInsertionAdapter the insert SQL for ticket rows and binds one TicketEntity's
 * six fields to positions 1 through 6.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

public final class TicketInsertAdapter extends EntityInsertionAdapter<TicketEntity> {
  public TicketInsertAdapter(RoomDatabase database, int flags) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The SQL passes through StringDecoder.stripNoiseChars before Room compiles it. Its
    // placeholders must line up with the six positions bound in bind.
    return StringDecoder.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+tic,ket-_en.tit/y` 0(`l1ive2_id3`,`4f_s5ec`6,`l7ast8_st9art:_ts;`,`<w_s=ec`>,`u?id`@,`iAs_iBnvaClidD`) EVALFUESG (?H,?,I?,?J,?,K?)");
  }

  // Binds the entity's fields to the statement's placeholders in column order.
  @Override
  public void bind(final SupportSQLiteStatement statement, final TicketEntity value) {
    if (value.getLiveId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getLiveId());
    }
    statement.bindLong(2, value.getFSec());
    statement.bindLong(3, value.getLastStartTs());
    statement.bindLong(4, value.getWSec());
    if (value.getUid() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getUid());
    }
    final int _tmp;
    // SQLite has no boolean type, so isInvalid is written as 1 or 0. TicketDaoImpl reads it back
    // with a nonzero test, so true becomes 1 and reads back as true.
    _tmp = value.isInvalid() ? 1 : 0;
    statement.bindLong(6, _tmp);
  }
}
