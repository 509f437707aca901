package chat.beltevik.videocall.lib_commons.database;

import app.call.tasks.dq_2;
import app.call.tasks.hC_2;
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
import app.text.StringDecoder;
import app.util.ErrorHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database class holding one lazily built instance per DAO type, plus the callbacks used when the
 * file is opened. Every DAO getter follows the same double-checked pattern over a volatile field,
 * so each DAO is created at most once per database object.
 */
public final class DatingDataBase_Impl extends DatingDataBase {
    /**
     * These fields are volatile so the unlocked first read in each getter sees a fully published
     * instance. Without that, the fast path could return a DAO whose construction another thread
     * has not finished. Write them only inside the synchronized blocks below.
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
    public volatile UserInfoDao userInfoDao;

    @Override
    public final hC_2 a7() {
        // Nothing is put into either map here. The table names after them follow the same order as
        // the drop and create statements in bs, eleven in all. A table that is added or renamed
        // has to change here as well as in those statements.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new hC_2(this, hashMap, hashMap2, StringDecoder.AppUtils.stripNoiseChars("use$r_i%nfo"), StringDecoder.AppUtils.stripNoiseChars("fol$low%_us&er"), StringDecoder.AppUtils.stripNoiseChars("blo$ck_%use&r"), StringDecoder.AppUtils.stripNoiseChars("gif$t_i%nfo"), StringDecoder.AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"), StringDecoder.AppUtils.stripNoiseChars("mus$ic_%inf&o"), StringDecoder.AppUtils.stripNoiseChars("acc$oun%t_i&nfo"), StringDecoder.AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"), StringDecoder.AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"), StringDecoder.AppUtils.stripNoiseChars("pay$_in%fo"), StringDecoder.AppUtils.stripNoiseChars("tic$ket%_en&tit'y"));
    }

    @Override
    public final a3h.u_2 bs(dq_2 databaseConfiguration) {
        // This callback keeps four lists in step: the drop statements in n, the create statements
        // in b5, the expected schema in fn, and the table names in a7. A table checked in fn but
        // never created in b5 makes that comparison fail. A table created but missing from the
        // drop list outlives n.
        a4I.oF openHelper = new a4I.oF(databaseConfiguration, new a4I.oF.b5(33) {
            @Override
            public final void n(a3J.cx supportSQLiteDatabase) {
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`us+er_,inf-o`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`fo+llo,w_u-ser.`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`bl+ock,_us-er`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`gi+ft_,inf-o`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ms+g_r,ewa-rd_.inf/o`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`mu+sic,_in-fo`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ac+cou,nt_-inf.o`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`de+vic,e_r-oom._co/nfi0g`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ni+m_m,ess-age._in/fo`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`pa+y_i,nfo-`"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`ti+cke,t_e-nti.ty`"));
                if (DatingDataBase_Impl.this.fn != null) {
                    int size = DatingDataBase_Impl.this.fn.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.fn.get(i).getClass();
                    }
                }
            }

            @Override
            public final void b5(a3J.cx supportSQLiteDatabase) {
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`us-er_.inf/o` 0(`e1duc2ati3on`4 TE5XT,6 `p7rof8ess9ion:` T;EXT<, `=int>ere?sts@` TAEXTB, `CintDro`E TEFXT,G `mHsgGIrouJp` KTEXLT NMOT NNULOL, P`inQtroRVidSeo`T TEUXT,V `vWoicXeInYtroZ` T[EXT\\, `]vid^eoI_ntr`o` aTEXbT, c`avdataerSofurcge` hINTiEGEjR NkOT lNULmL, n`viopIdp` TqEXTr, `sphotne`u TEvXT,w `pxurpyosez` T{EXT|, `}tok~en`  TE!XT,\" `y#XTo$ken%` T&EXT', `(aud)ioC*all+Pri,ce`- TE.XT,/ `h0asR1ela2tio3n` 4INT5EGE6R N7OT 8NUL9L, :`la;ngu<age=` T>EXT?, `@folAlowBStaCtusD` TEEXTF, `GratHe` ITEXJT, K`isLReaMl` NINTOEGEPR NQOT RNULSL, T`naUmedVStaWtusX` IYNTEZGER[ NO\\T N]ULL^, `_gre`etiang_bstactusd` IeNTEfGERg NOhT NiULLj DEkFAUlLT m-1,n `iontipmacqy` rINTsEGEtR NuOT vNULwL, x`oryigiznVi{deo|Cal}lPr~ice ` T!EXT\", `#isT$rad%er`& IN'TEG(ER )NOT* NU+LL,, `f-ree._im/_ti0mes1` I2NTE3GER4 NO5T N6ULL7, `8hig9hWo:rth;` I<NTE=GER> NO?T N@ULLA, `BuseCrBuDsinEessF` TGEXTH, `IuidJ` TKEXTL NOMT NNULLO, `PnicQkNaRme`S TETXT,U `bVirtWhdaXy` YINTZEGE[R N\\OT ]NUL^L, _`ag`e` aINTbEGEcR NdOT eNULfL, g`avhatairUrjl` kTEXlT, m`spnecFoollpowSqtatrus`s TEtXT,u `ivsViwp` xTEXyT, z`ge{nde|r` }TEX~T,  `co!unt\"ry`# TE$XT,% `s&tat'e` (TEX)T, *`st+atu,s` -TEX.T, /`ci0ty`1 TE2XT,3 `u4typ5e` 6TEX7T, 8`an9cho:rTy;pe`< TE=XT,> `s?ysL@angAuagBe` CTEXDT, E`isFOnlGineH` TIEXTJ, `KisBLusyM` TNEXTO, `PvipQLevRel`S TETXT,U `vVideWoCaXllPYricZe` [TEX\\T, ]`di^spl_ayV`ideaoCabllPcricde` eTEXfT, g`dihspliayFjreekCalllCamrdPnricoe` pTEXqT, r`inscomteLeuvelv` TwEXTx, `ycaszhLe{vel|` T}EXT~, ` spe!cie\"Lev#el`$ TE%XT,& PR'IMA(RY )KEY*(`u+id`,))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`fo-llo.w_u/ser0` (1`re2lat3ion4shi5p` 6TEX7T, 8`ra9nkT:ime;` I<NTE=GER>, `?uid@` TAEXTB NOCT NDULLE, PFRIMGARYH KEIY(`JuidK`))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`bl-ock._us/er`0 (`1ran2kTi3me`4 IN5TEG6ER,7 `u8id`9 TE:XT ;NOT< NU=LL,> PR?IMA@RY AKEYB(`uCid`D))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`gi-ft_.inf/o` 0(`c1oin2s` 3INT4EGE5R N6OT 7NUL8L, 9`di:spl;ayC<oin=s` >INT?EGE@R NAOT BNULCL, D`ctEimeF` TGEXTH NOIT NJULLK, `LgifMtRaNnk`O TEPXT QNOTR NUSLL,T `gUiftVNamWe` XTEXYT NZOT [NUL\\L, ]`gi^ftN_ame`s` aTEXbT, c`icdonUerl`f TEgXT hNOTi NUjLL,k `gliftmId`n TEoXT pNOTq NUrLL,s `atnimuativonDwuraxtioynSezc` {INT|EGE}R N~OT  NUL!L, \"`an#ima$tio%nFi&leT'ype(` T)EXT* NO+T N,ULL-, `.ani/mat0ion1Fil2eUr3l` 4TEX5T N6OT 7NUL8L, 9`sp:eci;e` <INT=EGE>R N?OT @NULAL, B`giCftGDrouEp` FTEXGT, H`reIquiJredKLevLel`M INNTEGOER PNOTQ NURLL,S `gTiftUGroVupSWortX` TYEXTZ, `[gif\\tGr]oup^Ico_n` `TEXaT, b`cocuntd` IeNTEfGERg NOhT NiULLj, `kgifltPrmopenrtyo` IpNTEqGERr NOsT NtULLu, `vspewciexTypye` zINT{EGE|R N}OT ~NUL L, !`ne\"wCo#mbo$` I%NTE&GER' NO(T N)ULL*, `+ext,Des-c` .TEX/T, 0`ic1onA2nim3Url4` T5EXT6, `7ico8nAn9imT:ype;` T<EXT=, `>sou?ndU@rl`A TEBXT,C `eDxtAEnimFUrlG` THEXTI, PJRIMKARYL KEMY(`NgifOtIdP`))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ms-g_r.ewa/rd_0inf1o` 2(`m3sgI4d` 5TEX6T N7OT 8NUL9L, :`ui;d` <TEX=T N>OT ?NUL@L, A`reBceiCvedDTimEe` FINTGEGEHR NIOT JNULKL, L`msMgReNwarOdStPateQ` IRNTESGERT NOUT NVULLW, `XspeYcieZ` I[NTE\\GER] NO^T N_ULL`, `arefbId`c TEdXT eNOTf NUgLL,h PRiIMAjRY kKEYl(`mmsgInd`)o)"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`mu-sic._in/fo`0 (`1id`2 IN3TEG4ER 5NOT6 NU7LL,8 `p9ath:` T;EXT<, `=nam>e` ?TEX@T, A`siBze`C INDTEGEER FNOTG NUHLL,I `dJuraKtioLn` MINTNEGEOR NPOT QNULRL, S`inTvalUid`V INWTEGXER YNOTZ NU[LL,\\ PR]IMA^RY _KEY`(`iad`)b)"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ac-cou.nt_/inf0o` 1(`u2id`3 TE4XT 5NOT6 NU7LL,8 `a9cce:ssT;oke<n` =TEX>T N?OT @NULAL, BPRICMARDY KEEY(F`uiGd`)H)"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`de-vic.e_r/oom0_co1nfi2g` 3(`r4oom5_id6` T7EXT8 NO9T N:ULL;, `<par=t_o>pen?_ch@at_AcouBnt`C INDTEGEER FNOTG NUHLL,I PRJIMAKRY LKEYM(`rNoomO_idP`))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ni-m_m.ess/age0_in1fo`2 (`3msg4_uu5id`6 TE7XT 8NOT9 NU:LL,; `c<all=_ac>tio?n` @INTAEGEBR NCOT DNULEL, F`tsG` IHNTEIGERJ NOKT NLULLM, `NuidO` TPEXTQ NORT NSULLT, PURIMVARYW KEXY(`YmsgZ_uu[id`\\))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`pa-y_i.nfo/` (0`pa1y_t2ag`3 TE4XT 5NOT6 NU7LL,8 `p9ay_:jso;n` <TEX=T N>OT ?NUL@L, APRIBMARCY KDEY(E`paFy_tGag`H))"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ti-cke.t_e/nti0ty`1 (`2liv3e_i4d` 5TEX6T N7OT 8NUL9L, :`f_;sec<` I=NTE>GER? NO@T NAULLB, `ClasDt_sEtarFt_tGs` HINTIEGEJR NKOT LNULML, N`w_OsecP` IQNTERGERS NOTT NUULLV, `WuidX` TYEXTZ NO[T N\\ULL], `^is__inv`aliad` bINTcEGEdR NeOT fNULgL, hPRIiMARjY KkEY(l`limve_nid`o))"));
                // The master table keeps a single row with a fixed id. INSERT OR REPLACE on the
                // next line overwrites that row on repeat runs instead of failing on the primary
                // key or adding a second row.
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roo-m_m.ast/er_0tab1le 2(id3 IN4TEG5ER 6PRI7MAR8Y K9EY,:ide;nti<ty_=has>h T?EXT@)"));
                supportSQLiteDatabase.cY(StringDecoder.AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O r+oom,_ma-ste.r_t/abl0e (1id,2ide3nti4ty_5has6h) 7VAL8UES9(42:, ';a7c<a09=c3f>a9c?730@461A143Bff6Cc71DedfE2c'F)"));
            }

            @Override
            public final void cY(a3J.cx supportSQLiteDatabase) {
                ErrorHelpers.AppUtils.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final a4I.oF.cx fn(a3J.cx supportSQLiteDatabase) {
                // The initial capacity of 52 equals the number of columns put below. It only sizes
                // the map and does not change the result. The entries themselves must stay
                // consistent with this table's CREATE statement in b5, because the read
                // description is compared with them by equals.
                HashMap hashMap = new HashMap(52);
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("edu$cat%ion"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("edu$cat%ion"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("pro$fes%sio&n"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("pro$fes%sio&n"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("int$ere%sts"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("int$ere%sts"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("int$ro"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("int$ro"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("msg$Gro%up"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("msg$Gro%up"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("int$roV%ide&o"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("int$roV%ide&o"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("voi$ceI%ntr&o"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("voi$ceI%ntr&o"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("vid$eoI%ntr&o"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("vid$eoI%ntr&o"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("ava$tar%Sou&rce"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ava$tar%Sou&rce"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("vip$Id"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("vip$Id"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("pho$ne"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("pho$ne"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("pur$pos%e"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("pur$pos%e"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("tok$en"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("tok$en"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("yXT$oke%n"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("yXT$oke%n"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("aud$ioC%all&Pri'ce"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("aud$ioC%all&Pri'ce"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("has$Rel%ati&on"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("has$Rel%ati&on"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("lan$gua%ge"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("lan$gua%ge"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("fol$low%Sta&tus"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("fol$low%Sta&tus"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("rat$e"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("rat$e"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("isR$eal"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("isR$eal"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("nam$edS%tat&us"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("nam$edS%tat&us"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                // This is the only entry in the whole check with a non-null fourth argument.
                // Changing the matching column in the CREATE statement means changing this entry
                // too, or the comparison fails.
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("gre$eti%ng_&sta'tus"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gre$eti%ng_&sta'tus"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), StringDecoder.AppUtils.stripNoiseChars("-1"), true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("int$ima%cy"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("int$ima%cy"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("isT$rad%er"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("isT$rad%er"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("fre$e_i%m_t&ime's"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("fre$e_i%m_t&ime's"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("hig$hWo%rth"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("hig$hWo%rth"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("use$rBu%sin&ess"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("use$rBu%sin&ess"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                // This is the only entry in this map whose first argument is 1. Every map below
                // also has exactly one entry built that way, and all its other entries pass 0.
                // Keep that shape when adding a column.
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("nic$kNa%me"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("nic$kNa%me"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("bir$thd%ay"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("bir$thd%ay"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("age"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("age"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("ava$tar%Url"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ava$tar%Url"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("spe$cFo%llo&wSt'atu(s"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("spe$cFo%llo&wSt'atu(s"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("isV$ip"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("isV$ip"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("gen$der"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gen$der"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("cou$ntr%y"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("cou$ntr%y"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("sta$te"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("sta$te"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("sta$tus"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("sta$tus"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("cit$y"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("cit$y"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("uty$pe"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("uty$pe"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("anc$hor%Typ&e"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("anc$hor%Typ&e"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("sys$Lan%gua&ge"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("sys$Lan%gua&ge"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("isO$nli%ne"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("isO$nli%ne"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("isB$usy"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("isB$usy"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("vip$Lev%el"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("vip$Lev%el"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("vid$eoC%all&Pri'ce"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("vid$eoC%all&Pri'ce"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("inc$ome%Lev&el"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("inc$ome%Lev&el"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("cas$hLe%vel"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("cas$hLe%vel"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap.put(StringDecoder.AppUtils.stripNoiseChars("spe$cie%Lev&el"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("spe$cie%Lev&el"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                // Both sets are left empty for every table in this method. Each expected
                // description is therefore built with nothing in them.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                a6F.b5 tableInfo = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("use$r_i%nfo"), hashMap, hashSet, hashSet2);
                // This reads the current description of the table from the supplied database, and
                // the expected object is checked against it.
                a6F.b5 read = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("use$r_i%nfo"));
                // On mismatch the message joins the expected and found descriptions, so a failed
                // check shows both side by side.
                if (!tableInfo.equals(read)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("use$r_i%nfo&(ch'at.(str)eam*met+.vi,deo-cal.l.l/ib_0com1mon2s.m3ode4l.U5ser6Inf7o).8\n E9xpe:cte;d:\n") + tableInfo + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read);
                }
                // Capacities in the maps below likewise equal their entry counts: 3, 2, 25, 6, 6,
                // 2, 2, 4, 2 and 6.
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put(StringDecoder.AppUtils.stripNoiseChars("rel$ati%ons&hip"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("rel$ati%ons&hip"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap2.put(StringDecoder.AppUtils.stripNoiseChars("ran$kTi%me"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ran$kTi%me"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, false, 1));
                hashMap2.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                a6F.b5 tableInfo2 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("fol$low%_us&er"), hashMap2, hashSet3, hashSet4);
                a6F.b5 read2 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("fol$low%_us&er"));
                if (!tableInfo2.equals(read2)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("fol$low%_us&er('cha(t.s)tre*amm+et.,vid-eoc.all/.li0b_c1omm2ons3.mo4del5.Fo6llo7wDB8Inf9o).:\n E;xpe<cte=d:\n") + tableInfo2 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read2);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put(StringDecoder.AppUtils.stripNoiseChars("ran$kTi%me"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ran$kTi%me"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, false, 1));
                hashMap3.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                a6F.b5 tableInfo3 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("blo$ck_%use&r"), hashMap3, hashSet5, hashSet6);
                a6F.b5 read3 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("blo$ck_%use&r"));
                if (!tableInfo3.equals(read3)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("blo$ck_%use&r(c'hat(.st)rea*mme+t.v,ide-oca.ll./lib0_co1mmo2ns.3mod4el.5Blo6ckD7BIn8fo)9.\n :Exp;ect<ed:=\n") + tableInfo3 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read3);
                }
                HashMap hashMap4 = new HashMap(25);
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("coi$ns"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("coi$ns"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("dis$pla%yCo&ins"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("dis$pla%yCo&ins"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("cti$me"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("cti$me"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tRa%nk"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tRa%nk"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tNa%me"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tNa%me"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tNa%mes"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tNa%mes"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ico$nUr%l"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ico$nUr%l"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tId"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("gif$tId"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ani$mat%ion&Dur'ati(onS)ec"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ani$mat%ion&Dur'ati(onS)ec"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ani$mat%ion&Fil'eTy(pe"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ani$mat%ion&Fil'eTy(pe"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ani$mat%ion&Fil'eUr(l"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ani$mat%ion&Fil'eUr(l"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("spe$cie"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("spe$cie"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tGr%oup"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tGr%oup"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("req$uir%edL&eve'l"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("req$uir%edL&eve'l"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tGr%oup&Sor't"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tGr%oup&Sor't"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tGr%oup&Ico'n"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tGr%oup&Ico'n"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("cou$nt"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("cou$nt"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("gif$tPr%ope&rty"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("gif$tPr%ope&rty"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("spe$cie%Typ&e"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("spe$cie%Typ&e"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("new$Com%bo"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("new$Com%bo"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ext$Des%c"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ext$Des%c"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ico$nAn%imU&rl"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ico$nAn%imU&rl"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ico$nAn%imT&ype"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ico$nAn%imT&ype"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("sou$ndU%rl"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("sou$ndU%rl"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap4.put(StringDecoder.AppUtils.stripNoiseChars("ext$Ani%mUr&l"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ext$Ani%mUr&l"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                a6F.b5 tableInfo4 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("gif$t_i%nfo"), hashMap4, hashSet7, hashSet8);
                a6F.b5 read4 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("gif$t_i%nfo"));
                if (!tableInfo4.equals(read4)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("gif$t_i%nfo&(ch'at.(str)eam*met+.vi,deo-cal.l.l/ib_0com1mon2s.m3ode4l.G5ift6Inf7o).8\n E9xpe:cte;d:\n") + tableInfo4 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read4);
                }
                HashMap hashMap5 = new HashMap(6);
                hashMap5.put(StringDecoder.AppUtils.stripNoiseChars("msg$Id"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("msg$Id"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                // Here uid is an ordinary column with first argument 0, and the entry above holds
                // the 1. The same holds for uid in the message and ticket maps further down, so it
                // must not be copied from the other tables' maps as is.
                hashMap5.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap5.put(StringDecoder.AppUtils.stripNoiseChars("rec$eiv%edT&ime"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("rec$eiv%edT&ime"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap5.put(StringDecoder.AppUtils.stripNoiseChars("msg$Rew%ard&Sta'te"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("msg$Rew%ard&Sta'te"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap5.put(StringDecoder.AppUtils.stripNoiseChars("spe$cie"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("spe$cie"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap5.put(StringDecoder.AppUtils.stripNoiseChars("ref$Id"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ref$Id"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                a6F.b5 tableInfo5 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"), hashMap5, hashSet9, hashSet10);
                a6F.b5 read5 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo"));
                if (!tableInfo5.equals(read5)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("msg$_re%war&d_i'nfo((ch)at.*str+eam,met-.vi.deo/cal0l.l1ib_2com3mon4s.m5ode6l.M7sgR8ewa9rdI:nfo;).\n< Ex=pec>ted?:\n") + tableInfo5 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read5);
                }
                HashMap hashMap6 = new HashMap(6);
                hashMap6.put(StringDecoder.AppUtils.stripNoiseChars("id"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("id"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap6.put(StringDecoder.AppUtils.stripNoiseChars("pat$h"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("pat$h"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap6.put(StringDecoder.AppUtils.stripNoiseChars("nam$e"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("nam$e"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                hashMap6.put(StringDecoder.AppUtils.stripNoiseChars("siz$e"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("siz$e"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap6.put(StringDecoder.AppUtils.stripNoiseChars("dur$ati%on"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("dur$ati%on"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap6.put(StringDecoder.AppUtils.stripNoiseChars("inv$ali%d"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("inv$ali%d"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                a6F.b5 tableInfo6 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("mus$ic_%inf&o"), hashMap6, hashSet11, hashSet12);
                a6F.b5 read6 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("mus$ic_%inf&o"));
                if (!tableInfo6.equals(read6)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("mus$ic_%inf&o(c'hat(.st)rea*mme+t.v,ide-oca.ll./lib0_co1mmo2ns.3mod4el.5Mus6icI7nfo8).\n9 Ex:pec;ted<:\n") + tableInfo6 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap7.put(StringDecoder.AppUtils.stripNoiseChars("acc$ess%Tok&en"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("acc$ess%Tok&en"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                a6F.b5 tableInfo7 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("acc$oun%t_i&nfo"), hashMap7, hashSet13, hashSet14);
                a6F.b5 read7 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("acc$oun%t_i&nfo"));
                if (!tableInfo7.equals(read7)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("acc$oun%t_i&nfo'(ch(at.)str*eam+met,.vi-deo.cal/l.l0ib_1com2mon3s.m4ode5l.A6cco7unt8Inf9o).:\n E;xpe<cte=d:\n") + tableInfo7 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read7);
                }
                HashMap hashMap8 = new HashMap(2);
                hashMap8.put(StringDecoder.AppUtils.stripNoiseChars("roo$m_i%d"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("roo$m_i%d"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap8.put(StringDecoder.AppUtils.stripNoiseChars("par$t_o%pen&_ch'at_(cou)nt"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("par$t_o%pen&_ch'at_(cou)nt"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                a6F.b5 tableInfo8 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"), hashMap8, hashSet15, hashSet16);
                a6F.b5 read8 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig"));
                if (!tableInfo8.equals(read8)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("dev$ice%_ro&om_'con(fig)(ch*at.+str,eam-met..vi/deo0cal1l.l2ib_3com4mon5s.m6ode7l.D8evi9ceR:oom;Con<fig=).\n> Ex?pec@tedA:\n") + tableInfo8 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read8);
                }
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put(StringDecoder.AppUtils.stripNoiseChars("msg$_uu%id"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("msg$_uu%id"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap9.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_a%cti&on"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("cal$l_a%cti&on"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap9.put(StringDecoder.AppUtils.stripNoiseChars("ts"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("ts"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap9.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                a6F.b5 tableInfo9 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"), hashMap9, hashSet17, hashSet18);
                a6F.b5 read9 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o"));
                if (!tableInfo9.equals(read9)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("nim$_me%ssa&ge_'inf(o(c)hat*.st+rea,mme-t.v.ide/oca0ll.1lib2_co3mmo4ns.5mod6el.7Nim8Mes9sag:eIn;fo)<.\n =Exp>ect?ed:@\n") + tableInfo9 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read9);
                }
                HashMap hashMap10 = new HashMap(2);
                hashMap10.put(StringDecoder.AppUtils.stripNoiseChars("pay$_ta%g"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("pay$_ta%g"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap10.put(StringDecoder.AppUtils.stripNoiseChars("pay$_js%on"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("pay$_js%on"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                a6F.b5 tableInfo10 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("pay$_in%fo"), hashMap10, hashSet19, hashSet20);
                a6F.b5 read10 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("pay$_in%fo"));
                if (!tableInfo10.equals(read10)) {
                    return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("pay$_in%fo(&cha't.s(tre)amm*et.+vid,eoc-all..li/b_c0omm1ons2.mo3del4.pa5y.P6ayI7nfo8).\n9 Ex:pec;ted<:\n") + tableInfo10 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read10);
                }
                HashMap hashMap11 = new HashMap(6);
                hashMap11.put(StringDecoder.AppUtils.stripNoiseChars("liv$e_i%d"), new a6F.b5.b5_2(1, StringDecoder.AppUtils.stripNoiseChars("liv$e_i%d"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap11.put(StringDecoder.AppUtils.stripNoiseChars("f_s$ec"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("f_s$ec"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap11.put(StringDecoder.AppUtils.stripNoiseChars("las$t_s%tar&t_t's"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("las$t_s%tar&t_t's"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap11.put(StringDecoder.AppUtils.stripNoiseChars("w_s$ec"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("w_s$ec"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                hashMap11.put(StringDecoder.AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("uid"), StringDecoder.AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                hashMap11.put(StringDecoder.AppUtils.stripNoiseChars("is_$inv%ali&d"), new a6F.b5.b5_2(0, StringDecoder.AppUtils.stripNoiseChars("is_$inv%ali&d"), StringDecoder.AppUtils.stripNoiseChars("INT$EGE%R"), null, true, 1));
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(0);
                a6F.b5 tableInfo11 = new a6F.b5(StringDecoder.AppUtils.stripNoiseChars("tic$ket%_en&tit'y"), hashMap11, hashSet21, hashSet22);
                a6F.b5 read11 = a6F.b5.b5(supportSQLiteDatabase, StringDecoder.AppUtils.stripNoiseChars("tic$ket%_en&tit'y"));
                // The last table inverts the test. Equality here is the only path in this method
                // that reports success, and it is the only place a null message is returned.
                if (tableInfo11.equals(read11)) {
                    return new a4I.oF.cx(true, null);
                }
                return new a4I.oF.cx(false, StringDecoder.AppUtils.stripNoiseChars("tic$ket%_en&tit'y(c(hat).st*rea+mme,t.v-ide.oca/ll.0lib1_co2mmo3ns.4mod5el.6Tic7ket8Ent9ity:).\n; Ex<pec=ted>:\n") + tableInfo11 + StringDecoder.AppUtils.stripNoiseChars("\n F$oun%d:\n") + read11);
            }

            @Override
            public final void aM(a3J.cx supportSQLiteDatabase) {
                if (DatingDataBase_Impl.this.fn != null) {
                    int size = DatingDataBase_Impl.this.fn.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.fn.get(i).b5();
                    }
                }
            }

            @Override
            public final void a7(a3J.cx supportSQLiteDatabase) {
                DatingDataBase_Impl.this.b5_5 = supportSQLiteDatabase;
                DatingDataBase_Impl.this.eG(supportSQLiteDatabase);
                if (DatingDataBase_Impl.this.fn != null) {
                    int size = DatingDataBase_Impl.this.fn.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.fn.get(i).n();
                    }
                }
            }

            @Override
            public final void bs() {
            }
        }, StringDecoder.AppUtils.stripNoiseChars("a7c$a09%c3f&a9c'730(461)143*ff6+c71,edf-2c"), StringDecoder.AppUtils.stripNoiseChars("890$471%ab4&561'c51(95d)df9*643+83a,15e-ce"));
        // The helper is combined with databaseConfiguration.b5 and databaseConfiguration.n.
        // Whatever databaseConfiguration.aM.b5 returns for that object is returned as is; no field
        // here keeps it.
        a3h.u_2.cx configuration = new a3h.u_2.cx(databaseConfiguration.b5, databaseConfiguration.n, openHelper);
        return databaseConfiguration.aM.b5(configuration);
    }

    @Override
    public final List<a5a.b5> cY() {
        return Arrays.asList(new a5a.b5[0]);
    }

    @Override
    public final Set<Class<Object>> fP() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> gh() {
        HashMap hashMap = new HashMap();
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

    @Override // chat.beltevik.videocall.lib_commons.database.DatingDataBase
    public final UserRepository getMigrationHelperDao() {
        // The local copy is taken under the lock and returned after it. The field is read again
        // only inside the synchronized block.
        UserInfoDao userInfoDao;
        // Once the instance exists, callers return here without locking. This relies on the field
        // being volatile.
        if (this.userInfoDao != null) {
            return this.userInfoDao;
        }
        synchronized (this) {
            // Checked again under the lock. Two threads that both saw null above would otherwise
            // each build an instance, and one caller would keep a DAO the field no longer holds.
            if (this.userInfoDao == null) {
                this.userInfoDao = new UserInfoDao(this);
            }
            userInfoDao = this.userInfoDao;
        }
        return userInfoDao;
    }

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
