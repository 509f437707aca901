/*
 * Implements the Room database behind DatingDataBase. It builds the open helper whose callbacks
 * create, drop and check eleven tables at schema version 33, sets up the invalidation tracker over
 * the same tables, and hands out one DAO object per kind. Room's open helper drives those
 * callbacks. A new file gets createAllTables and then onCreate. An upgrade gets onPreMigrate,
 * migrations, onValidateSchema and onPostMigrate, or dropAllTables followed by createAllTables
 * when the migration is destructive. onOpen then stores the handle and starts tracking. Each DAO
 * is built on first request and cached in a volatile field, guarded by a lock on this object.
 * Table and column names and the schema SQL all come from AppUtils.stripNoiseChars, so the same
 * literal has to appear wherever one table is named.
 */
package chat.beltevik.videocall.lib_commons.database;

import app.dao.AccountDao;
import app.dao.AccountDaoImpl;
import app.dao.BlockDao;
import app.dao.BlockDaoImpl;
import app.dao.DeviceRoomConfigDao;
import app.dao.DeviceRoomConfigDaoImpl;
import app.dao.FollowDao;
import app.dao.FollowDaoImpl;
import app.dao.GiftInfoDao;
import app.dao.GiftInfoDaoImpl;
import app.dao.MsgRewardDao;
import app.dao.MusicInfoDao;
import app.dao.MusicInfoDaoImpl;
import app.dao.NimMessageDao;
import app.dao.NimMessageDaoImpl;
import app.dao.PayInfoDao;
import app.dao.PayInfoDaoImpl;
import app.dao.TicketDao;
import app.dao.TicketDaoImpl;
import app.dao.UserInfoDao;
import app.dao.UserRepository;
import app.text.AppUtils;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO field starts null and is filled only by its getter below. Each DAO constructor
 * receives this database object, so a cached DAO lives as long as this instance.
 */
public final class DatingDataBase_Impl extends DatingDataBase {
    /**
     * Declared volatile so the unlocked first read in a getter sees a fully built DAO that another
     * thread published inside the synchronized block. The same holds for every field down to
     * userInfoDao.
     */
    public volatile AccountDaoImpl accountDao;
    public volatile BlockDaoImpl blockDao;
    public volatile DeviceRoomConfigDaoImpl deviceRoomConfigDao;
    public volatile FollowDaoImpl followDao;
    public volatile GiftInfoDaoImpl giftInfoDao;
    public volatile MusicInfoDaoImpl musicInfoDao;
    public volatile NimMessageDaoImpl nimMessageDao;
    public volatile PayInfoDaoImpl payInfoDao;
    public volatile TicketDaoImpl ticketDao;
    /**
     * Typed as UserInfoDao rather than an Impl class. getMigrationHelperDao builds it and returns
     * it as UserRepository, so this type has to be assignable to that interface for the class to
     * compile.
     */
    public volatile UserInfoDao userInfoDao;

