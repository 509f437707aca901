/*
 * Declares the SQLite schema history of nine tables as data and returns it through
 * getTableDefinitions. Each private build method creates a ColumnDef from a table name and chains
 * addVersion calls, one anonymous ColumnDef.Version for each schema number at which that table
 * changed, written in ascending order. Each version supplies two string arrays: the statements
 * that move the previous shape to this one, and the full list that builds this shape from nothing.
 * Every table name and statement is a literal passed through AppUtils.stripNoiseChars at the
 * moment it is requested. Nothing is cached, so each call builds new objects. Two public getters
 * return the names of the team and super team tables.
 */
package com.netease.nimlib.database;

import app.text.AppUtils;
import com.netease.nimlib.database.sqlite.ColumnDef;

/**
 * 数据表Version
 */
public class TableSchemas {
    // 超级群名称
    public static String getSuperTeamName() {
        // Passes stripNoiseChars the same literal that buildSuperTeamTable uses for its ColumnDef
        // name, so this returns the name that definition is built with. Edit both together or the
        // two will disagree. The string is recomputed on every call.
        return AppUtils.stripNoiseChars("sup$er_%tea&m");
    }

    /**
     * Returns the name of the table built by buildTeamTable, computed from the identical literal.
     * The two places must change together to stay equal.
     */
    public static String getTeamName() {
        return AppUtils.stripNoiseChars("tea$m");
    }

    /**
     * Collects every table definition this class knows into one array and calls each builder once
     * per call. Every invocation therefore allocates nine new ColumnDef objects and their Version
     * subclasses. A new table is only included if its builder is added to this array.
     */
    public static ColumnDef[] getTableDefinitions() {

        // The entries follow no schema order: the first starts at version 1, the super team and
        // super user entries start at 13, and the last starts at 14. Nothing in this class sorts
        // the array.
        return new ColumnDef[]{
                buildTeamTable(), buildUserTable(), buildUserInfoTable(), buildFriendTable(),
                buildUserTagTable(), buildRobotTable(), buildSuperTeamTable(), buildSuperUserTable(),
                buildSyncCrossProcessTable()
        };
    }

