/*
 * Stores and reads gift rows through Room. The constructor builds an insert adapter, an update
 * adapter and a shared delete-all statement. Each write method wraps one of these in a transaction
 * inside a callable, which it hands to CoroutinesRoom.execute with its continuation. Reads go
 * through queryByFilter, which passes a zero-argument query to GiftPlay. The insert and update
 * bind methods write the same 25 entity values in the same positions and share one Converters
 * instance for the gift names map; the update adapter adds the gift id as a 26th value.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.Converters;
import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftInfoDaoImpl implements GiftInfoDao {
  // This one database holds every adapter and statement built in the constructor, and every
  // callable below begins and ends its transaction on it.
  public final RoomDatabase database;

  // Every insert method below writes through this adapter. Because it is typed on Object, bind
  // casts each value to GiftInfo, and a value of any other type throws ClassCastException.
  public final EntityInsertionAdapter<Object> insertAdapter;

  // Only deleteAll uses this statement, acquiring and releasing it around each run.
  public final GiftInfoDeleteAllQuery deleteAllQuery;

  // The update method hands its array to this adapter, whose bind adds a key value after the 25
  // column values.
  public final EntityDeletionOrUpdateAdapter<Object> updateAdapter;

  // A single Converters instance is captured by the bind methods of the anonymous adapters, which
  // use it to turn the gift names map into one string value.
  public final Converters converters = new Converters();

  public GiftInfoDaoImpl(@NonNull final RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    // The library asks createQuery for this adapter's text, and the text goes through
    // AppUtils.stripNoiseChars before use. bind fills its placeholders in positions 1 to 25.
    this.insertAdapter = new EntityInsertionAdapter<Object>(roomDatabase) {
      @Override
      @NonNull
      public final String createQuery() {
        return app.text.AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+gif,t_i-nfo.` (/`co0ins1`,`2dis3pla4yCo5ins6`,`7cti8me`9,`g:ift;Ran<k`,=`gi>ftN?ame@`,`AgifBtNaCmesD`,`EicoFnUrGl`,H`giIftIJd`,K`anLimaMtioNnDuOratPionQSecR`,`SaniTmatUionVFilWeTyXpe`Y,`aZnim[ati\\onF]ile^Url_`,``speacieb`,`cgifdtGreoupf`,`greqhuiriedLjevekl`,l`gimftGnrouopSoprt`q,`griftsGrotupIuconv`,`wcouxnt`y,`gzift{Pro|per}ty`~,`s pec!ieT\"ype#`,`$new%Com&bo`',`e(xtD)esc*`,`+ico,nAn-imU.rl`/,`i0con1Ani2mTy3pe`4,`s5oun6dUr7l`,8`ex9tAn:imU;rl`<) V=ALU>ES ?(?,@?,?A,?,B?,?C,?,D?,?E,?,F?,?G,?,H?,?I,?,J?,?K,?,L?,?M,?,N?,?O,?)");
      }

      // Bind positions must follow the column order of the statement text. Reordering either one
      // alone would write values into the wrong columns without any error.
      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement, final Object o) {
        final GiftInfo entity = (GiftInfo) o;
        // Number-like fields (coins, displayCoins, animationDurationSec, specie, requiredLevel,
        // count, giftProperty, specieType and newCombo) are bound directly with bindLong and have no
        // null branch. Nullable text fields take the bindNull branch when null.
        statement.bindLong(1, entity.getCoins());
        statement.bindLong(2, entity.getDisplayCoins());
        // Example: a gift with a null ctime binds NULL at position 3, and one whose ctime is set
        // binds that string.
        if (entity.getCtime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCtime());
        }
        if (entity.getGiftRank() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGiftRank());
        }
        if (entity.getGiftName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGiftName());
        }
        // The null test here applies to the converted string, not to the map, so the branch taken
        // depends on what mapToString returns for the given map.
        final String _tmp = converters.mapToString(entity.getGiftNames());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconUrl());
        }
        if (entity.getGiftId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGiftId());
        }
        // The animation duration is widened to long and has no null branch, like the other numeric
        // fields.
        statement.bindLong(9, entity.getAnimationDurationSec());
        if (entity.getAnimationFileType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnimationFileType());
        }
        if (entity.getAnimationFileUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAnimationFileUrl());
        }
        statement.bindLong(12, entity.getSpecie());
        if (entity.getGiftGroup() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGiftGroup());
        }
        statement.bindLong(14, entity.getRequiredLevel());
        if (entity.getGiftGroupSort() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGiftGroupSort());
        }
        if (entity.getGiftGroupIcon() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGiftGroupIcon());
        }
        statement.bindLong(17, entity.getCount());
        statement.bindLong(18, entity.getGiftProperty());
        statement.bindLong(19, entity.getSpecieType());
        // The boolean is stored as an integer: true binds 1 and false binds 0, so a reader must
        // map back from these two values.
        final int _tmp_1 = entity.getNewCombo() ? 1 : 0;
        statement.bindLong(20, _tmp_1);
        if (entity.getExtDesc() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExtDesc());
        }
        if (entity.getIconAnimUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIconAnimUrl());
        }
        if (entity.getIconAnimType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getIconAnimType());
        }
        if (entity.getSoundUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSoundUrl());
        }
        if (entity.getExtAnimUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getExtAnimUrl());
        }
      }
    };
    // Insert-or-ignore, delete and update adapters are built but not kept.
    new EntityInsertionAdapter<Object>(roomDatabase) {
      @Override
      @NonNull
      public final String createQuery() {
        // This text goes through the same stripNoiseChars step, and the bind method below fills
        // the same 25 positions in the same order as the first adapter.
        return app.text.AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `g+ift,_in-fo`. (`/coi0ns`1,`d2isp3lay4Coi5ns`6,`c7tim8e`,9`gi:ftR;ank<`,`=gif>tNa?me`@,`gAiftBNamCes`D,`iEconFUrlG`,`HgifItIdJ`,`KaniLmatMionNDurOatiPonSQec`R,`aSnimTatiUonFVileWTypXe`,Y`anZima[tio\\nFi]leU^rl`_,`s`pecaie`b,`gciftdGroeup`f,`rgequhireidLejvelk`,`lgifmtGrnoupoSorpt`,q`girftGsroutpIcuon`v,`cwounxt`,y`gizftP{rop|ert}y`,~`sp eci!eTy\"pe`#,`n$ewC%omb&o`,'`ex(tDe)sc`*,`i+con,Ani-mUr.l`,/`ic0onA1nim2Typ3e`,4`so5und6Url7`,`8ext9Ani:mUr;l`)< VA=LUE>S (??,?@,?,A?,?B,?,C?,?D,?,E?,?F,?,G?,?H,?,I?,?J,?,K?,?L,?,M?,?N,?,O?)");
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement, final Object o) {
        final GiftInfo entity = (GiftInfo) o;
        statement.bindLong(1, entity.getCoins());
        statement.bindLong(2, entity.getDisplayCoins());
        if (entity.getCtime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCtime());
        }
        if (entity.getGiftRank() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGiftRank());
        }
        if (entity.getGiftName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGiftName());
        }
        final String _tmp = converters.mapToString(entity.getGiftNames());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconUrl());
        }
        if (entity.getGiftId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGiftId());
        }
        statement.bindLong(9, entity.getAnimationDurationSec());
        if (entity.getAnimationFileType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnimationFileType());
        }
        if (entity.getAnimationFileUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAnimationFileUrl());
        }
        statement.bindLong(12, entity.getSpecie());
        if (entity.getGiftGroup() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGiftGroup());
        }
        statement.bindLong(14, entity.getRequiredLevel());
        if (entity.getGiftGroupSort() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGiftGroupSort());
        }
        if (entity.getGiftGroupIcon() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGiftGroupIcon());
        }
        statement.bindLong(17, entity.getCount());
        statement.bindLong(18, entity.getGiftProperty());
        statement.bindLong(19, entity.getSpecieType());
        final int _tmp_1 = entity.getNewCombo() ? 1 : 0;
        statement.bindLong(20, _tmp_1);
        if (entity.getExtDesc() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExtDesc());
        }
        if (entity.getIconAnimUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIconAnimUrl());
        }
        if (entity.getIconAnimType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getIconAnimType());
        }
        if (entity.getSoundUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSoundUrl());
        }
        if (entity.getExtAnimUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getExtAnimUrl());
        }
      }
    };
    new GiftInfoDeleteAdapter(roomDatabase, 0);
    // This adapter binds 26 values: positions 1 to 25 match the insert adapters, and position 26
    // carries the gift id again.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Object>(roomDatabase) {
      @Override
      @NonNull
      public final String createQuery() {
        return app.text.AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `g)ift*_in+fo`, SE-T `.coi/ns`0 = 1?,`2dis3pla4yCo5ins6` =7 ?,8`ct9ime:` =; ?,<`gi=ftR>ank?` =@ ?,A`giBftNCameD` =E ?,F`giGftNHameIs` J= ?K,`iLconMUrlN` =O ?,P`giQftIRd` S= ?T,`aUnimVatiWonDXuraYtioZnSe[c` \\= ?],`a^nim_ati`onFailebTypce` d= ?e,`afnimgatihonFiilejUrlk` =l ?,m`spnecioe` p= ?q,`griftsGrotup`u = v?,`wreqxuiryedLzeve{l` |= ?},`g~ift Gro!upS\"ort#` =$ ?,%`gi&ftG'rou(pIc)on`* = +?,`,cou-nt`. = /?,`0gif1tPr2ope3rty4` =5 ?,6`sp7eci8eTy9pe`: = ;?,`<new=Com>bo`? = @?,`AextBDesCc` D= ?E,`iFconGAniHmUrIl` J= ?K,`iLconMAniNmTyOpe`P = Q?,`RsouSndUTrl`U = V?,`WextXAniYmUrZl` [= ?\\ WH]ERE^ `g_ift`Id`a = b?");
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement, final Object o) {
        final GiftInfo entity = (GiftInfo) o;
        statement.bindLong(1, entity.getCoins());
        statement.bindLong(2, entity.getDisplayCoins());
        if (entity.getCtime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCtime());
        }
        if (entity.getGiftRank() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGiftRank());
        }
        if (entity.getGiftName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGiftName());
        }
        // This branch uses the same map-to-string conversion as the insert adapters, so a stored
        // row and an updated row encode gift names the same way.
        final String _tmp = converters.mapToString(entity.getGiftNames());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconUrl());
        }
        if (entity.getGiftId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGiftId());
        }
        statement.bindLong(9, entity.getAnimationDurationSec());
        if (entity.getAnimationFileType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnimationFileType());
        }
        if (entity.getAnimationFileUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAnimationFileUrl());
        }
        statement.bindLong(12, entity.getSpecie());
        if (entity.getGiftGroup() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGiftGroup());
        }
        statement.bindLong(14, entity.getRequiredLevel());
        if (entity.getGiftGroupSort() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGiftGroupSort());
        }
        if (entity.getGiftGroupIcon() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGiftGroupIcon());
        }
        statement.bindLong(17, entity.getCount());
        statement.bindLong(18, entity.getGiftProperty());
        statement.bindLong(19, entity.getSpecieType());
        final int _tmp_1 = entity.getNewCombo() ? 1 : 0;
        statement.bindLong(20, _tmp_1);
        if (entity.getExtDesc() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExtDesc());
        }
        if (entity.getIconAnimUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIconAnimUrl());
        }
        if (entity.getIconAnimType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getIconAnimType());
        }
        if (entity.getSoundUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSoundUrl());
        }
        if (entity.getExtAnimUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getExtAnimUrl());
        }
        // Position 26 repeats the gift id already bound at 8 and fills the last placeholder, the
        // key. For example, a gift whose id is g1 binds g1 at both 8 and 26, and a null id binds
        // NULL at both.
        if (entity.getGiftId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getGiftId());
        }
      }
    };
    // The delete-all statement is built last and no step in the constructor depends on it.
    this.deleteAllQuery = new GiftInfoDeleteAllQuery(roomDatabase);
  }

  // An empty list still opens and commits a transaction, and no rows are written.
  @Override
  public Object insertAll(final List<GiftInfo> infoList,
                          final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // insertAll returns whatever CoroutinesRoom.execute returns for this callable and continuation.
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        // The transaction begins inside call, so it runs on whatever thread CoroutinesRoom.execute
        // uses for the callable.
        database.beginTransaction();
        try {
          // The whole list goes to insert in one call. setTransactionSuccessful is reached only if insert returns normally.
          insertAdapter.insert((List) infoList);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally on every path, including when insert throws.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        // The statement is acquired before beginTransaction, so it exists before the try block starts.
        final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is dropped, so the
          // method returns Unit whether zero or many rows go.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          // In finally, endTransaction runs first and the statement is released second. The release happens
          // even if executeUpdateDelete or setTransactionSuccessful throws.
          database.endTransaction();
          deleteAllQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query binds no arguments, so the count passed to acquire is 0. The second argument to
  // execute is false, so the read is not wrapped in a transaction here.
  @Override
  public Object queryByFilter(final kotlin.coroutines.Continuation<? super List<GiftInfo>> $completion) {
    final String _sql = "sel$ect% * &fro'm g(ift)_in*fo";
    final RoomSQLiteQuery _statement = RoomQueries.acquire(_sql, _sql, 0);
    // Each call gets a fresh cancellation signal. Rows are read by GiftPlay, which is passed
    // this DAO and the statement.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The result is whatever execute returns after GiftPlay reads the rows.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new GiftPlay(this, _statement), $completion);
  }

    /**
     * BaseDao insert: writes the row through the REPLACE insert adapter, in one transaction.
     */
    @Override
    public final Object insert(final GiftInfo entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The entity has static type GiftInfo, so the call below picks the single-object insert
        // overload, which writes one row.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in
                    // finally rolls the write back.
                    insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * BaseDao insertAll: writes every row through the REPLACE insert adapter, in one transaction.
     */
    @Override
    public final Object insertAll(final GiftInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The GiftInfo array picks the array overload of insert, which binds and runs each element
        // in turn inside this one transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // A failure on any element skips setTransactionSuccessful, so rows already
                    // written for earlier elements are rolled back together.
                    insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * BaseDao update: updates every row by its primary key through the update adapter, in one transaction.
     */
    @Override
    public final Object update(final GiftInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // handleMultiple runs the update once per element and returns the summed count of changed
        // rows, which is dropped here.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // An element whose key matches no row changes nothing and raises no error, so
                    // the method still returns Unit.
                    updateAdapter.handleMultiple(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