    /**
     * Room calls this while setting up the database. The tracker it returns watches the listed
     * tables for writes, so observers of a table can be told to query again after a change.
     */
    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // Nothing is put into either map here. The table names after them follow the same order as
        // the drop and create statements in createOpenHelper, eleven in all. A table that is added or renamed
        // has to change here as well as in those statements.
        HashMap hashMap = new HashMap(0);
        // In InvalidationTracker's constructor the first map is the shadow-table map and this
        // second one is the view map. With both empty, no FTS shadow table and no view is tracked,
        // only the plain table names that follow.
        HashMap hashMap2 = new HashMap(0);
        // The tracker numbers tables by their place in this argument list, so the names must be
        // distinct. The same literals reappear in onValidateSchema and clearAllTables. All three
        // places must yield identical names, or tracking, checking and clearing would each refer
        // to a different table.
        return new InvalidationTracker(this, hashMap, hashMap2, AppUtils.stripNoiseChars("use$r_i%nfo"), AppUtils.stripNoiseChars("fol$low%_us&er"), AppUtils.stripNoiseChars("blo$ck_%use&r"), AppUtils.stripNoiseChars("gif$t_i%nfo"), AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"), AppUtils.stripNoiseChars("mus$ic_%inf&o"), AppUtils.stripNoiseChars("acc$oun%t_i&nfo"), AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"), AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"), AppUtils.stripNoiseChars("pay$_in%fo"), AppUtils.stripNoiseChars("tic$ket%_en&tit'y"));
    }

    /**
     * Delegate(33) sets the schema version. The two strings passed after the delegate are the
     * identity hash and the legacy hash. RoomOpenHelper compares them with what the file already
     * holds, and it refuses to open a file whose stored identity does not match. Any change to the
     * statements below therefore needs a new version and new hashes as well.
     */
    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // This callback keeps four lists in step: the drop statements in n, the create statements
        // in createAllTables, the expected schema in onValidateSchema, and the table names in createInvalidationTracker. A table checked in onValidateSchema but
        // never created in createAllTables makes that comparison fail. A table created but missing from the
        // drop list outlives n.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(33) {
            // RoomOpenHelper calls this on a destructive migration, when no migration covers the
            // step from the old version and the configuration allows dropping. createAllTables
            // runs right after it, so the file ends up empty but with the current schema.
            @Override
            public final void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The eleven statements run in order on the same handle. If one throws, the
                // statements after it and the callbacks below are skipped, and the exception
                // propagates to RoomOpenHelper.
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`us+er_,inf-o`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`fo+llo,w_u-ser.`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`bl+ock,_us-er`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`gi+ft_,inf-o`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ms+g_r,ewa-rd_.inf/o`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`mu+sic,_in-fo`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ac+cou,nt_-inf.o`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`de+vic,e_r-oom._co/nfi0g`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ni+m_m,ess-age._in/fo`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`pa+y_i,nfo-`"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ti+cke,t_e-nti.ty`"));
                // mCallbacks comes from RoomDatabase and is checked for null because it may be
                // absent. Every callback is told of the destructive migration only after all drops
                // have run, and it gets the same handle. The size is read once, so a callback
                // added during the loop is not visited.
                if (DatingDataBase_Impl.this.mCallbacks != null) {
                    int size = DatingDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs on a fresh file and again after dropAllTables. createAllTables runs thirteen
            // statements, two more than dropAllTables. Any one that throws stops those after it.
            @Override
            public final void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`us-er_.inf/o` 0(`e1duc2ati3on`4 TE5XT,6 `p7rof8ess9ion:` T;EXT<, `=int>ere?sts@` TAEXTB, `CintDro`E TEFXT,G `mHsgGIrouJp` KTEXLT NMOT NNULOL, P`inQtroRVidSeo`T TEUXT,V `vWoicXeInYtroZ` T[EXT\\, `]vid^eoI_ntr`o` aTEXbT, c`avdataerSofurcge` hINTiEGEjR NkOT lNULmL, n`viopIdp` TqEXTr, `sphotne`u TEvXT,w `pxurpyosez` T{EXT|, `}tok~en`  TE!XT,\" `y#XTo$ken%` T&EXT', `(aud)ioC*all+Pri,ce`- TE.XT,/ `h0asR1ela2tio3n` 4INT5EGE6R N7OT 8NUL9L, :`la;ngu<age=` T>EXT?, `@folAlowBStaCtusD` TEEXTF, `GratHe` ITEXJT, K`isLReaMl` NINTOEGEPR NQOT RNULSL, T`naUmedVStaWtusX` IYNTEZGER[ NO\\T N]ULL^, `_gre`etiang_bstactusd` IeNTEfGERg NOhT NiULLj DEkFAUlLT m-1,n `iontipmacqy` rINTsEGEtR NuOT vNULwL, x`oryigiznVi{deo|Cal}lPr~ice ` T!EXT\", `#isT$rad%er`& IN'TEG(ER )NOT* NU+LL,, `f-ree._im/_ti0mes1` I2NTE3GER4 NO5T N6ULL7, `8hig9hWo:rth;` I<NTE=GER> NO?T N@ULLA, `BuseCrBuDsinEessF` TGEXTH, `IuidJ` TKEXTL NOMT NNULLO, `PnicQkNaRme`S TETXT,U `bVirtWhdaXy` YINTZEGE[R N\\OT ]NUL^L, _`ag`e` aINTbEGEcR NdOT eNULfL, g`avhatairUrjl` kTEXlT, m`spnecFoollpowSqtatrus`s TEtXT,u `ivsViwp` xTEXyT, z`ge{nde|r` }TEX~T,  `co!unt\"ry`# TE$XT,% `s&tat'e` (TEX)T, *`st+atu,s` -TEX.T, /`ci0ty`1 TE2XT,3 `u4typ5e` 6TEX7T, 8`an9cho:rTy;pe`< TE=XT,> `s?ysL@angAuagBe` CTEXDT, E`isFOnlGineH` TIEXTJ, `KisBLusyM` TNEXTO, `PvipQLevRel`S TETXT,U `vVideWoCaXllPYricZe` [TEX\\T, ]`di^spl_ayV`ideaoCabllPcricde` eTEXfT, g`dihspliayFjreekCalllCamrdPnricoe` pTEXqT, r`inscomteLeuvelv` TwEXTx, `ycaszhLe{vel|` T}EXT~, ` spe!cie\"Lev#el`$ TE%XT,& PR'IMA(RY )KEY*(`u+id`,))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`fo-llo.w_u/ser0` (1`re2lat3ion4shi5p` 6TEX7T, 8`ra9nkT:ime;` I<NTE=GER>, `?uid@` TAEXTB NOCT NDULLE, PFRIMGARYH KEIY(`JuidK`))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`bl-ock._us/er`0 (`1ran2kTi3me`4 IN5TEG6ER,7 `u8id`9 TE:XT ;NOT< NU=LL,> PR?IMA@RY AKEYB(`uCid`D))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`gi-ft_.inf/o` 0(`c1oin2s` 3INT4EGE5R N6OT 7NUL8L, 9`di:spl;ayC<oin=s` >INT?EGE@R NAOT BNULCL, D`ctEimeF` TGEXTH NOIT NJULLK, `LgifMtRaNnk`O TEPXT QNOTR NUSLL,T `gUiftVNamWe` XTEXYT NZOT [NUL\\L, ]`gi^ftN_ame`s` aTEXbT, c`icdonUerl`f TEgXT hNOTi NUjLL,k `gliftmId`n TEoXT pNOTq NUrLL,s `atnimuativonDwuraxtioynSezc` {INT|EGE}R N~OT  NUL!L, \"`an#ima$tio%nFi&leT'ype(` T)EXT* NO+T N,ULL-, `.ani/mat0ion1Fil2eUr3l` 4TEX5T N6OT 7NUL8L, 9`sp:eci;e` <INT=EGE>R N?OT @NULAL, B`giCftGDrouEp` FTEXGT, H`reIquiJredKLevLel`M INNTEGOER PNOTQ NURLL,S `gTiftUGroVupSWortX` TYEXTZ, `[gif\\tGr]oup^Ico_n` `TEXaT, b`cocuntd` IeNTEfGERg NOhT NiULLj, `kgifltPrmopenrtyo` IpNTEqGERr NOsT NtULLu, `vspewciexTypye` zINT{EGE|R N}OT ~NUL L, !`ne\"wCo#mbo$` I%NTE&GER' NO(T N)ULL*, `+ext,Des-c` .TEX/T, 0`ic1onA2nim3Url4` T5EXT6, `7ico8nAn9imT:ype;` T<EXT=, `>sou?ndU@rl`A TEBXT,C `eDxtAEnimFUrlG` THEXTI, PJRIMKARYL KEMY(`NgifOtIdP`))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ms-g_r.ewa/rd_0inf1o` 2(`m3sgI4d` 5TEX6T N7OT 8NUL9L, :`ui;d` <TEX=T N>OT ?NUL@L, A`reBceiCvedDTimEe` FINTGEGEHR NIOT JNULKL, L`msMgReNwarOdStPateQ` IRNTESGERT NOUT NVULLW, `XspeYcieZ` I[NTE\\GER] NO^T N_ULL`, `arefbId`c TEdXT eNOTf NUgLL,h PRiIMAjRY kKEYl(`mmsgInd`)o)"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`mu-sic._in/fo`0 (`1id`2 IN3TEG4ER 5NOT6 NU7LL,8 `p9ath:` T;EXT<, `=nam>e` ?TEX@T, A`siBze`C INDTEGEER FNOTG NUHLL,I `dJuraKtioLn` MINTNEGEOR NPOT QNULRL, S`inTvalUid`V INWTEGXER YNOTZ NU[LL,\\ PR]IMA^RY _KEY`(`iad`)b)"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ac-cou.nt_/inf0o` 1(`u2id`3 TE4XT 5NOT6 NU7LL,8 `a9cce:ssT;oke<n` =TEX>T N?OT @NULAL, BPRICMARDY KEEY(F`uiGd`)H)"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`de-vic.e_r/oom0_co1nfi2g` 3(`r4oom5_id6` T7EXT8 NO9T N:ULL;, `<par=t_o>pen?_ch@at_AcouBnt`C INDTEGEER FNOTG NUHLL,I PRJIMAKRY LKEYM(`rNoomO_idP`))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ni-m_m.ess/age0_in1fo`2 (`3msg4_uu5id`6 TE7XT 8NOT9 NU:LL,; `c<all=_ac>tio?n` @INTAEGEBR NCOT DNULEL, F`tsG` IHNTEIGERJ NOKT NLULLM, `NuidO` TPEXTQ NORT NSULLT, PURIMVARYW KEXY(`YmsgZ_uu[id`\\))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`pa-y_i.nfo/` (0`pa1y_t2ag`3 TE4XT 5NOT6 NU7LL,8 `p9ay_:jso;n` <TEX=T N>OT ?NUL@L, APRIBMARCY KDEY(E`paFy_tGag`H))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ti-cke.t_e/nti0ty`1 (`2liv3e_i4d` 5TEX6T N7OT 8NUL9L, :`f_;sec<` I=NTE>GER? NO@T NAULLB, `ClasDt_sEtarFt_tGs` HINTIEGEJR NKOT LNULML, N`w_OsecP` IQNTERGERS NOTT NUULLV, `WuidX` TYEXTZ NO[T N\\ULL], `^is__inv`aliad` bINTcEGEdR NeOT fNULgL, hPRIiMARjY KkEY(l`limve_nid`o))"));
                // These two statements come last, after all eleven table statements have
                // succeeded. They are the two that createAllTables runs beyond the count in
                // dropAllTables.
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roo-m_m.ast/er_0tab1le 2(id3 IN4TEG5ER 6PRI7MAR8Y K9EY,:ide;nti<ty_=has>h T?EXT@)"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O r+oom,_ma-ste.r_t/abl0e (1id,2ide3nti4ty_5has6h) 7VAL8UES9(42:, ';a7c<a09=c3f>a9c?730@461A143Bff6Cc71DedfE2c'F)"));
            }

            // RoomOpenHelper calls this on an upgrade before any migration runs.
            // DBUtil.dropFtsSyncTriggers removes the triggers Room keeps for FTS tables, so
            // migrations can change tables without those triggers firing.
            @Override
            public final void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs on the handle being upgraded, inside the migration sequence, so it happens
                // before onValidateSchema reads any table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Checks the tables one at a time and returns at the first whose read schema differs
            // from the expected one, leaving later tables unchecked. Example: if the fourth table
            // lacks a column, the result is invalid and carries that table's expected and found
            // descriptions, while tables five to eleven are never read. Only a match on all eleven
            // reaches the success result at the end.
            @Override
            @NonNull
            public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The initial capacity of 52 equals the number of columns put below. It only sizes
                // the map and does not change the result. The entries themselves must stay
                // consistent with this table's CREATE statement in createAllTables, because the read
                // description is compared with them by equals.
                HashMap hashMap = new HashMap(52);
                // Each TableInfo.Column gets the name, the declared type, a notNull flag, a
                // primary key position and a default value. Position 0 marks a column outside the
                // key. The name serves as both map key and column name, so the map lines up with
                // the columns read from the file by name.
                hashMap.put(AppUtils.stripNoiseChars("edu$cat%ion"), new TableInfo.Column(AppUtils.stripNoiseChars("edu$cat%ion"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("pro$fes%sio&n"), new TableInfo.Column(AppUtils.stripNoiseChars("pro$fes%sio&n"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("int$ere%sts"), new TableInfo.Column(AppUtils.stripNoiseChars("int$ere%sts"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("int$ro"), new TableInfo.Column(AppUtils.stripNoiseChars("int$ro"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("msg$Gro%up"), new TableInfo.Column(AppUtils.stripNoiseChars("msg$Gro%up"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("int$roV%ide&o"), new TableInfo.Column(AppUtils.stripNoiseChars("int$roV%ide&o"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("voi$ceI%ntr&o"), new TableInfo.Column(AppUtils.stripNoiseChars("voi$ceI%ntr&o"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("vid$eoI%ntr&o"), new TableInfo.Column(AppUtils.stripNoiseChars("vid$eoI%ntr&o"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("ava$tar%Sou&rce"), new TableInfo.Column(AppUtils.stripNoiseChars("ava$tar%Sou&rce"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("vip$Id"), new TableInfo.Column(AppUtils.stripNoiseChars("vip$Id"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("pho$ne"), new TableInfo.Column(AppUtils.stripNoiseChars("pho$ne"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("pur$pos%e"), new TableInfo.Column(AppUtils.stripNoiseChars("pur$pos%e"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("tok$en"), new TableInfo.Column(AppUtils.stripNoiseChars("tok$en"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("yXT$oke%n"), new TableInfo.Column(AppUtils.stripNoiseChars("yXT$oke%n"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("aud$ioC%all&Pri'ce"), new TableInfo.Column(AppUtils.stripNoiseChars("aud$ioC%all&Pri'ce"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("has$Rel%ati&on"), new TableInfo.Column(AppUtils.stripNoiseChars("has$Rel%ati&on"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("lan$gua%ge"), new TableInfo.Column(AppUtils.stripNoiseChars("lan$gua%ge"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("fol$low%Sta&tus"), new TableInfo.Column(AppUtils.stripNoiseChars("fol$low%Sta&tus"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("rat$e"), new TableInfo.Column(AppUtils.stripNoiseChars("rat$e"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("isR$eal"), new TableInfo.Column(AppUtils.stripNoiseChars("isR$eal"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("nam$edS%tat&us"), new TableInfo.Column(AppUtils.stripNoiseChars("nam$edS%tat&us"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                // This is the only column in any of the maps with a non-null default value.
                // TableInfo comparison can take that default into account, so the DEFAULT clause
                // in the create statement must produce the same text.
                hashMap.put(AppUtils.stripNoiseChars("gre$eti%ng_&sta'tus"), new TableInfo.Column(AppUtils.stripNoiseChars("gre$eti%ng_&sta'tus"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, AppUtils.stripNoiseChars("-1"), 1));
                hashMap.put(AppUtils.stripNoiseChars("int$ima%cy"), new TableInfo.Column(AppUtils.stripNoiseChars("int$ima%cy"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"), new TableInfo.Column(AppUtils.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("isT$rad%er"), new TableInfo.Column(AppUtils.stripNoiseChars("isT$rad%er"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("fre$e_i%m_t&ime's"), new TableInfo.Column(AppUtils.stripNoiseChars("fre$e_i%m_t&ime's"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("hig$hWo%rth"), new TableInfo.Column(AppUtils.stripNoiseChars("hig$hWo%rth"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("use$rBu%sin&ess"), new TableInfo.Column(AppUtils.stripNoiseChars("use$rBu%sin&ess"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                // Primary key position 1 together with notNull makes this the table's
                // single-column key. Every map below has exactly one entry at position 1, so all
                // eleven tables use a one-column key.
                hashMap.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("nic$kNa%me"), new TableInfo.Column(AppUtils.stripNoiseChars("nic$kNa%me"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("bir$thd%ay"), new TableInfo.Column(AppUtils.stripNoiseChars("bir$thd%ay"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("age"), new TableInfo.Column(AppUtils.stripNoiseChars("age"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("ava$tar%Url"), new TableInfo.Column(AppUtils.stripNoiseChars("ava$tar%Url"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("spe$cFo%llo&wSt'atu(s"), new TableInfo.Column(AppUtils.stripNoiseChars("spe$cFo%llo&wSt'atu(s"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("isV$ip"), new TableInfo.Column(AppUtils.stripNoiseChars("isV$ip"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("gen$der"), new TableInfo.Column(AppUtils.stripNoiseChars("gen$der"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("cou$ntr%y"), new TableInfo.Column(AppUtils.stripNoiseChars("cou$ntr%y"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("sta$te"), new TableInfo.Column(AppUtils.stripNoiseChars("sta$te"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("sta$tus"), new TableInfo.Column(AppUtils.stripNoiseChars("sta$tus"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("cit$y"), new TableInfo.Column(AppUtils.stripNoiseChars("cit$y"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("uty$pe"), new TableInfo.Column(AppUtils.stripNoiseChars("uty$pe"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("anc$hor%Typ&e"), new TableInfo.Column(AppUtils.stripNoiseChars("anc$hor%Typ&e"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("sys$Lan%gua&ge"), new TableInfo.Column(AppUtils.stripNoiseChars("sys$Lan%gua&ge"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("isO$nli%ne"), new TableInfo.Column(AppUtils.stripNoiseChars("isO$nli%ne"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("isB$usy"), new TableInfo.Column(AppUtils.stripNoiseChars("isB$usy"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("vip$Lev%el"), new TableInfo.Column(AppUtils.stripNoiseChars("vip$Lev%el"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("vid$eoC%all&Pri'ce"), new TableInfo.Column(AppUtils.stripNoiseChars("vid$eoC%all&Pri'ce"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"), new TableInfo.Column(AppUtils.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"), new TableInfo.Column(AppUtils.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("inc$ome%Lev&el"), new TableInfo.Column(AppUtils.stripNoiseChars("inc$ome%Lev&el"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("cas$hLe%vel"), new TableInfo.Column(AppUtils.stripNoiseChars("cas$hLe%vel"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap.put(AppUtils.stripNoiseChars("spe$cie%Lev&el"), new TableInfo.Column(AppUtils.stripNoiseChars("spe$cie%Lev&el"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                // Empty foreign-key and index sets. For equals to hold, the table read from the
                // file must have no foreign keys or indices either, so adding an index to the
                // schema means adding it here too.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                // The expected description and the read one use the same table-name literal.
                // Renaming the table means changing both calls, along with the entries in
                // createInvalidationTracker and clearAllTables.
                TableInfo tableInfo = new TableInfo(AppUtils.stripNoiseChars("use$r_i%nfo"), hashMap, hashSet, hashSet2);
                // TableInfo.read asks the file to describe the table as it stands. A table that
                // does not exist reads back with no columns, which cannot equal the 52 expected
                // here, so a missing table gives the invalid result.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("use$r_i%nfo"));
                if (!tableInfo.equals(read)) {
                    // The message joins a label, the expected description and the found one.
                    // RoomOpenHelper raises it as an exception on an invalid result, so it is what
                    // shows when an upgrade leaves this table out of step.
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("use$r_i%nfo&(ch'at.(str)eam*met+.vi,deo-cal.l.l/ib_0com1mon2s.m3ode4l.U5ser6Inf7o).8\n E9xpe:cte;d:\n") + tableInfo + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read);
                }
                // Second table: three columns, the third being the key. In this and every later
                // map the initial capacity equals the number of entries put into it, as in the
                // first map.
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put(AppUtils.stripNoiseChars("rel$ati%ons&hip"), new TableInfo.Column(AppUtils.stripNoiseChars("rel$ati%ons&hip"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap2.put(AppUtils.stripNoiseChars("ran$kTi%me"), new TableInfo.Column(AppUtils.stripNoiseChars("ran$kTi%me"), AppUtils.stripNoiseChars("INT$EGE%R"), false, 0, null, 1));
                hashMap2.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo(AppUtils.stripNoiseChars("fol$low%_us&er"), hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("fol$low%_us&er"));
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("fol$low%_us&er('cha(t.s)tre*amm+et.,vid-eoc.all/.li0b_c1omm2ons3.mo4del5.Fo6llo7wDB8Inf9o).:\n E;xpe<cte=d:\n") + tableInfo2 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read2);
                }
                // Third table: two columns, a nullable integer and the text key, the same pair of
                // key and integer as the second table minus its first column.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put(AppUtils.stripNoiseChars("ran$kTi%me"), new TableInfo.Column(AppUtils.stripNoiseChars("ran$kTi%me"), AppUtils.stripNoiseChars("INT$EGE%R"), false, 0, null, 1));
                hashMap3.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo(AppUtils.stripNoiseChars("blo$ck_%use&r"), hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("blo$ck_%use&r"));
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("blo$ck_%use&r(c'hat(.st)rea*mme+t.v,ide-oca.ll./lib0_co1mmo2ns.3mod4el.5Blo6ckD7BIn8fo)9.\n :Exp;ect<ed:=\n") + tableInfo3 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read3);
                }
                // Fourth table: 25 columns, the largest map after the first. Sixteen of them are
                // notNull, and the key is the eighth entry, a text column. An insert that leaves
                // any of those sixteen unset fails in SQLite, so the flags here must match what
                // the DAO writes.
                HashMap hashMap4 = new HashMap(25);
                hashMap4.put(AppUtils.stripNoiseChars("coi$ns"), new TableInfo.Column(AppUtils.stripNoiseChars("coi$ns"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("dis$pla%yCo&ins"), new TableInfo.Column(AppUtils.stripNoiseChars("dis$pla%yCo&ins"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("cti$me"), new TableInfo.Column(AppUtils.stripNoiseChars("cti$me"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tRa%nk"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tRa%nk"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tNa%me"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tNa%me"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tNa%mes"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tNa%mes"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ico$nUr%l"), new TableInfo.Column(AppUtils.stripNoiseChars("ico$nUr%l"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tId"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tId"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ani$mat%ion&Dur'ati(onS)ec"), new TableInfo.Column(AppUtils.stripNoiseChars("ani$mat%ion&Dur'ati(onS)ec"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ani$mat%ion&Fil'eTy(pe"), new TableInfo.Column(AppUtils.stripNoiseChars("ani$mat%ion&Fil'eTy(pe"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ani$mat%ion&Fil'eUr(l"), new TableInfo.Column(AppUtils.stripNoiseChars("ani$mat%ion&Fil'eUr(l"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("spe$cie"), new TableInfo.Column(AppUtils.stripNoiseChars("spe$cie"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tGr%oup"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tGr%oup"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("req$uir%edL&eve'l"), new TableInfo.Column(AppUtils.stripNoiseChars("req$uir%edL&eve'l"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tGr%oup&Sor't"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tGr%oup&Sor't"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tGr%oup&Ico'n"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tGr%oup&Ico'n"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("cou$nt"), new TableInfo.Column(AppUtils.stripNoiseChars("cou$nt"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("gif$tPr%ope&rty"), new TableInfo.Column(AppUtils.stripNoiseChars("gif$tPr%ope&rty"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("spe$cie%Typ&e"), new TableInfo.Column(AppUtils.stripNoiseChars("spe$cie%Typ&e"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("new$Com%bo"), new TableInfo.Column(AppUtils.stripNoiseChars("new$Com%bo"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ext$Des%c"), new TableInfo.Column(AppUtils.stripNoiseChars("ext$Des%c"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ico$nAn%imU&rl"), new TableInfo.Column(AppUtils.stripNoiseChars("ico$nAn%imU&rl"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ico$nAn%imT&ype"), new TableInfo.Column(AppUtils.stripNoiseChars("ico$nAn%imT&ype"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("sou$ndU%rl"), new TableInfo.Column(AppUtils.stripNoiseChars("sou$ndU%rl"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap4.put(AppUtils.stripNoiseChars("ext$Ani%mUr&l"), new TableInfo.Column(AppUtils.stripNoiseChars("ext$Ani%mUr&l"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo(AppUtils.stripNoiseChars("gif$t_i%nfo"), hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("gif$t_i%nfo"));
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("gif$t_i%nfo&(ch'at.(str)eam*met+.vi,deo-cal.l.l/ib_0com1mon2s.m3ode4l.G5ift6Inf7o).8\n E9xpe:cte;d:\n") + tableInfo4 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read4);
                }
                // Fifth table: all six columns are notNull, and the first is the key.
                HashMap hashMap5 = new HashMap(6);
                hashMap5.put(AppUtils.stripNoiseChars("msg$Id"), new TableInfo.Column(AppUtils.stripNoiseChars("msg$Id"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap5.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap5.put(AppUtils.stripNoiseChars("rec$eiv%edT&ime"), new TableInfo.Column(AppUtils.stripNoiseChars("rec$eiv%edT&ime"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap5.put(AppUtils.stripNoiseChars("msg$Rew%ard&Sta'te"), new TableInfo.Column(AppUtils.stripNoiseChars("msg$Rew%ard&Sta'te"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap5.put(AppUtils.stripNoiseChars("spe$cie"), new TableInfo.Column(AppUtils.stripNoiseChars("spe$cie"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap5.put(AppUtils.stripNoiseChars("ref$Id"), new TableInfo.Column(AppUtils.stripNoiseChars("ref$Id"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo(AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"), hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"));
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo((ch)at.*str+eam,met-.vi.deo/cal0l.l1ib_2com3mon4s.m5ode6l.M7sgR8ewa9rdI:nfo;).\n< Ex=pec>ted?:\n") + tableInfo5 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read5);
                }
                HashMap hashMap6 = new HashMap(6);
                // The only INTEGER primary key among the eleven tables; every other key is TEXT.
                // In SQLite a single INTEGER PRIMARY KEY column serves as the table's rowid.
                hashMap6.put(AppUtils.stripNoiseChars("id"), new TableInfo.Column(AppUtils.stripNoiseChars("id"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 1, null, 1));
                hashMap6.put(AppUtils.stripNoiseChars("pat$h"), new TableInfo.Column(AppUtils.stripNoiseChars("pat$h"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap6.put(AppUtils.stripNoiseChars("nam$e"), new TableInfo.Column(AppUtils.stripNoiseChars("nam$e"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                hashMap6.put(AppUtils.stripNoiseChars("siz$e"), new TableInfo.Column(AppUtils.stripNoiseChars("siz$e"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap6.put(AppUtils.stripNoiseChars("dur$ati%on"), new TableInfo.Column(AppUtils.stripNoiseChars("dur$ati%on"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap6.put(AppUtils.stripNoiseChars("inv$ali%d"), new TableInfo.Column(AppUtils.stripNoiseChars("inv$ali%d"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo(AppUtils.stripNoiseChars("mus$ic_%inf&o"), hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("mus$ic_%inf&o"));
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("mus$ic_%inf&o(c'hat(.st)rea*mme+t.v,ide-oca.ll./lib0_co1mmo2ns.3mod4el.5Mus6icI7nfo8).\n9 Ex:pec;ted<:\n") + tableInfo6 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read6);
                }
                // The seventh and eighth tables each hold two notNull columns: the key and one
                // other.
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap7.put(AppUtils.stripNoiseChars("acc$ess%Tok&en"), new TableInfo.Column(AppUtils.stripNoiseChars("acc$ess%Tok&en"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo(AppUtils.stripNoiseChars("acc$oun%t_i&nfo"), hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("acc$oun%t_i&nfo"));
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("acc$oun%t_i&nfo'(ch(at.)str*eam+met,.vi-deo.cal/l.l0ib_1com2mon3s.m4ode5l.A6cco7unt8Inf9o).:\n E;xpe<cte=d:\n") + tableInfo7 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read7);
                }
                HashMap hashMap8 = new HashMap(2);
                hashMap8.put(AppUtils.stripNoiseChars("roo$m_i%d"), new TableInfo.Column(AppUtils.stripNoiseChars("roo$m_i%d"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap8.put(AppUtils.stripNoiseChars("par$t_o%pen&_ch'at_(cou)nt"), new TableInfo.Column(AppUtils.stripNoiseChars("par$t_o%pen&_ch'at_(cou)nt"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo(AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"), hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"));
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig)(ch*at.+str,eam-met..vi/deo0cal1l.l2ib_3com4mon5s.m6ode7l.D8evi9ceR:oom;Con<fig=).\n> Ex?pec@tedA:\n") + tableInfo8 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read8);
                }
                // Ninth table: four columns, all notNull, keyed on the first entry.
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put(AppUtils.stripNoiseChars("msg$_uu%id"), new TableInfo.Column(AppUtils.stripNoiseChars("msg$_uu%id"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap9.put(AppUtils.stripNoiseChars("cal$l_a%cti&on"), new TableInfo.Column(AppUtils.stripNoiseChars("cal$l_a%cti&on"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap9.put(AppUtils.stripNoiseChars("ts"), new TableInfo.Column(AppUtils.stripNoiseChars("ts"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap9.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"), hashMap9, hashSet17, hashSet18);
                TableInfo read9 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"));
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o(c)hat*.st+rea,mme-t.v.ide/oca0ll.1lib2_co3mmo4ns.5mod6el.7Nim8Mes9sag:eIn;fo)<.\n =Exp>ect?ed:@\n") + tableInfo9 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read9);
                }
                // Tenth table: two notNull text columns, the first being the key.
                HashMap hashMap10 = new HashMap(2);
                hashMap10.put(AppUtils.stripNoiseChars("pay$_ta%g"), new TableInfo.Column(AppUtils.stripNoiseChars("pay$_ta%g"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap10.put(AppUtils.stripNoiseChars("pay$_js%on"), new TableInfo.Column(AppUtils.stripNoiseChars("pay$_js%on"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo(AppUtils.stripNoiseChars("pay$_in%fo"), hashMap10, hashSet19, hashSet20);
                TableInfo read10 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("pay$_in%fo"));
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("pay$_in%fo(&cha't.s(tre)amm*et.+vid,eoc-all..li/b_c0omm1ons2.mo3del4.pa5y.P6ayI7nfo8).\n9 Ex:pec;ted<:\n") + tableInfo10 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read10);
                }
                // Eleventh and last table: six columns, all notNull, keyed on the first entry.
                HashMap hashMap11 = new HashMap(6);
                hashMap11.put(AppUtils.stripNoiseChars("liv$e_i%d"), new TableInfo.Column(AppUtils.stripNoiseChars("liv$e_i%d"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                hashMap11.put(AppUtils.stripNoiseChars("f_s$ec"), new TableInfo.Column(AppUtils.stripNoiseChars("f_s$ec"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap11.put(AppUtils.stripNoiseChars("las$t_s%tar&t_t's"), new TableInfo.Column(AppUtils.stripNoiseChars("las$t_s%tar&t_t's"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap11.put(AppUtils.stripNoiseChars("w_s$ec"), new TableInfo.Column(AppUtils.stripNoiseChars("w_s$ec"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                hashMap11.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                hashMap11.put(AppUtils.stripNoiseChars("is_$inv%ali&d"), new TableInfo.Column(AppUtils.stripNoiseChars("is_$inv%ali&d"), AppUtils.stripNoiseChars("INT$EGE%R"), true, 0, null, 1));
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo(AppUtils.stripNoiseChars("tic$ket%_en&tit'y"), hashMap11, hashSet21, hashSet22);
                TableInfo read11 = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("tic$ket%_en&tit'y"));
                // The condition is reversed for the last table. A match here means all eleven
                // comparisons passed, so this is the single success path, and it carries a null
                // message.
                if (tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Reached only when the last table alone differs, since any earlier mismatch has
                // already returned.
                return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("tic$ket%_en&tit'y(c(hat).st*rea+mme,t.v-ide.oca/ll.0lib1_co2mmo3ns.4mod5el.6Tic7ket8Ent9ity:).\n; Ex<pec=ted>:\n") + tableInfo11 + AppUtils.stripNoiseChars("\n F$oun%d:\n") + read11);
            }

            // Runs after createAllTables when the file is first made. It forwards to every
            // registered callback with the same handle, reading the list size once as
            // dropAllTables does.
            @Override
            public final void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                if (DatingDataBase_Impl.this.mCallbacks != null) {
                    int size = DatingDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set first because internalInitInvalidationTracker and the callbacks
                // that follow may reach the database through this object rather than through the
                // handle.
                DatingDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                // The tracker is prepared on this handle before any callback is told the database
                // is open, so a callback that writes during onOpen is already tracked.
                DatingDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (DatingDataBase_Impl.this.mCallbacks != null) {
                    int size = DatingDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Nothing runs after migrations. The shadow-table map in createInvalidationTracker is
            // empty, so there are no FTS triggers to restore.
            @Override
            public final void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, AppUtils.stripNoiseChars("a7c$a09%c3f&a9c'730(461)143*ff6+c71,edf-2c"), AppUtils.stripNoiseChars("890$471%ab4&561'c51(95d)df9*643+83a,15e-ce"));
        // The helper is combined with the configuration's context and name. Whatever the
        // configuration's open helper factory returns for that object is returned as is; no field
        // here keeps it.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(openHelper).build();
        // Called once per createOpenHelper call. Room keeps the helper this returns and uses it
        // for getOpenHelper, which clearAllTables uses below.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Deletes every row of the eleven tables named in createInvalidationTracker, in one
     * transaction, then checkpoints the log and vacuums the file when no transaction is open.
     */
    @Override
    public final void clearAllTables() {
        // Room's assertNotMainThread throws when this is called on the main thread, unless the
        // configuration allows queries there, because deleting every row and vacuuming can take a
        // long time.
        super.assertNotMainThread();
        // The writable handle is obtained before the transaction starts, so the finally block can
        // still use it for the checkpoint and the vacuum when a DELETE throws.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Starting the transaction through the database object rather than the handle lets
            // Room prepare invalidation tracking on the handle before the transaction begins.
            super.beginTransaction();
            // The list is built on every call from the same literals, in the same order, as
            // createInvalidationTracker.
            for (String table : new String[] {AppUtils.stripNoiseChars("use$r_i%nfo"), AppUtils.stripNoiseChars("fol$low%_us&er"), AppUtils.stripNoiseChars("blo$ck_%use&r"), AppUtils.stripNoiseChars("gif$t_i%nfo"), AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"), AppUtils.stripNoiseChars("mus$ic_%inf&o"), AppUtils.stripNoiseChars("acc$oun%t_i&nfo"), AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"), AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"), AppUtils.stripNoiseChars("pay$_in%fo"), AppUtils.stripNoiseChars("tic$ket%_en&tit'y")}) {
                // Each name is wrapped in backticks, so SQLite reads it as an identifier. A DELETE
                // with no WHERE clause removes every row but keeps the table and its schema.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Marked successful only after all eleven deletes. If any of them throws, this line is
            // skipped and endTransaction rolls back the whole set. Example: if the third DELETE
            // fails, the rows removed from the first two tables come back.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, whether or not it was marked successful. The exception
            // from a failed DELETE still propagates once the rest of this block has run.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the vacuum is skipped when the caller
            // holds a transaction around clearAllTables. In that case the rows are gone, but the
            // file keeps its size.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto migrations exist, so the spec map is ignored and upgrades depend on migrations given
     * to the database builder or on a destructive migration.
     */
    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns a fixed-size list backed by an empty array. It has no elements and cannot grow.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No AutoMigrationSpec class is required, which agrees with the empty list from
     * getAutoMigrations.
     */
    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set on each call. Nothing in this class keeps it.
        return new HashSet();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes it needs, eleven entries in all.
        // Every list is empty, so none of them requires a converter from the builder.
        HashMap hashMap = new HashMap();
        // UserRepository is the key here because getMigrationHelperDao is declared to return that
        // type, even though the object it builds is a UserInfoDao.
        hashMap.put(UserRepository.class, Collections.emptyList());
        hashMap.put(FollowDao.class, Collections.emptyList());
        hashMap.put(BlockDao.class, Collections.emptyList());
        hashMap.put(GiftInfoDao.class, Collections.emptyList());
        hashMap.put(MsgRewardDao.class, Collections.emptyList());
        hashMap.put(MusicInfoDao.class, Collections.emptyList());
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(DeviceRoomConfigDao.class, Collections.emptyList());
        hashMap.put(NimMessageDao.class, Collections.emptyList());
        hashMap.put(PayInfoDao.class, Collections.emptyList());
        hashMap.put(TicketDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation. The unlocked read returns the cached DAO in the usual case,
     * and only the first callers take the lock. The second null check inside the lock stops two
     * threads that both saw null from building two DAOs. Example: threads A and B both find null;
     * A locks and builds; B then locks, sees A's object and returns it.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final UserRepository getMigrationHelperDao() {
        UserInfoDao userInfoDao;
        if (this.userInfoDao != null) {
            return this.userInfoDao;
        }
        // Locks on the database object itself, so every getter below shares this one lock.
        // Building one DAO briefly holds up the first call of any other getter.
        synchronized (this) {
            if (this.userInfoDao == null) {
                this.userInfoDao = new UserInfoDao(this);
            }
            // The value is read into a local inside the lock, so the method returns the object
            // seen there and does not read the volatile field a second time.
            userInfoDao = this.userInfoDao;
        }
        return userInfoDao;
    }

    /**
     * Same pattern as getMigrationHelperDao, caching a FollowDaoImpl in followDao and returning it
     * as FollowDao. The method name comes from the DatingDataBase method it overrides, not from
     * the type it returns.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final FollowDao getUserInfoDao() {
        FollowDaoImpl followDaoImpl;
        if (this.followDao != null) {
            return this.followDao;
        }
        synchronized (this) {
            if (this.followDao == null) {
                this.followDao = new FollowDaoImpl(this);
            }
            followDaoImpl = this.followDao;
        }
        return followDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a BlockDaoImpl in blockDao and returns it as BlockDao, under
     * the name declared in DatingDataBase.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final BlockDao getCallPriceDao() {
        BlockDaoImpl blockDaoImpl;
        if (this.blockDao != null) {
            return this.blockDao;
        }
        synchronized (this) {
            if (this.blockDao == null) {
                this.blockDao = new BlockDaoImpl(this);
            }
            blockDaoImpl = this.blockDao;
        }
        return blockDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a GiftInfoDaoImpl in giftInfoDao and returns it as GiftInfoDao.
     * A later call always gets the same object.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final GiftInfoDao getTicketDao() {
        GiftInfoDaoImpl giftInfoDaoImpl;
        if (this.giftInfoDao != null) {
            return this.giftInfoDao;
        }
        synchronized (this) {
            if (this.giftInfoDao == null) {
                this.giftInfoDao = new GiftInfoDaoImpl(this);
            }
            giftInfoDaoImpl = this.giftInfoDao;
        }
        return giftInfoDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a MusicInfoDaoImpl in musicInfoDao and returns it as
     * MusicInfoDao.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final MusicInfoDao getLevelDao() {
        MusicInfoDaoImpl musicInfoDaoImpl;
        if (this.musicInfoDao != null) {
            return this.musicInfoDao;
        }
        synchronized (this) {
            if (this.musicInfoDao == null) {
                this.musicInfoDao = new MusicInfoDaoImpl(this);
            }
            musicInfoDaoImpl = this.musicInfoDao;
        }
        return musicInfoDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a NimMessageDaoImpl in nimMessageDao and returns it as
     * NimMessageDao.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final NimMessageDao getLiveInfoDao() {
        NimMessageDaoImpl nimMessageDaoImpl;
        if (this.nimMessageDao != null) {
            return this.nimMessageDao;
        }
        synchronized (this) {
            if (this.nimMessageDao == null) {
                this.nimMessageDao = new NimMessageDaoImpl(this);
            }
            nimMessageDaoImpl = this.nimMessageDao;
        }
        return nimMessageDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a TicketDaoImpl in ticketDao and returns it as TicketDao, under
     * the name declared in DatingDataBase.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final TicketDao getMusicDao() {
        TicketDaoImpl ticketDaoImpl;
        if (this.ticketDao != null) {
            return this.ticketDao;
        }
        synchronized (this) {
            if (this.ticketDao == null) {
                this.ticketDao = new TicketDaoImpl(this);
            }
            ticketDaoImpl = this.ticketDao;
        }
        return ticketDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a PayInfoDaoImpl in payInfoDao and returns it as PayInfoDao.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final PayInfoDao getTraderDao() {
        PayInfoDaoImpl payInfoDaoImpl;
        if (this.payInfoDao != null) {
            return this.payInfoDao;
        }
        synchronized (this) {
            if (this.payInfoDao == null) {
                this.payInfoDao = new PayInfoDaoImpl(this);
            }
            payInfoDaoImpl = this.payInfoDao;
        }
        return payInfoDaoImpl;
    }

    /**
     * Same lazy pattern. It caches a DeviceRoomConfigDaoImpl in deviceRoomConfigDao and returns it
     * as DeviceRoomConfigDao.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final DeviceRoomConfigDao getMessageDao() {
        DeviceRoomConfigDaoImpl deviceRoomConfigDaoImpl;
        if (this.deviceRoomConfigDao != null) {
            return this.deviceRoomConfigDao;
        }
        synchronized (this) {
            if (this.deviceRoomConfigDao == null) {
                this.deviceRoomConfigDao = new DeviceRoomConfigDaoImpl(this);
            }
            deviceRoomConfigDaoImpl = this.deviceRoomConfigDao;
        }
        return deviceRoomConfigDaoImpl;
    }

    /**
     * Same lazy pattern. It caches an AccountDaoImpl in accountDao and returns it as AccountDao.
     * This is the last of the ten getters, and each one fills exactly one of the ten volatile
     * fields.
     */
    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final AccountDao getGiftInfoDao() {
        AccountDaoImpl accountDaoImpl;
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(this);
            }
            accountDaoImpl = this.accountDao;
        }
        return accountDaoImpl;
    }
}