    /**
     * Defines the super user table across three schema steps: 13, 16 and 18. Each version repeats
     * the complete create list, so every version's list stands on its own without the earlier
     * upgrade lists.
     */
    private static ColumnDef buildSuperUserTable() {
        // The name is converted on each build call. It is not shared with getSuperTeamName, which
        // uses a different literal.
        return new ColumnDef(AppUtils.stripNoiseChars("sup$er_%tus&er"))
                // version 13
                .addVersion(new ColumnDef.Version(13) {
                    // Version 13 is the first entry in this chain, so there is no earlier shape of
                    // this table to change.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null stands for "no upgrade statements" at the table's first step,
                        // rather than an empty array.
                        return null;
                    }

                    // The create list for step 13 is one table statement followed by two index
                    // statements. The table comes first because an index can only be built on a
                    // table that already exists.
                    @Override
                    public String[] getCreateStatements() {
                        // A new three-element array is built on every call. The two index literals
                        // are identical across steps 13, 16 and 18; only the table statement
                        // grows.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sup-er_.tus/er(0tid1 Va2rch3ar(416)5 NO6T N7ULL8, a9cco:unt; Va<rch=ar(>32)? NO@T NAULLB, tCypeD InEtegFer,G niHck IVarJchaKr(3L2),M biNts OIntPegeQr, RjoiSn_tTimeU InVtegWer,X vaYlidZ In[teg\\er,] cu^sto_m V`arcaharb(32c), dmutee Ifnteggerh DEiFAUjLT k0, linvmitonr_aoccipd Vqarcrhars(32t) DuEFAvULTw NUxLL)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. st/use0r_t1id_2acc3oun4t_i5nde6x o7n s8upe9r_t:use;r(t<id,= ac>cou?nt)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,stu-ser._ti/d_i0nde1x o2n s3upe4r_t5use6r(t7id)")
                        };
                    }


                })
                // version 16
                .addVersion(new ColumnDef.Version(16) {
                    // Step 16 follows 13 directly in this chain, so its upgrade list holds only
                    // the single change named in its comment.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // The trailing comma after the only element is legal in a Java array
                        // initializer and adds no entry, so the array has length one.
                        return new String[]{
                                // follow_account_ids
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'sup(er_)tus*er +ADD, CO-LUM.N f/oll0ow_1acc2oun3t_i4ds 5Var6cha7r(180249) D:EFA;ULT< NU=LL"),
                        };
                    }

                    // Returns the step-13 create list with the table statement replaced by a
                    // longer one. The two index statements carry over unchanged.
                    @Override
                    public String[] getCreateStatements() {
                        // Keep the column named in the step-16 upgrade in this table statement
                        // too. Otherwise a table created directly at this step would differ from
                        // one brought up from step 13.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sup-er_.tus/er(0tid1 Va2rch3ar(416)5 NO6T N7ULL8, a9cco:unt; Va<rch=ar(>32)? NO@T NAULLB, tCypeD InEtegFer,G niHck IVarJchaKr(3L2),M biNts OIntPegeQr, RjoiSn_tTimeU InVtegWer,X vaYlidZ In[teg\\er,] cu^sto_m V`arcaharb(32c), dmutee Ifnteggerh DEiFAUjLT k0, linvmitonr_aoccipd Vqarcrhars(32t) DuEFAvULTw NUxLL,yfolzlow{_ac|cou}nt_~ids  Va!rch\"ar(#102$4) %DEF&AUL'T N(ULL))"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. st/use0r_t1id_2acc3oun4t_i5nde6x o7n s8upe9r_t:use;r(t<id,= ac>cou?nt)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,stu-ser._ti/d_i0nde1x o2n s3upe4r_t5use6r(t7id)")
                        };
                    }


                })
                // version 18   update_time
                .addVersion(new ColumnDef.Version(18) {
                    // Step 18's upgrade list holds two statements, returned in the order listed.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Two elements with a trailing comma, so the array length is two.
                        return new String[]{
                                // update_time
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'sup(er_)tus*er +ADD, CO-LUM.N u/pda0te_1tim2e I3nte4ger"),
                                // follow_account_ids
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'sup(er_)tus*er +ADD, CO-LUM.N f/oll0ow_1acc2oun3t_i4ds 5Var6cha7r(180249) D:EFA;ULT< NU=LL"),
                        };
                    }

                    // The step-18 create list is the newest shape of this table and matches 18,
                    // the highest schema number defined anywhere in this class.
                    @Override
                    public String[] getCreateStatements() {
                        // The same three-entry pattern as steps 13 and 16: table first, then the
                        // two unchanged index statements.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sup-er_.tus/er(0tid1 Va2rch3ar(416)5 NO6T N7ULL8, a9cco:unt; Va<rch=ar(>32)? NO@T NAULLB, tCypeD InEtegFer,G niHck IVarJchaKr(3L2),M biNts OIntPegeQr, RjoiSn_tTimeU InVtegWer,X vaYlidZ In[teg\\er,] cu^sto_m V`arcaharb(32c), dmutee Ifnteggerh DEiFAUjLT k0, linvmitonr_aoccipd Vqarcrhars(32t) DuEFAvULTw NUxLL,y upzdat{e_t|ime} In~teg er,! fo\"llo#w_a$cco%unt&_id's V(arc)har*(10+24), DE-FAU.LT /NUL0L)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. st/use0r_t1id_2acc3oun4t_i5nde6x o7n s8upe9r_t:use;r(t<id,= ac>cou?nt)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,stu-ser._ti/d_i0nde1x o2n s3upe4r_t5use6r(t7id)")
                        };
                    }


                });

    }

    /**
     * Defines the super team table with a single step, 13, so within this chain its shape has
     * never changed.
     */
    private static ColumnDef buildSuperTeamTable() {
        // Uses the same literal as getSuperTeamName, which keeps that getter's result equal to
        // this table's name.
        return new ColumnDef(AppUtils.stripNoiseChars("sup$er_%tea&m"))
                // version 13
                .addVersion(new ColumnDef.Version(13) {
                    // This is the table's only version, so its upgrade list is empty and its
                    // create list is the current shape.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // There is no predecessor to upgrade from, hence null.
                        return null;
                    }

                    // Returns the table statement and two index statements. The table comes first
                    // so the indexes have a table to attach to.
                    @Override
                    public String[] getCreateStatements() {
                        // A new array is built on each call, so callers cannot rely on getting the
                        // same instance twice.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sup-er_.tea/m(i0d V1arc2har3(164) N5OT 6NUL7L P8RIM9ARY: KE;Y, <nam=e V>arc?har@(32A) NBOT CNULDL, EcreFatoGr VHarcIharJ(32K) NLOT MNULNL, OtypPe IQnteRgerS, lTeveUl IVnteWgerX, vYaliZd_f[lag\\, I]nte^ger_, c`ounat Ibntecgerd, meembfer_gtt hIntiegejr, kintlrodmucen TEoXT,p anqnourncesmentt TuEXTv, dwimexn Vyarczhar{(32|), }con~fig  TE!XT,\"tim#eta$g I%nte&ger', e(xte)nsi*on +TEX,T,c-rea.te_/tim0e I1nte2ger3, j4oin5_mo6de 7Int8ege9r, :mem;ber<_fl=ag >Int?ege@r, AextB_seCrveDr TEEXTF, bGitsH InItegJer,K icLon MVarNchaOr(1P024Q), Rbe_SinvTiteU_moVde WIntXegeYr DZEFA[ULT\\ 0,] in^vit_e_m`odea Inbtegcer dDEFeAULfT 0g, uhpdaite_jtinkfo_lmodme Innteogerp DEqFAUrLT s0, tupduatev_cuwstoxm_myodez In{teg|er }DEF~AUL T 0!, a\"ll_#mut$e I%nte&ger' DE(FAU)LT *0)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_i.d_i/nde0x o1n s2upe3r_t4eam5(id6)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_v.ali/d_t0ype1_in2dex3 on4 su5per6_te7am(8val9id_:fla;g,m<emb=er_>fla?g,t@ypeA)")
                        };
                    }


                });
    }

    /**
     * Defines the team table across five steps: 1, 3, 4, 8 and 9. It is the only table here whose
     * history starts at version 1.
     */
    private static ColumnDef buildTeamTable() {
        // Same literal as getTeamName, so that getter returns this table's name.
        return new ColumnDef(AppUtils.stripNoiseChars("tea$m"))
                // version 1
                .addVersion(new ColumnDef.Version(1) {
                    // Version 1 is this table's first step, so nothing precedes it.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null marks that there are no upgrade statements at the first step.
                        return null;
                    }

                    // At step 1 the create list holds two statements: the table and one index.
                    // From step 3 on, a second index statement is appended, making three.
                    @Override
                    public String[] getCreateStatements() {
                        // The table statement comes before the index because the index refers to
                        // the table.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m(i.d V/arc0har1(162) N3OT 4NUL5L P6RIM7ARY8 KE9Y, :nam;e V<arc=har>(32?) N@OT ANULBL, CcreDatoEr VFarcGharH(32I) NJOT KNULLL, MtypNe IOntePgerQ, lReveSl ITnteUgerV, vWaliXd_fYlagZ, I[nte\\ger], c^oun_t I`nteagerb, mcembder_ett fIntgegehr, iintjrodkucel TEmXT,n anonoupnceqmenrt TsEXTt, duimevn Vwarcxhary(32z), {con|fig} TE~XT,  ti!met\"ag #Int$ege%r)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_i.d_i/nde0x o1n t2eam3(id4)")
                        };
                    }


                })
                // version 3
                .addVersion(new ColumnDef.Version(3) {
                    // Step 3 adds four columns, one statement each, as the comments above each
                    // entry name them.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Four elements, one per named column, and no trailing comma.
                        return new String[]{
                                // extension
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *ext+ens,ion- TE.XT"),
                                // create_time
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *cre+ate,_ti-me .Int/ege0r"),
                                // join_mode
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *joi+n_m,ode- In.teg/er"),
                                // member_flag
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *mem+ber,_fl-ag .Int/ege0r")
                        };
                    }

                    // Step 3's create list grows to three statements: the table, the index from
                    // step 1, and a second index statement that first appears here.
                    @Override
                    public String[] getCreateStatements() {
                        // This table statement must include the four columns from the step-3
                        // upgrade, so that a table created here and one brought up from step 1 end
                        // at the same shape.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m(i.d V/arc0har1(162) N3OT 4NUL5L P6RIM7ARY8 KE9Y, :nam;e V<arc=har>(32?) N@OT ANULBL, CcreDatoEr VFarcGharH(32I) NJOT KNULLL, MtypNe IOntePgerQ, lReveSl ITnteUgerV, vWaliXd_fYlagZ, I[nte\\ger], c^oun_t I`nteagerb, mcembder_ett fIntgegehr, iintjrodkucel TEmXT,n anonoupnceqmenrt TsEXTt, duimevn Vwarcxhary(32z), {con|fig} TE~XT,  ti!met\"ag #Int$ege%r, &ext'ens(ion) TE*XT,+ cr,eat-e_t.ime/ In0teg1er,2 jo3in_4mod5e I6nte7ger8, m9emb:er_;fla<g I=nte>ger?)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_i.d_i/nde0x o1n t2eam3(id4)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_v.ali/d_t0ype1_in2dex3 on4 te5am(6val7id_8fla9g,m:emb;er_<fla=g,t>ype?)")
                        };
                    }


                })
                // version 4
                .addVersion(new ColumnDef.Version(4) {
                    // Step 4 adds two columns on top of step 3.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Two entries; the trailing comma adds none.
                        return new String[]{
                                // ext_server
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *ext+_se,rve-r T.EXT"),
                                // bits
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *bit+s I,nte-ger"),
                        };
                    }

                    // Same three-statement create list as step 3 with a longer table statement.
                    // The two index literals are unchanged.
                    @Override
                    public String[] getCreateStatements() {
                        // Must carry every column from steps 1, 3 and 4, so a table created here
                        // matches one upgraded from step 1 through steps 3 and 4.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m(i.d V/arc0har1(162) N3OT 4NUL5L P6RIM7ARY8 KE9Y, :nam;e V<arc=har>(32?) N@OT ANULBL, CcreDatoEr VFarcGharH(32I) NJOT KNULLL, MtypNe IOntePgerQ, lReveSl ITnteUgerV, vWaliXd_fYlagZ, I[nte\\ger], c^oun_t I`nteagerb, mcembder_ett fIntgegehr, iintjrodkucel TEmXT,n anonoupnceqmenrt TsEXTt, duimevn Vwarcxhary(32z), {con|fig} TE~XT, tim!eta\"g I#nte$ger%, e&xte'nsi(on )TEX*T,c+rea,te_-tim.e I/nte0ger1, j2oin3_mo4de 5Int6ege7r, 8mem9ber:_fl;ag <Int=ege>r,e?xt_@serAverB TECXT,DbitEs IFnteGgerH)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_i.d_i/nde0x o1n t2eam3(id4)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_v.ali/d_t0ype1_in2dex3 on4 te5am(6val7id_8fla9g,m:emb;er_<fla=g,t>ype?)")
                        };
                    }


                })
                // version 8  add team icon
                .addVersion(new ColumnDef.Version(8) {
                    // Step 8 adds five columns in one step, the largest upgrade list in this
                    // class. For example, going from the step-4 shape to step 9 spans this list of
                    // five and the step-9 list of one, six statements in all.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Five entries; the trailing comma after the last adds none.
                        return new String[]{
                                // icon
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *ico+n V,arc-har.(10/24)"),
                                // be_invite_mode
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *be_+inv,ite-_mo.de /Int0ege1r D2EFA3ULT4 0"),
                                // invite_mode
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *inv+ite,_mo-de .Int/ege0r D1EFA2ULT3 0"),
                                // update_tinfo_mode
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *upd+ate,_ti-nfo._mo/de 0Int1ege2r D3EFA4ULT5 0"),
                                // update_custom_mode
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *upd+ate,_cu-sto.m_m/ode0 In1teg2er 3DEF4AUL5T 0"),
                        };
                    }

                    // Create list for step 8: again three statements, with the index literals
                    // unchanged.
                    @Override
                    public String[] getCreateStatements() {
                        // Table statement covering all columns through step 8. Keep it in step
                        // with the upgrade lists of steps 3, 4 and 8.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m(i.d V/arc0har1(162) N3OT 4NUL5L P6RIM7ARY8 KE9Y, :nam;e V<arc=har>(32?) N@OT ANULBL, CcreDatoEr VFarcGharH(32I) NJOT KNULLL, MtypNe IOntePgerQ, lReveSl ITnteUgerV, vWaliXd_fYlagZ, I[nte\\ger], c^oun_t I`nteagerb, mcembder_ett fIntgegehr, iintjrodkucel TEmXT,n anonoupnceqmenrt TsEXTt, duimevn Vwarcxhary(32z), {con|fig} TE~XT, tim!eta\"g I#nte$ger%, e&xte'nsi(on )TEX*T,c+rea,te_-tim.e I/nte0ger1, j2oin3_mo4de 5Int6ege7r, 8mem9ber:_fl;ag <Int=ege>r, ?ext@_seArveBr TCEXTD, bEitsF InGtegHer,I icJon KVarLchaMr(1N024O), Pbe_QinvRiteS_moTde UIntVegeWr DXEFAYULTZ 0,[ in\\vit]e_m^ode_ In`tegaer bDEFcAULdT 0e, ufpdagte_htinifo_jmodke Ilntemgern DEoFAUpLT q0, rupdsatet_cuustovm_mwodex Inytegzer {DEF|AUL}T 0~)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_i.d_i/nde0x o1n t2eam3(id4)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_v.ali/d_t0ype1_in2dex3 on4 te5am(6val7id_8fla9g,m:emb;er_<fla=g,t>ype?)")
                        };
                    }


                })
                // version 9  add all_mute
                .addVersion(new ColumnDef.Version(9) {
                    // Step 9, the last for this table, adds one column.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // One element with a trailing comma, so the array has length one.
                        return new String[]{
                                // all_mute
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m A)DD *all+_mu,te -Int.ege/r D0EFA1ULT2 0"),
                        };
                    }

                    // The newest team create list: the step-8 list with the table statement
                    // extended.
                    @Override
                    public String[] getCreateStatements() {
                        // The index literals are identical to those of steps 3, 4 and 8, so only
                        // the table statement needs editing when a column is added at this step.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m(i.d V/arc0har1(162) N3OT 4NUL5L P6RIM7ARY8 KE9Y, :nam;e V<arc=har>(32?) N@OT ANULBL, CcreDatoEr VFarcGharH(32I) NJOT KNULLL, MtypNe IOntePgerQ, lReveSl ITnteUgerV, vWaliXd_fYlagZ, I[nte\\ger], c^oun_t I`nteagerb, mcembder_ett fIntgegehr, iintjrodkucel TEmXT,n anonoupnceqmenrt TsEXTt, duimevn Vwarcxhary(32z), {con|fig} TE~XT, tim!eta\"g I#nte$ger%, e&xte'nsi(on )TEX*T,c+rea,te_-tim.e I/nte0ger1, j2oin3_mo4de 5Int6ege7r, 8mem9ber:_fl;ag <Int=ege>r, ?ext@_seArveBr TCEXTD, bEitsF InGtegHer,I icJon KVarLchaMr(1N024O), Pbe_QinvRiteS_moTde UIntVegeWr DXEFAYULTZ 0,[ in\\vit]e_m^ode_ In`tegaer bDEFcAULdT 0e, ufpdagte_htinifo_jmodke Ilntemgern DEoFAUpLT q0, rupdsatet_cuustovm_mwodex Inytegzer {DEF|AUL}T 0~, a ll_!mut\"e I#nte$ger% DE&FAU'LT (0)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_i.d_i/nde0x o1n t2eam3(id4)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tea-m_v.ali/d_t0ype1_in2dex3 on4 te5am(6val7id_8fla9g,m:emb;er_<fla=g,t>ype?)")
                        };
                    }


                });
    }

    /**
     * Defines the user table over six steps: 2, 7, 8, 12, 16 and 18, the longest chain in this
     * class.
     */
    private static ColumnDef buildUserTable() {
        // This name literal is not tied to any public getter in this class.
        return new ColumnDef(AppUtils.stripNoiseChars("tus$er"))
                // version 2
                .addVersion(new ColumnDef.Version(2) {
                    // Step 2 is this table's first, so there is nothing to upgrade.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null for the initial step, as in every first version here.
                        return null;
                    }

                    // Every step of this table returns three statements: the table, then two index
                    // statements, in that order.
                    @Override
                    public String[] getCreateStatements() {
                        // The two index literals here repeat unchanged in all six steps of this
                        // table.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tus-er(.tid/ Va0rch1ar(216)3 NO4T N5ULL6, a7cco8unt9 Va:rch;ar(<32)= NO>T N?ULL@, tAypeB InCtegDer,E niFck GVarHchaIr(3J2),K biLts MIntNegeOr, PjoiQn_tRimeS InTtegUer V)"),
                                // index of account and tid
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. tu/ser0_ti1d_a2cco3unt4_in5dex6 on7 tu8ser9(ti:d, ;acc<oun=t)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tus-er_.tid/_in0dex1 on2 tu3ser4(ti5d)")
                        };
                    }


                })
                // version 7
                .addVersion(new ColumnDef.Version(7) {
                    // Step 7 adds one column to the step-2 shape.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // One entry; the trailing comma adds nothing.
                        return new String[]{
                                // valid
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N v-ali.d I/NTE0GER1 de2fau3lt 41"),
                        };
                    }

                    // Step-7 create list, with the table statement extended by the column added
                    // above.
                    @Override
                    public String[] getCreateStatements() {
                        // The index statements are the same two as at step 2.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tus-er(.tid/ Va0rch1ar(216)3 NO4T N5ULL6, a7cco8unt9 Va:rch;ar(<32)= NO>T N?ULL@, tAypeB InCtegDer,E niFck GVarHchaIr(3J2),K biLts MIntNegeOr, PjoiQn_tRimeS InTtegUer,V vaWlidX InYtegZer)"),
                                // index of account and tid
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. tu/ser0_ti1d_a2cco3unt4_in5dex6 on7 tu8ser9(ti:d, ;acc<oun=t)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tus-er_.tid/_in0dex1 on2 tu3ser4(ti5d)")
                        };
                    }


                })
                // version 8
                .addVersion(new ColumnDef.Version(8) {
                    // Step 8 adds two columns, each in its own statement.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Two entries once the trailing comma is discounted.
                        return new String[]{
                                // custom
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N c-ust.om /Var0cha1r(120243)"),
                                // mute
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N m-ute. In/teg0er 1DEF2AUL3T 0"),
                        };
                    }

                    // Create list for step 8, covering the columns of steps 2, 7 and 8.
                    @Override
                    public String[] getCreateStatements() {
                        // The table statement must list the step-8 columns, so a table made here
                        // equals one upgraded from step 2 through steps 7 and 8.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tus-er(.tid/ Va0rch1ar(216)3 NO4T N5ULL6, a7cco8unt9 Va:rch;ar(<32)= NO>T N?ULL@, tAypeB InCtegDer,E niFck GVarHchaIr(3J2),K biLts MIntNegeOr, PjoiQn_tRimeS InTtegUer,V vaWlidX InYtegZer,[ cu\\sto]m V^arc_har`(10a24)b, mcuted Inetegfer gDEFhAULiT 0j)"),
                                // index of account and tid
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. tu/ser0_ti1d_a2cco3unt4_in5dex6 on7 tu8ser9(ti:d, ;acc<oun=t)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tus-er_.tid/_in0dex1 on2 tu3ser4(ti5d)")
                        };
                    }


                })
                // version 12
                .addVersion(new ColumnDef.Version(12) {
                    // Step 12 adds one column.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // A single entry without a trailing comma.
                        return new String[]{
                                // invitor_accid
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N i-nvi.tor/_ac0cid1 Va2rch3ar(432)5 DE6FAU7LT 8NUL9L")
                        };
                    }

                    // Create list for step 12; the index statements are unchanged.
                    @Override
                    public String[] getCreateStatements() {
                        // Table statement covering all columns through step 12.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tus-er(.tid/ Va0rch1ar(216)3 NO4T N5ULL6, a7cco8unt9 Va:rch;ar(<32)= NO>T N?ULL@, tAypeB InCtegDer,E niFck GVarHchaIr(3J2),K biLts MIntNegeOr, PjoiQn_tRimeS InTtegUer,V vaWlidX InYtegZer,[ cu\\sto]m V^arc_har`(10a24)b, mcuted Inetegfer gDEFhAULiT 0j, iknviltorm_acncido Vaprchqar(r32)s DEtFAUuLT vNULwL)"),
                                // index of account and tid
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. tu/ser0_ti1d_a2cco3unt4_in5dex6 on7 tu8ser9(ti:d, ;acc<oun=t)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tus-er_.tid/_in0dex1 on2 tu3ser4(ti5d)")
                        };
                    }


                })
                // version 16 follow_account_ids
                .addVersion(new ColumnDef.Version(16) {
                    // Step 16 adds one column, as named in the comment on this version.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // A single entry.
                        return new String[]{
                                // follow_account_ids
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N f-oll.ow_/acc0oun1t_i2ds 3Var4cha5r(160247) D8EFA9ULT: NU;LL")
                        };
                    }

                    // Create list for step 16, still three statements.
                    @Override
                    public String[] getCreateStatements() {
                        // Table statement extended for step 16; the indexes are unchanged.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tus-er(.tid/ Va0rch1ar(216)3 NO4T N5ULL6, a7cco8unt9 Va:rch;ar(<32)= NO>T N?ULL@, tAypeB InCtegDer,E niFck GVarHchaIr(3J2),K biLts MIntNegeOr, PjoiQn_tRimeS InTtegUer,V vaWlidX InYtegZer,[ cu\\sto]m V^arc_har`(10a24)b, mcuted Inetegfer gDEFhAULiT 0j, iknviltorm_acncido Vaprchqar(r32)s DEtFAUuLT vNULwL, xfolylowz_ac{cou|nt_}ids~ Va rch!ar(\"102#4) $DEF%AUL&T N'ULL()"),
                                // index of account and tid
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. tu/ser0_ti1d_a2cco3unt4_in5dex6 on7 tu8ser9(ti:d, ;acc<oun=t)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tus-er_.tid/_in0dex1 on2 tu3ser4(ti5d)")
                        };
                    }


                })
                // version 18 update_time
                .addVersion(new ColumnDef.Version(18) {
                    // Step 18 returns two upgrade statements, in the order listed.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Two entries, no trailing comma.
                        return new String[]{
                                // update_time
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N u-pda.te_/tim0e I1nte2ger"),
                                // follow_account_ids
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tus(er )ADD* CO+LUM,N f-oll.ow_/acc0oun1t_i2ds 3Var4cha5r(160247) D8EFA9ULT: NU;LL")
                        };
                    }

                    // The newest user create list, matching schema number 18.
                    @Override
                    public String[] getCreateStatements() {
                        // Three statements as at every step; only the table statement differs from
                        // step 16.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tus-er(.tid/ Va0rch1ar(216)3 NO4T N5ULL6, a7cco8unt9 Va:rch;ar(<32)= NO>T N?ULL@, tAypeB InCtegDer,E niFck GVarHchaIr(3J2),K biLts MIntNegeOr, PjoiQn_tRimeS InTtegUer,V vaWlidX InYtegZer,[ cu\\sto]m V^arc_har`(10a24)b, mcuted Inetegfer gDEFhAULiT 0j, iknviltorm_acncido Vaprchqar(r32)s DEtFAUuLT vNULwL, xupdyatez_ti{me |Int}ege~r,  fol!low\"_ac#cou$nt_%ids& Va'rch(ar()102*4) +DEF,AUL-T N.ULL/)"),
                                // index of account and tid
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. tu/ser0_ti1d_a2cco3unt4_in5dex6 on7 tu8ser9(ti:d, ;acc<oun=t)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,tus-er_.tid/_in0dex1 on2 tu3ser4(ti5d)")
                        };
                    }


                });
    }

    /**
     * Defines the user info table over two steps, 6 and 17.
     */
    private static ColumnDef buildUserInfoTable() {
        // The name is built from its own literal; no getter in this class returns it.
        return new ColumnDef(AppUtils.stripNoiseChars("uin$fo"))
                // version 6
                .addVersion(new ColumnDef.Version(6) {
                    // Step 6 is this table's first.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null, since there is no earlier shape.
                        return null;
                    }

                    // Two statements: the table, then one index that depends on it.
                    @Override
                    public String[] getCreateStatements() {
                        // The index statement is identical in both steps of this table.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,uin-fo(.acc/oun0t V1arc2har3(324) P5RIM6ARY7 KE8Y N9OT :NUL;L, <nam=e V>arc?har@(32A) NBOT CNULDL, EicoFn VGarcHharI(25J6) KDEFLAULMT NNULLO, sPignQ VaRrchSar(T256U) DVEFAWULTX NUYLL,Z ge[nde\\r I]nte^ger_ DE`FAUaLT b0, cemadil eVarfchagr(6h4) iDEFjAULkT NlULLm, bnirtoh Vparcqharr(16s) DtEFAuULTv NUwLL,x moybilze V{arc|har}(32~) D EFA!ULT\" NU#LL,$ ex% Va&rch'ar((102)4) *DEF+AUL,T N-ULL., u/pda0tet1ime2 LO3NG 4DEF5AUL6T 07)"),
                                // index of account and updatetime
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,uin-fo_.acc/oun0t_u1pda2tet3ime4_in5dex6 on7 ui8nfo9(ac:cou;nt,< up=dat>eti?me)")
                        };
                    }


                })
                // version 17
                .addVersion(new ColumnDef.Version(17) {
                    // Step 17 adds one column to the step-6 shape.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // One entry.
                        return new String[]{
                                // add createtime
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'uin(fo )ADD* CO+LUM,N c-rea.tet/ime0 LO1NG 2DEF3AUL4T 0")
                        };
                    }

                    // Create list for step 17, still two statements.
                    @Override
                    public String[] getCreateStatements() {
                        // Table statement extended with the step-17 column. Keep it in step with
                        // the upgrade list above.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,uin-fo(.acc/oun0t V1arc2har3(324) P5RIM6ARY7 KE8Y N9OT :NUL;L, <nam=e V>arc?har@(32A) NBOT CNULDL, EicoFn VGarcHharI(25J6) KDEFLAULMT NNULLO, sPignQ VaRrchSar(T256U) DVEFAWULTX NUYLL,Z ge[nde\\r I]nte^ger_ DE`FAUaLT b0, cemadil eVarfchagr(6h4) iDEFjAULkT NlULLm, bnirtoh Vparcqharr(16s) DtEFAuULTv NUwLL,x moybilze V{arc|har}(32~) D EFA!ULT\" NU#LL,$ ex% Va&rch'ar((102)4) *DEF+AUL,T N-ULL., c/rea0tet1ime2 LO3NG 4DEF5AUL6T 07, u8pda9tet:ime; LO<NG =DEF>AUL?T 0@)"),
                                // index of account and updatetime
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,uin-fo_.acc/oun0t_u1pda2tet3ime4_in5dex6 on7 ui8nfo9(ac:cou;nt,< up=dat>eti?me)")
                        };
                    }


                });
    }

    /**
     * Defines the friend table over steps 5 and 11.
     */
    private static ColumnDef buildFriendTable() {
        // The name comes from its own literal; no getter returns it.
        return new ColumnDef(AppUtils.stripNoiseChars("fri$end"))
                // version 5
                .addVersion(new ColumnDef.Version(5) {
                    // Step 5 is the first for this table.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null, as there is nothing before step 5.
                        return null;
                    }

                    // The table statement, then one index on it.
                    @Override
                    public String[] getCreateStatements() {
                        // This index literal is reused unchanged at step 11.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,fri-end.(ac/cou0nt 1Var2cha3r(342) 5PRI6MAR7Y K8EY 9NOT: NU;LL,< fl=ag >Int?ege@r, AbefBlagC InDtegEer,F soGurcHe IInteJgerK, aLliaMs VNarcOharP(32Q), RbitSs LTongU, eVx VWarcXharY(32Z), [cre\\ate]tim^e L_ong`, uapdabtetcimed Loeng)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,fri-end._ac/cou0nt_1ind2ex 3on 4fri5end6(ac7cou8nt)")
                        };
                    }


                })
                // version 11
                .addVersion(new ColumnDef.Version(11) {
                    // Step 11 adds one column.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // One entry after discounting the trailing comma.
                        return new String[]{
                                // serverex
                                AppUtils.stripNoiseChars("ALT$ER % TA&BLE' fr(ien)d A*DD +COL,UMN- se.rve/rex0 Va1rch2ar(32564) "),
                        };
                    }

                    // Create list for step 11, two statements.
                    @Override
                    public String[] getCreateStatements() {
                        // Table statement extended with the step-11 column; the index is
                        // unchanged.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,fri-end.(ac/cou0nt 1Var2cha3r(342) 5PRI6MAR7Y K8EY 9NOT: NU;LL,< fl=ag >Int?ege@r, AbefBlagC InDtegEer,F soGurcHe IInteJgerK, aLliaMs VNarcOharP(32Q), RbitSs LTongU, eVx VWarcXharY(32Z), [cre\\ate]tim^e L_ong`, uapdabtetcimed Loeng f,segrvehrexi Vajrchkar(l256m))"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,fri-end._ac/cou0nt_1ind2ex 3on 4fri5end6(ac7cou8nt)")
                        };
                    }


                });
    }

    /**
     * Defines the user tag table with a single step, 5, which it shares as a number with the
     * friend table's first step.
     */
    private static ColumnDef buildUserTagTable() {
        // The name comes from its own literal, used only by this builder.
        return new ColumnDef(AppUtils.stripNoiseChars("use$r_t%ag"))
                // version 5
                .addVersion(new ColumnDef.Version(5) {
                    // This is the table's only version.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null, since there is no earlier step.
                        return null;
                    }

                    // Table then one index, returned in a new array on each call.
                    @Override
                    public String[] getCreateStatements() {
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,use-r_t.ag(/acc0oun1t V2arc3har4(325) P6RIM7ARY8 KE9Y N:OT ;NUL<L, =mut>e I?nte@gerA, bBlacCk IDnteEgerF, cGreaHtetIimeJ LoKng,L upMdatNetiOme PLonQg)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,use-r_t.ag_/acc0oun1t_i2nde3x o4n u5ser6_ta7g(a8cco9unt:)")
                        };
                    }


                });
    }

    /**
     * Defines the robot table with a single step, 10.
     */
    private static ColumnDef buildRobotTable() {
        // The name comes from its own literal, used only here.
        return new ColumnDef(AppUtils.stripNoiseChars("rob$ot"))
                // version 10
                .addVersion(new ColumnDef.Version(10) {
                    // This is the table's only version.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null, since nothing precedes step 10.
                        return null;
                    }

                    // The table statement, then one index statement; the order lets the index find
                    // its table.
                    @Override
                    public String[] getCreateStatements() {
                        // A new two-element array on every call.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,rob-ot(.acc/oun0t V1arc2har3(324) P5RIM6ARY7 KE8Y N9OT :NUL;L, <nam=e V>arc?har@(32A) DBEFACULTD NUELL,F icGon HVarIchaJr(2K56)L DEMFAUNLT ONULPL, QintRro SVarTchaUr(2V56)W DEXFAUYLT ZNUL[L, \\cre]ate^tim_e L`ONGa DEbFAUcLT d0, eupdfategtimhe LiONGj DEkFAUlLT m0,bnotiod Vparcqharr(32s) DtEFAuULTv NUwLL)"),
                                // index
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,rob-ot_.acc/oun0t_b1oti2d_i3nde4x o5n r6obo7t(a8cco9unt:, b;oti<d)")
                        };
                    }


                });
    }

    // 跨进程同步信息
    private static ColumnDef buildSyncCrossProcessTable() {
        // Defines this table with a single step, 14. The name comes from a literal used nowhere
        // else.
        return new ColumnDef(AppUtils.stripNoiseChars("syn$c_c%ros&s_p'roc(ess"))
                // version 14
                .addVersion(new ColumnDef.Version(14) {
                    // This is the table's only version.
                    @Override
                    public String[] getUpgradeStatements(ColumnDef.Version old) {
                        // Null, since nothing precedes step 14.
                        return null;
                    }

                    // The table, then one index statement; unlike the other builders, the index
                    // entry here has no comment of its own.
                    @Override
                    public String[] getCreateStatements() {
                        // A new two-element array is built on every call.
                        return new String[]{
                                // create table if not exists
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,syn-c_c.ros/s_p0roc1ess2(ke3y V4arc5har6(647) P8RIM9ARY: KE;Y N<OT =NUL>L, ?lon@g_vAaluBe LCONGD DEEFAUFLT G0)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,syn-c_c.ros/s_p0roc1ess2_ke3y_i4nde5x o6n s7ync8_cr9oss:_pr;oce<ss(=key>)")
                        };
                    }


                });
    }
}
