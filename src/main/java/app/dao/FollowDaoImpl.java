/*
 * Implements FollowDao over one RoomDatabase and routes every call through CoroutinesRoom.execute,
 * so callers suspend until the work finishes on Room's executors. Writes pass inTransaction true.
 * For insert, insertAll and update they hand a callable this DAO, and deleteAll acquires the
 * shared delete-all statement inside an anonymous callable. Each of the three reads builds one
 * fixed query with nothing bound into it, runs it on a cursor tied to a fresh CancellationSignal,
 * and maps every row into a FollowInfo by column position. The three read callables are identical
 * apart from the SQL literal, so a change to the row mapping must be made in all three.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes run their callable through CoroutinesRoom.execute. Reads run theirs through CoroutinesRoom.execute with a fresh
 * CancellationSignal. The statement fields are built once here and shared by every call on this
 * instance.
 */
public final class FollowDaoImpl implements FollowDao {
   public final FollowPrimaryInsertAdapter primaryInsertAdapter;
   /**
    * Every statement and adapter below is built on this same database, and each method runs its
    * work against it; the inner callables reach it through FollowDaoImpl.this.
    */
   public final RoomDatabase database;
   public final FollowUpdateStatement updateStatement;
   /**
    * Acquired and released on each deleteAll call, so one prepared statement can be reused across
    * calls instead of being rebuilt.
    */
   public final FollowDeleteAllStatement deleteAllStatement;
   public final FollowDeleteByUidStatement deleteByUidStatement;

   public FollowDaoImpl(RoomDatabase database) {
      super();
      this.database = database;
      // None of these constructors reads the variant argument; each passes only the database to
      // its superclass.
      this.primaryInsertAdapter = new FollowPrimaryInsertAdapter(database, 1);
      // Constructed but never kept.
      new FollowInsertAdapter(database, 1);
      this.deleteByUidStatement = new FollowDeleteByUidStatement(database, 0);
      this.updateStatement = new FollowUpdateStatement(database, 0);
      this.deleteAllStatement = new FollowDeleteAllStatement(database);
   }

