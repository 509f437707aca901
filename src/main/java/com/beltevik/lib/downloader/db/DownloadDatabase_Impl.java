/*
 * Provides the Room database that backs the download library's storage: the open helper, the
 * invalidation tracker and five lazily built DAO objects. When the file opens, the RoomOpenHelper
 * built in createOpenHelper creates the five tables and Room's master table for a new file, checks
 * the stored schema identity, and compares each table's actual layout with an expected TableInfo
 * before the connection is used. onOpen stores the connection in mDatabase and starts the
 * invalidation tracker. The tracker's table list must name the same tables that clearAllTables
 * empties and that the create and drop statements touch. Every table and column name is a literal
 * passed through StringDecoder.stripNoiseChars at each use, so each name appears in several places
 * that must change together.
 */
package com.beltevik.lib.downloader.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.download.db.DownloadInfoDao;
import app.download.db.DownloadInfoDaoImpl;
import app.download.db.DownloadInfoDeleter;
import app.download.db.DownloadInfoDeleterImpl;
import app.download.db.MetadataDao;
import app.download.db.MetadataDaoImpl;
import app.download.db.PageCacheDao;
import app.download.db.PageCacheDaoImpl;
import app.download.db.TaskDao;
import app.download.db.TaskDaoImpl;

import text.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the abstract DownloadDatabase hooks: schema creation and checking, change tracking,
 * table clearing and the DAO accessors.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
   /**
    * Field to accessor: taskDao holds the PageCacheDaoImpl of segmentStore, metadataDao the
    * TaskDaoImpl of fileStore, threadDao the MetadataDaoImpl of taskStore, downloadInfoDao the
    * DownloadInfoDaoImpl of historyStore, and resumeDataDao the DownloadInfoDeleterImpl of
    * threadStore. Each is volatile, so the unlocked read in its accessor sees a fully built object
    * once another thread has published it.
    */
   public volatile PageCacheDaoImpl taskDao;
   public volatile TaskDaoImpl metadataDao;
   public volatile MetadataDaoImpl threadDao;
   public volatile DownloadInfoDaoImpl downloadInfoDao;
   public volatile DownloadInfoDeleterImpl resumeDataDao;
   /**
    * Holds 0. The version that createOpenHelper gives to RoomOpenHelper.Delegate is 4, and that is
    * the one the open helper uses.
    */
   public static final int schemaVersion = 0;

   /**
    * The tracker lets observers of queries learn when a write touches one of the listed tables. A
    * table left out of this list would change without any notification.
    */
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Both maps stay empty. The five names are the same literals that the validation below
      // passes to TableInfo, so renaming a table means changing both places.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, StringDecoder.stripNoiseChars("DbC$ach%eDl&Spa'n"), 
            StringDecoder.stripNoiseChars("DbT$ask%Thr&ead"), StringDecoder.stripNoiseChars("DbM$eta%dat&aIn'fo"), StringDecoder.stripNoiseChars("DbD$own%loa&dIn'fo"), 
            StringDecoder.stripNoiseChars("DbB$tRe%sum&eDa'ta"));
   }

   /**
    * Empties the five tables in one transaction (the names are those of createInvalidationTracker),
    * then checkpoints the log and, outside a transaction, compacts the file.
    */
   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread unless the builder allowed main-thread queries,
      // because every step below is blocking disk I/O.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      String[] tables = {StringDecoder.stripNoiseChars("DbC$ach%eDl&Spa'n"),
            StringDecoder.stripNoiseChars("DbT$ask%Thr&ead"), StringDecoder.stripNoiseChars("DbM$eta%dat&aIn'fo"),
            StringDecoder.stripNoiseChars("DbD$own%loa&dIn'fo"), StringDecoder.stripNoiseChars("DbB$tRe%sum&eDa'ta")};
      try {
         // The transaction is begun through RoomDatabase, not on _db directly, so Room's own
         // transaction handling, including the invalidation tracker, covers the deletes.
         super.beginTransaction();
         for (String table : tables) {
            // A DELETE with no WHERE clause removes every row but keeps the table, its columns and
            // the master-table row, so the file still passes onValidateSchema afterwards.
            _db.execSQL("DELETE FROM `" + table + "`");
         }
         // Without this mark, endTransaction rolls back. An exception from any DELETE therefore
         // leaves all five tables as they were.
         super.setTransactionSuccessful();
      } finally {
         // Runs in finally, so the transaction is closed even when a DELETE throws. The checkpoint
         // and VACUUM below run in that case too.
         super.endTransaction();
         // A full checkpoint copies the write-ahead log into the main file, which lets VACUUM
         // reclaim the freed pages. The returned cursor is closed at once because only the side
         // effect is wanted.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction. If the caller had one open around this
         // call, compaction is skipped, but the rows are still gone.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 4 given to the delegate is the schema version that RoomOpenHelper compares with the
      // version stored in the file. The two strings passed after the delegate are the identity
      // hash and legacy hash that RoomOpenHelper checks against the master-table row, and a
      // mismatch there stops the open.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // Runs when the file is created and after a destructive reset. IF NOT EXISTS keeps the
            // statement from failing on a table that is already present.
            db.execSQL(StringDecoder.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Db-Cac.heD/lSp0an`1 (`2tas3k_k4ey`5 TE6XT 7NOT8 NU9LL,: `f;ile<_pa=th`> TE?XT @NOTA NUBLL,C `pDos_Ein_FfilGe` HINTIEGEJR NKOT LNULML, N`poOs_iPn_tQaskR` ISNTETGERU NOVT NWULLX, `YspaZn_l[eng\\th`] IN^TEG_ER `NOTa NUbLL,c `tdimee` IfNTEgGERh NOiT NjULLk, PlRIMmARYn KEoY(`ptasqk_krey`s, `tfilue_pvathw`, x`poys_izn_f{ile|`))"));
            db.execSQL(StringDecoder.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Db-Tas.kTh/rea0d` 1(`t2ask3_ke4y` 5TEX6T N7OT 8NUL9L, :`po;sit<ion=` I>NTE?GER@ NOAT NBULLC, `DlenEgthF` IGNTEHGERI NOJT NKULLL, `MreaNdy_OlenP` IQNTERGERS NOTT NUULLV, `WtimXe` YINTZEGE[R N\\OT ]NUL^L, _`re`trya_cobuntc` IdNTEeGERf NOgT NhULLi, `jextk_urll` mTEXnT NoOT pNULqL, r`exst_ftileunamve` wTEXxT NyOT zNUL{L, |PRI}MAR~Y K EY(!`ta\"sk_#key$`, %`po&sit'ion(`, )`ex*t_u+rl`,))"));
            db.execSQL(StringDecoder.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Db-Met.ada/taI0nfo1` (2`ta3sk_4key5` T6EXT7 NO8T N9ULL:, `;red<ire=ct_>url?` T@EXTA NOBT NCULLD, `EconFtenGt_lHengIth`J INKTEGLER MNOTN NUOLL,P `cQontRentS_tyTpe`U TEVXT WNOTX NUYLL,Z `e[xt`\\ TE]XT,^ PR_IMA`RY aKEYb(`tcaskd_keey`)f)"));
            db.execSQL(StringDecoder.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Db-Dow.nlo/adI0nfo1` (2`ta3sk_4key5` T6EXT7 NO8T N9ULL:, `;url<` T=EXT> NO?T N@ULLA, `BfilCe_dDir`E TEFXT GNOTH NUILL,J `fKileL_naMme`N TEOXT PNOTQ NURLL,S `tThreUad_VcouWnt`X INYTEGZER [NOT\\ NU]LL,^ `p_art`_suappobrt`c INdTEGeER fNOTg NUhLL,i `sjtatke` lTEXmT NnOT oNULpL, q`corntesnt_tlenugthv` IwNTExGERy NOzT N{ULL|, `}con~ten t_t!ype\"` T#EXT$ NO%T N&ULL', `(err)or_*cod+e` ,INT-EGE.R N/OT 0NUL1L, 2`er3ror4_re5aso6n` 7TEX8T, 9`cr:eat;e_t<ime=` I>NTE?GER@ NOAT NBULLC, `DupdEateF_tiGme`H INITEGJER KNOTL NUMLL,N `rOetrPy_cQounRt` SINTTEGEUR NVOT WNULXL, Y`doZwnl[oad\\_du]rat^ion_` I`NTEaGERb NOcT NdULLe, `freqguesht_riangje_akligln` mINTnEGEoR NpOT qNULrL, s`retqueust_vranwge_xlenygthz` I{NTE|GER} NO~T N ULL!, `\"ext#_in$fo_%dat&a` 'TEX(T, )`do*wnl+oad,_so-urc.e` /TEX0T, 1`re2fer3rer4` T5EXT6, P7RIM8ARY9 KE:Y(`;tas<k_k=ey`>))"));
            db.execSQL(StringDecoder.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Db-BtR.esu/meD0ata1` (2`ta3sk_4key5` T6EXT7 NO8T N9ULL:, `;res<ume=_da>ta`? BL@OB ANOTB NUCLL,D PREIMAFRY GKEYH(`tIaskJ_keKy`)L)"));
            // The master table holds Room's schema identity row and is created under the same IF
            // NOT EXISTS guard.
            db.execSQL(StringDecoder.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roo-m_m.ast/er_0tab1le 2(id3 IN4TEG5ER 6PRI7MAR8Y K9EY,:ide;nti<ty_=has>h T?EXT@)"));
            // INSERT OR REPLACE overwrites the existing row instead of failing on its primary key,
            // so recreating the tables after a drop stores the identity again.
            db.execSQL(StringDecoder.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O r+oom,_ma-ste.r_t/abl0e (1id,2ide3nti4ty_5has6h) 7VAL8UES9(42:, ';dba<cde=fe3>ba1?69f@a64Ac33B244CbdeD92bEd6'F)"));
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // The drops name the same five tables that createAllTables creates. The statement at 56 creates a
            // further table that is not dropped here.
            db.execSQL(StringDecoder.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`Db+Cac,heD-lSp.an`"));
            // Every drop uses IF EXISTS, so a file that lacks one of the tables does not stop the
            // remaining drops.
            db.execSQL(StringDecoder.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`Db+Tas,kTh-rea.d`"));
            db.execSQL(StringDecoder.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`Db+Met,ada-taI.nfo/`"));
            db.execSQL(StringDecoder.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`Db+Dow,nlo-adI.nfo/`"));
            db.execSQL(StringDecoder.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`Db+BtR,esu-meD.ata/`"));
            // mCallbacks may be null, in which case no callbacks run. The size is read once, so callbacks
            // added during the loop are not visited.
            if (DownloadDatabase_Impl.this.mCallbacks != null) {
               int _size = DownloadDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  // only a null check remains for each registered callback
                  DownloadDatabase_Impl.this.mCallbacks.get(_i).getClass();
               }
            }

         }

         // Called after createAllTables for a new file, so each registered callback's onCreate
         // sees the finished tables.
         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            if (DownloadDatabase_Impl.this.mCallbacks != null) {
               int _size = DownloadDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
               }
            }

         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is assigned and the invalidation tracker initialized before any callback,
            // so each callback already sees the stored handle.
            DownloadDatabase_Impl.this.mDatabase = db;
            // Sets up change tracking on this connection before any callback or query runs, so the
            // tracker sees writes from the very first query.
            DownloadDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (DownloadDatabase_Impl.this.mCallbacks != null) {
               int _size = DownloadDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
               }
            }

         }

         // Nothing needs restoring after migrations in this schema.
         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes any full-text-search sync triggers before migrations run, so migration
            // statements that alter tables do not collide with them.
            DBUtil.dropFtsSyncTriggers(db);
         }

         // When this returns a false result, RoomOpenHelper fails the open with the result's
         // message. No DAO query then runs against a file whose layout differs.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsDbCacheDlSpan = new HashMap(6);
            // Each entry here must agree with the matching create statement in createAllTables. Any difference,
            // including in the boolean or the leading number, makes the equals check at 126 fail
            // on every open.
            _columnsDbCacheDlSpan.put(StringDecoder.stripNoiseChars("tas$k_k%ey"), new TableInfo.Column(StringDecoder.stripNoiseChars("tas$k_k%ey"), StringDecoder.stripNoiseChars("TEX$T"), true, 1, (String)null, 1));
            // TableInfo.Column takes, in order: the name, the declared type, the NOT NULL flag,
            // the primary key position, the default value and the origin. Position counts from 1
            // within the primary key, and 0 means the column is not in it. In this map three
            // entries carry 1, 2 and 3, so the expected key spans three columns in that order.
            _columnsDbCacheDlSpan.put(StringDecoder.stripNoiseChars("fil$e_p%ath"), new TableInfo.Column(StringDecoder.stripNoiseChars("fil$e_p%ath"), StringDecoder.stripNoiseChars("TEX$T"), true, 2, (String)null, 1));
            _columnsDbCacheDlSpan.put(StringDecoder.stripNoiseChars("pos$_in%_fi&le"), new TableInfo.Column(StringDecoder.stripNoiseChars("pos$_in%_fi&le"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 3, (String)null, 1));
            _columnsDbCacheDlSpan.put(StringDecoder.stripNoiseChars("pos$_in%_ta&sk"), new TableInfo.Column(StringDecoder.stripNoiseChars("pos$_in%_ta&sk"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
            _columnsDbCacheDlSpan.put(StringDecoder.stripNoiseChars("spa$n_l%eng&th"), new TableInfo.Column(StringDecoder.stripNoiseChars("spa$n_l%eng&th"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
            _columnsDbCacheDlSpan.put(StringDecoder.stripNoiseChars("tim$e"), new TableInfo.Column(StringDecoder.stripNoiseChars("tim$e"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
            // Empty sets mean the table is expected to have no foreign keys and no indices. Adding
            // either to the create statement means adding it here too.
            HashSet _foreignKeysDbCacheDlSpan = new HashSet(0);
            HashSet _indicesDbCacheDlSpan = new HashSet(0);
            TableInfo _infoDbCacheDlSpan = new TableInfo(StringDecoder.stripNoiseChars("DbC$ach%eDl&Spa'n"), _columnsDbCacheDlSpan, _foreignKeysDbCacheDlSpan, _indicesDbCacheDlSpan);
            // TableInfo.read asks SQLite, on this connection, for the table's actual columns,
            // foreign keys and indices, so a table missing from the file fails the comparison
            // below.
            TableInfo _existingDbCacheDlSpan = TableInfo.read(_db, StringDecoder.stripNoiseChars("DbC$ach%eDl&Spa'n"));
            // The expected layout of each table is compared in turn with the layout that TableInfo.read
            // returns for the same db and table name. The first mismatch returns a false result at
            // once, so later tables are not checked. The message carries the expected layout
            // followed by the found one.
            if (!_infoDbCacheDlSpan.equals(_existingDbCacheDlSpan)) {
               // The message names the table, then prints both layouts through TableInfo's text
               // form, so the differing column can be spotted by eye.
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.stripNoiseChars("DbC$ach%eDl&Spa'n(c(om.)str*eam+met,.li-b.d.own/loa0der1.db2.Db3Cac4heD5lSp6an)7.\n 8Exp9ect:ed:;\n") + _infoDbCacheDlSpan + StringDecoder.stripNoiseChars("\n F$oun%d:\n") + _existingDbCacheDlSpan);
            } else {
               // Eight entries. As in the first table, positions 1, 2 and 3 on three of them form
               // a three-column key, and the other five carry 0.
               HashMap<String, TableInfo.Column> _columnsDbTaskThread = new HashMap(8);
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("tas$k_k%ey"), new TableInfo.Column(StringDecoder.stripNoiseChars("tas$k_k%ey"), StringDecoder.stripNoiseChars("TEX$T"), true, 1, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("pos$iti%on"), new TableInfo.Column(StringDecoder.stripNoiseChars("pos$iti%on"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 2, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("len$gth"), new TableInfo.Column(StringDecoder.stripNoiseChars("len$gth"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("rea$dy_%len"), new TableInfo.Column(StringDecoder.stripNoiseChars("rea$dy_%len"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("tim$e"), new TableInfo.Column(StringDecoder.stripNoiseChars("tim$e"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("ret$ry_%cou&nt"), new TableInfo.Column(StringDecoder.stripNoiseChars("ret$ry_%cou&nt"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("ext$_ur%l"), new TableInfo.Column(StringDecoder.stripNoiseChars("ext$_ur%l"), StringDecoder.stripNoiseChars("TEX$T"), true, 3, (String)null, 1));
               _columnsDbTaskThread.put(StringDecoder.stripNoiseChars("ext$_fi%len&ame"), new TableInfo.Column(StringDecoder.stripNoiseChars("ext$_fi%len&ame"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
               HashSet _foreignKeysDbTaskThread = new HashSet(0);
               HashSet _indicesDbTaskThread = new HashSet(0);
               TableInfo _infoDbTaskThread = new TableInfo(StringDecoder.stripNoiseChars("DbT$ask%Thr&ead"), _columnsDbTaskThread, _foreignKeysDbTaskThread, _indicesDbTaskThread);
               TableInfo _existingDbTaskThread = TableInfo.read(_db, StringDecoder.stripNoiseChars("DbT$ask%Thr&ead"));
               if (!_infoDbTaskThread.equals(_existingDbTaskThread)) {
                  return new RoomOpenHelper.ValidationResult(false, StringDecoder.stripNoiseChars("DbT$ask%Thr&ead'(co(m.s)tre*amm+et.,lib-.do.wnl/oad0er.1db.2DbT3ask4Thr5ead6).\n7 Ex8pec9ted::\n") + _infoDbTaskThread + StringDecoder.stripNoiseChars("\n F$oun%d:\n") + _existingDbTaskThread);
               } else {
                  // Five entries with a single-column key: only the first carries position 1.
                  HashMap<String, TableInfo.Column> _columnsDbMetadataInfo = new HashMap(5);
                  _columnsDbMetadataInfo.put(StringDecoder.stripNoiseChars("tas$k_k%ey"), new TableInfo.Column(StringDecoder.stripNoiseChars("tas$k_k%ey"), StringDecoder.stripNoiseChars("TEX$T"), true, 1, (String)null, 1));
                  _columnsDbMetadataInfo.put(StringDecoder.stripNoiseChars("red$ire%ct_&url"), new TableInfo.Column(StringDecoder.stripNoiseChars("red$ire%ct_&url"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                  _columnsDbMetadataInfo.put(StringDecoder.stripNoiseChars("con$ten%t_l&eng'th"), new TableInfo.Column(StringDecoder.stripNoiseChars("con$ten%t_l&eng'th"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                  _columnsDbMetadataInfo.put(StringDecoder.stripNoiseChars("con$ten%t_t&ype"), new TableInfo.Column(StringDecoder.stripNoiseChars("con$ten%t_t&ype"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                  // The false marks the only nullable column of this table, so the create
                  // statement must leave NOT NULL off it. With true, the check would report a
                  // mismatch.
                  _columnsDbMetadataInfo.put(StringDecoder.stripNoiseChars("ext"), new TableInfo.Column(StringDecoder.stripNoiseChars("ext"), StringDecoder.stripNoiseChars("TEX$T"), false, 0, (String)null, 1));
                  HashSet _foreignKeysDbMetadataInfo = new HashSet(0);
                  HashSet _indicesDbMetadataInfo = new HashSet(0);
                  TableInfo _infoDbMetadataInfo = new TableInfo(StringDecoder.stripNoiseChars("DbM$eta%dat&aIn'fo"), _columnsDbMetadataInfo, _foreignKeysDbMetadataInfo, _indicesDbMetadataInfo);
                  TableInfo _existingDbMetadataInfo = TableInfo.read(_db, StringDecoder.stripNoiseChars("DbM$eta%dat&aIn'fo"));
                  if (!_infoDbMetadataInfo.equals(_existingDbMetadataInfo)) {
                     return new RoomOpenHelper.ValidationResult(false, StringDecoder.stripNoiseChars("DbM$eta%dat&aIn'fo((com).st*rea+mme,t.l-ib..dow/nlo0ade1r.d2b.D3bMe4tad5ata6Inf7o).8\n E9xpe:cte;d:\n") + _infoDbMetadataInfo + StringDecoder.stripNoiseChars("\n F$oun%d:\n") + _existingDbMetadataInfo);
                  } else {
                     // Twenty entries with one key column at position 1. The four built with false
                     // may hold NULL, and every other column must be declared NOT NULL.
                     HashMap<String, TableInfo.Column> _columnsDbDownloadInfo = new HashMap(20);
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("tas$k_k%ey"), new TableInfo.Column(StringDecoder.stripNoiseChars("tas$k_k%ey"), StringDecoder.stripNoiseChars("TEX$T"), true, 1, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("url"), new TableInfo.Column(StringDecoder.stripNoiseChars("url"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("fil$e_d%ir"), new TableInfo.Column(StringDecoder.stripNoiseChars("fil$e_d%ir"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("fil$e_n%ame"), new TableInfo.Column(StringDecoder.stripNoiseChars("fil$e_n%ame"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("thr$ead%_co&unt"), new TableInfo.Column(StringDecoder.stripNoiseChars("thr$ead%_co&unt"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("par$t_s%upp&ort"), new TableInfo.Column(StringDecoder.stripNoiseChars("par$t_s%upp&ort"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("sta$te"), new TableInfo.Column(StringDecoder.stripNoiseChars("sta$te"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("con$ten%t_l&eng'th"), new TableInfo.Column(StringDecoder.stripNoiseChars("con$ten%t_l&eng'th"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("con$ten%t_t&ype"), new TableInfo.Column(StringDecoder.stripNoiseChars("con$ten%t_t&ype"), StringDecoder.stripNoiseChars("TEX$T"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("err$or_%cod&e"), new TableInfo.Column(StringDecoder.stripNoiseChars("err$or_%cod&e"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("err$or_%rea&son"), new TableInfo.Column(StringDecoder.stripNoiseChars("err$or_%rea&son"), StringDecoder.stripNoiseChars("TEX$T"), false, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("cre$ate%_ti&me"), new TableInfo.Column(StringDecoder.stripNoiseChars("cre$ate%_ti&me"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("upd$ate%_ti&me"), new TableInfo.Column(StringDecoder.stripNoiseChars("upd$ate%_ti&me"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("ret$ry_%cou&nt"), new TableInfo.Column(StringDecoder.stripNoiseChars("ret$ry_%cou&nt"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("dow$nlo%ad_&dur'ati(on"), new TableInfo.Column(StringDecoder.stripNoiseChars("dow$nlo%ad_&dur'ati(on"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("req$ues%t_r&ang'e_a(lig)n"), new TableInfo.Column(StringDecoder.stripNoiseChars("req$ues%t_r&ang'e_a(lig)n"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("req$ues%t_r&ang'e_l(eng)th"), new TableInfo.Column(StringDecoder.stripNoiseChars("req$ues%t_r&ang'e_l(eng)th"), StringDecoder.stripNoiseChars("INT$EGE%R"), true, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("ext$_in%fo_&dat'a"), new TableInfo.Column(StringDecoder.stripNoiseChars("ext$_in%fo_&dat'a"), StringDecoder.stripNoiseChars("TEX$T"), false, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("dow$nlo%ad_&sou'rce"), new TableInfo.Column(StringDecoder.stripNoiseChars("dow$nlo%ad_&sou'rce"), StringDecoder.stripNoiseChars("TEX$T"), false, 0, (String)null, 1));
                     _columnsDbDownloadInfo.put(StringDecoder.stripNoiseChars("ref$err%er"), new TableInfo.Column(StringDecoder.stripNoiseChars("ref$err%er"), StringDecoder.stripNoiseChars("TEX$T"), false, 0, (String)null, 1));
                     HashSet _foreignKeysDbDownloadInfo = new HashSet(0);
                     HashSet _indicesDbDownloadInfo = new HashSet(0);
                     TableInfo _infoDbDownloadInfo = new TableInfo(StringDecoder.stripNoiseChars("DbD$own%loa&dIn'fo"), _columnsDbDownloadInfo, _foreignKeysDbDownloadInfo, _indicesDbDownloadInfo);
                     TableInfo _existingDbDownloadInfo = TableInfo.read(_db, StringDecoder.stripNoiseChars("DbD$own%loa&dIn'fo"));
                     if (!_infoDbDownloadInfo.equals(_existingDbDownloadInfo)) {
                        return new RoomOpenHelper.ValidationResult(false, StringDecoder.stripNoiseChars("DbD$own%loa&dIn'fo((com).st*rea+mme,t.l-ib..dow/nlo0ade1r.d2b.D3bDo4wnl5oad6Inf7o).8\n E9xpe:cte;d:\n") + _infoDbDownloadInfo + StringDecoder.stripNoiseChars("\n F$oun%d:\n") + _existingDbDownloadInfo);
                     } else {
                        // Two entries: the key column and one required column.
                        HashMap<String, TableInfo.Column> _columnsDbBtResumeData = new HashMap(2);
                        _columnsDbBtResumeData.put(StringDecoder.stripNoiseChars("tas$k_k%ey"), new TableInfo.Column(StringDecoder.stripNoiseChars("tas$k_k%ey"), StringDecoder.stripNoiseChars("TEX$T"), true, 1, (String)null, 1));
                        // TableInfo compares the type affinity it reads back, so declaring this
                        // column as TEXT in the create statement would fail the check.
                        _columnsDbBtResumeData.put(StringDecoder.stripNoiseChars("res$ume%_da&ta"), new TableInfo.Column(StringDecoder.stripNoiseChars("res$ume%_da&ta"), StringDecoder.stripNoiseChars("BLO$B"), true, 0, (String)null, 1));
                        HashSet _foreignKeysDbBtResumeData = new HashSet(0);
                        HashSet _indicesDbBtResumeData = new HashSet(0);
                        TableInfo _infoDbBtResumeData = new TableInfo(StringDecoder.stripNoiseChars("DbB$tRe%sum&eDa'ta"), _columnsDbBtResumeData, _foreignKeysDbBtResumeData, _indicesDbBtResumeData);
                        TableInfo _existingDbBtResumeData = TableInfo.read(_db, StringDecoder.stripNoiseChars("DbB$tRe%sum&eDa'ta"));
                        // Returns true with a null message, which happens only after all five
                        // tables have matched.
                        return !_infoDbBtResumeData.equals(_existingDbBtResumeData) ? new RoomOpenHelper.ValidationResult(false, StringDecoder.stripNoiseChars("DbB$tRe%sum&eDa'ta((com).st*rea+mme,t.l-ib..dow/nlo0ade1r.d2b.D3bBt4Res5ume6Dat7a).8\n E9xpe:cte;d:\n") + _infoDbBtResumeData + StringDecoder.stripNoiseChars("\n F$oun%d:\n") + _existingDbBtResumeData) : new RoomOpenHelper.ValidationResult(true, (String)null);
                     }
                  }
               }
            }
         }
      }, StringDecoder.stripNoiseChars("dba$cde%fe3&ba1'69f(a64)c33*244+bde,92b-d6"), 
            StringDecoder.stripNoiseChars("c42$8b9%894&4bb'c79(40e)29f*1d1+1a7,1e7-9a"));
      // The helper comes from the configuration's open helper factory, with the callback built above as the open
      // callback.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
      // With a null config.name, Room opens an in-memory database, so nothing created here
      // outlives the process.
      SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No automatic migrations are declared, so moving a file from an older version depends on
      // migrations or destructive fallback set on the builder.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Empty because getAutoMigrations declares none, so no spec has to be passed to the builder.
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Each of the five DAO interfaces maps to an empty list, which tells Room that none of them
      // needs a type converter supplied through the builder.
      HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap();
      _dependenciesMap.put(PageCacheDao.class, Collections.emptyList());
      _dependenciesMap.put(TaskDao.class, Collections.emptyList());
      _dependenciesMap.put(DownloadInfoDao.class, Collections.emptyList());
      _dependenciesMap.put(MetadataDao.class, Collections.emptyList());
      _dependenciesMap.put(DownloadInfoDeleter.class, Collections.emptyList());
      return _dependenciesMap;
   }

   /**
    * Double-checked locking: once the object exists, the unlocked read is the fast path. The
    * second check inside the lock stops two threads from each building one, so every call returns
    * the same PageCacheDaoImpl. All five accessors lock on this, so first calls to different
    * accessors wait on each other.
    */
   @Override
   public final PageCacheDao segmentStore() {
      if (this.taskDao != null) {
         return this.taskDao;
      } else {
         synchronized(this) {
            if (this.taskDao == null) {
               // The DAO is bound to this database instance.
               this.taskDao = new PageCacheDaoImpl(this);
            }

            // Read into a local inside the lock, so the value returned is the one just checked or
            // built.
            PageCacheDaoImpl dao = this.taskDao;
            return dao;
         }
      }
   }

   /**
    * Same pattern as segmentStore, caching a TaskDaoImpl in the field named metadataDao.
    */
   @Override
   public final TaskDao fileStore() {
      if (this.metadataDao != null) {
         return this.metadataDao;
      } else {
         synchronized(this) {
            if (this.metadataDao == null) {
               this.metadataDao = new TaskDaoImpl(this);
            }

            TaskDaoImpl dao = this.metadataDao;
            return dao;
         }
      }
   }

   /**
    * Same pattern, caching a MetadataDaoImpl in threadDao.
    */
   @Override
   public final MetadataDao taskStore() {
      if (this.threadDao != null) {
         return this.threadDao;
      } else {
         synchronized(this) {
            if (this.threadDao == null) {
               this.threadDao = new MetadataDaoImpl(this);
            }

            MetadataDaoImpl dao = this.threadDao;
            return dao;
         }
      }
   }

   /**
    * Same pattern, caching a DownloadInfoDaoImpl in downloadInfoDao.
    */
   @Override
   public final DownloadInfoDao historyStore() {
      if (this.downloadInfoDao != null) {
         return this.downloadInfoDao;
      } else {
         synchronized(this) {
            if (this.downloadInfoDao == null) {
               this.downloadInfoDao = new DownloadInfoDaoImpl(this);
            }

            DownloadInfoDaoImpl dao = this.downloadInfoDao;
            return dao;
         }
      }
   }

   /**
    * Same pattern, caching a DownloadInfoDeleterImpl in resumeDataDao.
    */
   @Override
   public final DownloadInfoDeleter threadStore() {
      if (this.resumeDataDao != null) {
         return this.resumeDataDao;
      } else {
         synchronized(this) {
            if (this.resumeDataDao == null) {
               this.resumeDataDao = new DownloadInfoDeleterImpl(this);
            }

            DownloadInfoDeleterImpl dao = this.resumeDataDao;
            return dao;
         }
      }
   }
}
