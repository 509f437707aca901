/*
 * Implements TicketDao on a RoomDatabase with three suspend operations, each handing a Callable to
 * CoroutinesRoom.execute, which resumes the caller's continuation with its result. queryTickets
 * binds a uid into a one-argument query and maps every returned row into a TicketEntity.
 * insertTicket and insertTickets write one entity or a list through a TicketInsertAdapter created
 * once in the constructor, inside an explicit transaction.
 */
package app.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import app.text.StringDecoder;
import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;



import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TicketDaoImpl implements TicketDao {
  public final RoomDatabase __db;

  /**
   * Shared by insertTicket and insertTickets.
   */
  public final TicketInsertAdapter __insertAdapterOfTicketEntity;

  public TicketDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTicketEntity = new TicketInsertAdapter(__db, 1);
  }

  @Override
  public Object queryTickets(final String uid, final Continuation<? super List<TicketEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomQueries.acquire("sel$ect% * &fro'm t(ick)et_*ent+ity, wh-ere. ui/d=?",
        "sel$ect% * &fro'm t(ick)et_*ent+ity, wh-ere. ui/d=?", 1);
    int _argIndex = 1;
    // A null uid is bound as SQL NULL instead of being passed to bindString.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The signal goes to both execute and DBUtil.query, so cancelling the calling coroutine can
    // stop the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketEntity>>() {
      @Override
      public List<TicketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are resolved by name once per call, after each name passes through
          // stripNoiseChars. A missing column makes getColumnIndexOrThrow throw before any row is
          // read.
          final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("liv$e_i%d"));
          final int _cursorIndexOfFSec = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("f_s$ec"));
          final int _cursorIndexOfLastStartTs = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("las$t_s%tar&t_t's"));
          final int _cursorIndexOfWSec = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("w_s$ec"));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("uid"));
          final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("is_$inv%ali&d"));
          // Presized to the row count. With no rows the loop never runs and an empty list is
          // returned.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketEntity _item;
            final String _tmpLiveId;
            if (_cursor.isNull(_cursorIndexOfLiveId)) {
              _tmpLiveId = null;
            } else {
              _tmpLiveId = _cursor.getString(_cursorIndexOfLiveId);
            }
            final int _tmpFSec;
            // fSec and wSec are ints and lastStartTs is a long; a NULL in any of them reads as 0.
            _tmpFSec = _cursor.getInt(_cursorIndexOfFSec);
            final long _tmpLastStartTs;
            _tmpLastStartTs = _cursor.getLong(_cursorIndexOfLastStartTs);
            final int _tmpWSec;
            _tmpWSec = _cursor.getInt(_cursorIndexOfWSec);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final boolean _tmpIsInvalid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInvalid);
            // isInvalid is stored as an integer: 0 gives false and any other value gives true,
            // matching the 1 or 0 that TicketInsertAdapter writes.
            _tmpIsInvalid = _tmp != 0;
            // fSec and wSec are both int, so swapping them in this call would still compile. The
            // argument order must match TicketEntity's constructor.
            _item = new TicketEntity(_tmpLiveId,_tmpFSec,_tmpLastStartTs,_tmpWSec,_tmpUid,_tmpIsInvalid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTicket(final TicketEntity ticketEntity,
      final Continuation<? super kotlin.Unit> continuation) {
    // The true flag marks this as transactional work for Room, and the callable also begins a
    // transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // change back.
          __insertAdapterOfTicketEntity.insert(ticketEntity);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTickets(final List<TicketEntity> ticketEntity,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload binds and executes each entity in turn within this one transaction,
          // so a failure on any element undoes the whole batch. An empty list inserts nothing and
          // still commits.
          __insertAdapterOfTicketEntity.insert(ticketEntity);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