   /**
    * Returns whatever CoroutinesRoom.execute returns: the suspension marker while the write runs,
    * then Unit through the continuation. The true flag selects Room's transaction executor.
    */
   @Override
   public final Object insert(FollowDBInfo info, Continuation<? super Unit> continuation) {
      FollowDBInfoInsertCallable callable = new FollowDBInfoInsertCallable(this, info);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   /**
    * Same path as insert, but the whole array goes to one callable, so all elements are written
    * within a single execute call rather than one call per element.
    */
   @Override
   public final Object insertAll(FollowDBInfo[] infos, Continuation<? super Unit> continuation) {
      FollowDBInfoInsertArrayCallable callable = new FollowDBInfoInsertArrayCallable(this, infos);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object update(FollowDBInfo[] infos, Continuation<? super Unit> continuation) {
      // upsertAll uses FollowInsertTask rather than the array callable that insertAll uses, but it
      // goes through the same CoroutinesRoom.execute path.
      FollowInsertTask task = new FollowInsertTask(this, infos);
      return CoroutinesRoom.execute(this.database, true, task, continuation);
   }

   @Override
   public final Object deleteAll(Continuation<? super Unit> continuation) {
      // A new callable is built per call. It captures this DAO so it can reach deleteAllStatement
      // and database when Room runs it.
      Callable callable = new Callable() {
         @Override
         public final Object call() throws Exception {
            FollowDaoImpl dao = FollowDaoImpl.this;
            SharedSQLiteStatement statementHolder = dao.deleteAllStatement;
            // A statement is taken from the holder on every call and must go back through release in
            // the finally, whether executeUpdateDelete returns or throws.
            SupportSQLiteStatement statement = statementHolder.acquire();
            RoomDatabase database = dao.database;
            database.beginTransaction();
            // setTransactionSuccessful sits after executeUpdateDelete inside the try, so it is reached only when executeUpdateDelete returns normally. endTransaction
            // in the finally runs on both paths.
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
               // Unit.INSTANCE comes back only on success. An exception from executeUpdateDelete propagates after the
               // finally block runs.
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
               // Hands the statement back to its holder for reuse.
               statementHolder.release(statement);
            }
         }
      };
      // The true flag only picks the transaction executor; the transaction itself is the begin and
      // end pair inside the callable.
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   /**
    * Returns one FollowInfo per row of a fixed query. An empty result gives an empty list, never
    * null, because the list is created before the loop.
    */
   @Override
   public final Object queryFollowInfos(Continuation<? super List<FollowInfo>> continuation) {
      // Only this literal differs between the three read methods. Nothing is bound into the query
      // afterwards, so every call runs the same SQL.
      String sql = "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ut.ype/,us0er_1inf2o.n3ick4Nam5e,u6ser7_in8fo.9ava:tar;Url<,\n =   >use?r_i@nfoA.geBndeCr,uDserE_inFfo.GbirHthdIay,JuseKr_iLnfoM.agNe,uOserP_inQfo.RisOSnliTne,U\n  V  uWserX_inYfo.Zcou[ntr\\y,u]ser^_in_fo.`staate,busecr_idnfoe.cifty,gusehr_iinfoj.syksLalngumagen,\n o   pfolqlowr_usser.tranukTivme,wfolxlowy_uszer.{rel|ati}ons~hip  fr!om \"fol#low$_us%er &inn'er (joi)n u*ser+_in,fo -on .\n  /   0   1fol2low3_us4er.5uid6 = 7use8r_i9nfo:.ui;d w<her=e r>ela?tio@nshAip Bin C('<D>',E'<-F') GlimHit I20";
      // The same literal is passed a second time as the other argument to RoomQueries.acquire.
      String sqlCopy = "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ut.ype/,us0er_1inf2o.n3ick4Nam5e,u6ser7_in8fo.9ava:tar;Url<,\n =   >use?r_i@nfoA.geBndeCr,uDserE_inFfo.GbirHthdIay,JuseKr_iLnfoM.agNe,uOserP_inQfo.RisOSnliTne,U\n  V  uWserX_inYfo.Zcou[ntr\\y,u]ser^_in_fo.`staate,busecr_idnfoe.cifty,gusehr_iinfoj.syksLalngumagen,\n o   pfolqlowr_usser.tranukTivme,wfolxlowy_uszer.{rel|ati}ons~hip  fr!om \"fol#low$_us%er &inn'er (joi)n u*ser+_in,fo -on .\n  /   0   1fol2low3_us4er.5uid6 = 7use8r_i9nfo:.ui;d w<her=e r>ela?tio@nshAip Bin C('<D>',E'<-F') GlimHit I20";
      // Final because the anonymous callable captures it. The callable releases it in its finally,
      // so it is freed after its one run.
      final RoomSQLiteQuery query = RoomQueries.acquire(sql, sqlCopy, 0);
      // The signal is handed to CoroutinesRoom.execute and to the query, so cancelling the caller cancels the query.
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         public final Object call() throws Exception {
            RoomDatabase database = FollowDaoImpl.this.database;
            RoomSQLiteQuery statement = query;
            // The false argument tells DBUtil not to copy the cursor into memory, so rows are read
            // straight from the live cursor while the signal can still cancel the query.
            Cursor cursor = DBUtil.query(database, statement, false, signal);
            ArrayList list;
            try {
               // Sized to the row count up front. With zero rows the loop never runs and the empty
               // list is returned.
               list = new ArrayList<>(cursor.getCount());
               // Reads each row into a FollowInfo.
               while (cursor.moveToNext()) {
                  FollowInfo info = new FollowInfo();
                  // Columns are read by position, so this order must match the select list in the
                  // SQL text; for example, column 2 becomes the nickname and column 12 becomes
                  // rankTime.
                  boolean uidNull = cursor.isNull(0);
                  String relationship = null;
                  info.setUid(uidNull ? null : cursor.getString(0));
                  info.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
                  info.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
                  info.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
                  info.setGender(cursor.isNull(4) ? null : cursor.getString(4));
                  // Columns 5 and 6 go straight to getLong and getInt with no isNull check, unlike
                  // every other column here.
                  info.setBirthday(cursor.getLong(5));
                  info.setAge(cursor.getInt(6));
                  info.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
                  info.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
                  info.setState(cursor.isNull(9) ? null : cursor.getString(9));
                  info.setCity(cursor.isNull(10) ? null : cursor.getString(10));
                  info.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
                  // Integer.valueOf keeps rankTime nullable: a NULL column gives null rather than
                  // 0. This matches how the adapters bind a null rankTime through bindNull.
                  info.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                  // relationship starts as null for each row and is overwritten only when column
                  // 13 holds a value, which gives the same outcome as the ternaries above.
                  if (!cursor.isNull(13)) {
                     relationship = cursor.getString(13);
                  }
                  info.setRelationship(relationship);
                  list.add(info);
               }
            } finally {
               // The cursor is closed and then the query is released on both paths, so a throw
               // from a getter partway through a row still frees both; the partly filled list is
               // then dropped.
               cursor.close();
               statement.release();
            }
            return list;
         }
      };
      // The false flag picks the query executor rather than the transaction one, and the read
      // opens no transaction of its own.
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   /**
    * Same mapping and lifecycle as queryFollowInfos. Only the SQL literal, which differs near its
    * end, changes which rows come back.
    */
   @Override
   public final Object queryFollowInfosLimited(Continuation<? super List<FollowInfo>> continuation) {
      String sql = "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ut.ype/,us0er_1inf2o.n3ick4Nam5e,u6ser7_in8fo.9ava:tar;Url<,\n =   >use?r_i@nfoA.geBndeCr,uDserE_inFfo.GbirHthdIay,JuseKr_iLnfoM.agNe,uOserP_inQfo.RisOSnliTne,U\n  V  uWserX_inYfo.Zcou[ntr\\y,u]ser^_in_fo.`staate,busecr_idnfoe.cifty,gusehr_iinfoj.syksLalngumagen,\n o   pfolqlowr_usser.tranukTivme,wfolxlowy_uszer.{rel|ati}ons~hip  fr!om \"fol#low$_us%er &inn'er (joi)n u*ser+_in,fo -on .\n  /   0   1fol2low3_us4er.5uid6 = 7use8r_i9nfo:.ui;d w<her=e r>ela?tio@nshAip Bin C('<D>',E'->F') GlimHit I20";
      String sqlCopy = "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ut.ype/,us0er_1inf2o.n3ick4Nam5e,u6ser7_in8fo.9ava:tar;Url<,\n =   >use?r_i@nfoA.geBndeCr,uDserE_inFfo.GbirHthdIay,JuseKr_iLnfoM.agNe,uOserP_inQfo.RisOSnliTne,U\n  V  uWserX_inYfo.Zcou[ntr\\y,u]ser^_in_fo.`staate,busecr_idnfoe.cifty,gusehr_iinfoj.syksLalngumagen,\n o   pfolqlowr_usser.tranukTivme,wfolxlowy_uszer.{rel|ati}ons~hip  fr!om \"fol#low$_us%er &inn'er (joi)n u*ser+_in,fo -on .\n  /   0   1fol2low3_us4er.5uid6 = 7use8r_i9nfo:.ui;d w<her=e r>ela?tio@nshAip Bin C('<D>',E'->F') GlimHit I20";
      final RoomSQLiteQuery query = RoomQueries.acquire(sql, sqlCopy, 0);
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         public final Object call() throws Exception {
            RoomDatabase database = FollowDaoImpl.this.database;
            RoomSQLiteQuery statement = query;
            // As in queryFollowInfos, the cursor and query are freed in the finally below, and
            // this signal is the one passed to execute.
            Cursor cursor = DBUtil.query(database, statement, false, signal);
            ArrayList list;
            try {
               list = new ArrayList<>(cursor.getCount());
               // Reads each row into a FollowInfo.
               while (cursor.moveToNext()) {
                  FollowInfo info = new FollowInfo();
                  boolean uidNull = cursor.isNull(0);
                  String relationship = null;
                  info.setUid(uidNull ? null : cursor.getString(0));
                  info.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
                  info.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
                  info.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
                  info.setGender(cursor.isNull(4) ? null : cursor.getString(4));
                  info.setBirthday(cursor.getLong(5));
                  info.setAge(cursor.getInt(6));
                  info.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
                  info.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
                  info.setState(cursor.isNull(9) ? null : cursor.getString(9));
                  info.setCity(cursor.isNull(10) ? null : cursor.getString(10));
                  info.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
                  info.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                  if (!cursor.isNull(13)) {
                     relationship = cursor.getString(13);
                  }
                  info.setRelationship(relationship);
                  list.add(info);
               }
            } finally {
               cursor.close();
               statement.release();
            }
            return list;
         }
      };
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   /**
    * Third read with the same row mapping as the other two. Its literal differs from both near its
    * end, so keep its select list in step with the column positions below when editing it.
    */
   @Override
   public final Object queryFollowInfosPage(Continuation<? super List<FollowInfo>> continuation) {
      String sql = "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ut.ype/,us0er_1inf2o.n3ick4Nam5e,u6ser7_in8fo.9ava:tar;Url<,\n =   >use?r_i@nfoA.geBndeCr,uDserE_inFfo.GbirHthdIay,JuseKr_iLnfoM.agNe,uOserP_inQfo.RisOSnliTne,U\n  V  uWserX_inYfo.Zcou[ntr\\y,u]ser^_in_fo.`staate,busecr_idnfoe.cifty,gusehr_iinfoj.syksLalngumagen,\n o   pfolqlowr_usser.tranukTivme,wfolxlowy_uszer.{rel|ati}ons~hip  fr!om \"fol#low$_us%er &inn'er (joi)n u*ser+_in,fo -on .\n  /   0   1fol2low3_us4er.5uid6 = 7use8r_i9nfo:.ui;d w<her=e r>ela?tio@nshAip Bin C('<D>')E liFmitG 20";
      String sqlCopy = "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ut.ype/,us0er_1inf2o.n3ick4Nam5e,u6ser7_in8fo.9ava:tar;Url<,\n =   >use?r_i@nfoA.geBndeCr,uDserE_inFfo.GbirHthdIay,JuseKr_iLnfoM.agNe,uOserP_inQfo.RisOSnliTne,U\n  V  uWserX_inYfo.Zcou[ntr\\y,u]ser^_in_fo.`staate,busecr_idnfoe.cifty,gusehr_iinfoj.syksLalngumagen,\n o   pfolqlowr_usser.tranukTivme,wfolxlowy_uszer.{rel|ati}ons~hip  fr!om \"fol#low$_us%er &inn'er (joi)n u*ser+_in,fo -on .\n  /   0   1fol2low3_us4er.5uid6 = 7use8r_i9nfo:.ui;d w<her=e r>ela?tio@nshAip Bin C('<D>')E liFmitG 20";
      final RoomSQLiteQuery query = RoomQueries.acquire(sql, sqlCopy, 0);
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         public final Object call() throws Exception {
            RoomDatabase database = FollowDaoImpl.this.database;
            RoomSQLiteQuery statement = query;
            Cursor cursor = DBUtil.query(database, statement, false, signal);
            ArrayList list;
            try {
               list = new ArrayList<>(cursor.getCount());
               // Reads each row into a FollowInfo.
               while (cursor.moveToNext()) {
                  FollowInfo info = new FollowInfo();
                  boolean uidNull = cursor.isNull(0);
                  String relationship = null;
                  // Column 0 is read into uid as in the other reads. Any change to a column
                  // position here must be repeated in queryFollowInfos and
                  // queryFollowInfosLimited.
                  info.setUid(uidNull ? null : cursor.getString(0));
                  info.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
                  info.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
                  info.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
                  info.setGender(cursor.isNull(4) ? null : cursor.getString(4));
                  info.setBirthday(cursor.getLong(5));
                  info.setAge(cursor.getInt(6));
                  info.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
                  info.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
                  info.setState(cursor.isNull(9) ? null : cursor.getString(9));
                  info.setCity(cursor.isNull(10) ? null : cursor.getString(10));
                  info.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
                  info.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                  if (!cursor.isNull(13)) {
                     relationship = cursor.getString(13);
                  }
                  info.setRelationship(relationship);
                  list.add(info);
               }
            } finally {
               cursor.close();
               statement.release();
            }
            return list;
         }
      };
      // Returns the mapped list through the continuation once the cursor is closed and the query
      // released.
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }
}
