/*
 * Builds a fixed list of ColumnDef objects, each carrying a chain of numbered Migration instances
 * whose two overridden methods return arrays of strings produced by AppUtils.stripNoiseChars.
 * getAllSchemas calls nineteen private builders and returns their results in one array. Each
 * builder constructs a ColumnDef from a stripped name and chains addMigration calls in ascending
 * migration number. getVersion reports 31, the highest number passed to any Migration here. No
 * state is kept between calls, so each call to getAllSchemas creates new ColumnDef and Migration
 * objects.
 */
package com.netease.nimlib.database;

import app.text.AppUtils;
import com.netease.nimlib.database.sqlite.ColumnDef;
import com.netease.nimlib.database.sqlite.ColumnDef.Migration;

/**
 * Has only static methods and no fields. Adding a definition means writing a private builder and
 * listing it in getAllSchemas. Raise getVersion if the new highest Migration number exceeds 31.
 */
public class DatabaseSchemas {

    /**
     * Returns a new 19-element array on every call, in exactly the listed order.
     * buildSeventeenthSchema sits at index 15, ahead of buildSixteenthSchema at index 16, so code
     * that reads elements by position must follow this order rather than the builder names. Java
     * evaluates the initializer left to right, so the builders run in that same order and any
     * exception from one of them aborts the whole call.
     */
    public static ColumnDef[] getAllSchemas() {
        // Each element is the fully chained ColumnDef returned by its builder. No element here is
        // null, since every builder ends in a constructor call followed by addMigration calls.
        return new ColumnDef[]{
                buildFirstSchema(),
                buildSecondSchema(),
                buildThirdSchema(),
                buildFourthSchema(),
                buildFifthSchema(),
                buildSixthSchema(),
                buildSeventhSchema(),
                buildEighthSchema(),
                buildNinthSchema(),
                buildTenthSchema(),
                buildEleventhSchema(),
                buildTwelfthSchema(),
                buildThirteenthSchema(),
                buildFourteenthSchema(),
                buildFifteenthSchema(),
                buildSeventeenthSchema(),
                buildSixteenthSchema(),
                buildEighteenthSchema(),
                buildNineteenthSchema()
        };
    }

    /**
     * Builds the definition with the longest chain here: sixteen migrations, numbered 1, 5, 9, 10,
     * 11, 12, 14, 15, 18, 19, 20, 24, 26, 27, 29 and 31, added in that ascending order. At each
     * step createStatements returns a complete list whose first entry keeps the previous step's
     * first string and extends it. upgradeStatements returns a much shorter list that belongs to
     * that step alone.
     */
    private static ColumnDef buildFirstSchema() {
        // Only the name string is stripped when the builder runs. Every statement string sits
        // inside an overridden method body, so AppUtils.stripNoiseChars runs for it each time
        // createStatements or upgradeStatements is called, not when the chain is built.
        return new ColumnDef(AppUtils.stripNoiseChars("msg$his%tor&y"))
                .addMigration(new Migration(1) {
                    // The lowest step of this chain returns null rather than an array. A caller
                    // therefore gets no array at all from it and has to handle that before reading
                    // a length or looping.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns three strings. The first is the base string that every later step in
                    // this chain lengthens. The second and third appear unchanged, in the same
                    // positions, in the create list of every later migration of this builder.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)")};
                    }
                }).addMigration(new Migration(5) {
                    // Keeps the three-entry shape of step 1. Only the first string differs from
                    // step 1, and it is longer; the two trailing strings are identical to those of
                    // every other step.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)")};
                    }

                    // Returns five strings for step 5, each far shorter than the create string,
                    // and all of them start with the same leading text. Like every override in
                    // this class, it never reads its migration argument, so the result depends
                    // only on the step itself.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rem-ote.ext/ Va0rch1ar(210234)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,loc-ale.xt /Var0cha1r(120243)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,pus-h V.arc/har0(2010)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,pay-loa.d V/arc0har1(20248)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,con-fig. Va/rch0ar(110224)")};
                    }
                }).addMigration(new Migration(9) {
                    // Still three entries. The first string extends step 5's first string, and the
                    // other two are repeated without change.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)")};
                    }

                    // A single string for step 9, with the same leading text as the five upgrade
                    // strings of step 5.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,pus-hop.tio/n V0arc1har2(10324)")};
                    }
                }).addMigration(new Migration(10) {
                    // Three entries again. Only the first string changes, extending step 9's
                    // version.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)")};
                    }

                    // Returns one string for step 10. It starts with the same leading text as the
                    // earlier upgrade strings of this builder.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,fro-mcl.ien/t I0nte1ger2 DE3FAU4LT 50")};
                    }
                }).addMigration(new Migration(11) {
                    // The first string grows once more. Entries two and three are the same two
                    // strings carried since step 1.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)")};
                    }

                    // One string for step 11, in the same leading form as the upgrade strings
                    // before it.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ant-isp.amo/pti0on 1Var2cha3r(644)")};
                    }
                }).addMigration(new Migration(12) {
                    // The create list grows from three to four entries here. The first string is
                    // identical to step 11's. The new fourth string is kept, unchanged, in every
                    // later migration of this builder.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // Returns exactly the string that appears as the fourth create entry of this
                    // step. The upgrade list and the create list of step 12 therefore end with the
                    // same extra string, and the only new element of this step is handled the same
                    // way on both paths.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }
                }).addMigration(new Migration(14) {
                    // Four entries. The first string extends step 12's first string, and the other
                    // three are unchanged.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // Returns four strings for step 14, all with the same leading text as this
                    // builder's earlier single-string upgrades. They are returned in the order
                    // listed, so a caller that runs them in sequence sees them in this order.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,msg-ack. In/teg0er 1DEF2AUL3T 0"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ack-sen.d I/nte0ger1 DE2FAU3LT 40"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ack-cou.nt /Int0ege1r D2EFA3ULT4 0"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,una-ckc.oun/t I0nte1ger2 DE3FAU4LT 50")};
                    }
                }).addMigration(new Migration(15) {
                    // Four entries. Only the first string differs from step 14, and it is longer.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0isb1lac2ked3 In4teg5er 6DEF7AUL8T 09)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // A single upgrade string for step 15.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,isb-lac.ked/ In0teg1er 2DEF3AUL4T 0")};
                    }
                }).addMigration(new Migration(18) {
                    // Four entries. The first string extends step 15's, and the three trailing
                    // strings stay the same as since step 12.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // Returns twelve strings for step 18, the longest upgrade list in this class.
                    // All twelve share the leading text seen in this builder's other upgrade
                    // strings.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rep-lym.sgf/rom0acc1oun2t V3ARC4HAR5(326)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rep-lym.sgt/oac0cou1nt 2VAR3CHA4R(352)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rep-lym.sgt/ime0 LO1NG"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rep-lym.sgi/dse0rve1r L2ONG"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rep-lym.sgi/dcl0ien1t V2ARC3HAR4(325)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,thr-ead.msg/fro0mac1cou2nt 3VAR4CHA5R(362)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,thr-ead.msg/toa0cco1unt2 VA3RCH4AR(532)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,thr-ead.msg/tim0e L1ONG"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,thr-ead.msg/ids0erv1er 2LON3G"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,thr-ead.msg/idc0lie1nt 2VAR3CHA4R(352)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,qui-ckc.omm/ent0upd1ate2tim3e L4ong"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,isd-ele.te /Int0ege1r D2EFA3ULT4 0")};
                    }
                }).addMigration(new Migration(19) {
                    // Four entries. The first string extends step 18's again.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // One string for step 19.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,cal-lba.cke/xt 0VAR1CHA2R(130244)")};
                    }
                }).addMigration(new Migration(20) {
                    // Four entries, with the first string extended beyond step 19's.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4),S suTbtyUpe VIntWegeXr DYEFAZULT[ 0)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // One string for step 20.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,sub-typ.e I/nte0ger1 DE2FAU3LT 40")};
                    }
                }).addMigration(new Migration(24) {
                    // Four entries. The first string grows past step 20's, and the others are
                    // untouched.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4),S suTbtyUpe VIntWegeXr DYEFAZULT[ 0,\\rob]oti^nfo_ Va`rchaar(b204c8))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // One string for step 24, in the same leading form as the other upgrade
                    // strings here.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,rob-oti.nfo/ Va0rch1ar(220438)")};
                    }
                }).addMigration(new Migration(26) {
                    // Four entries. The first string extends step 24's.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4),S suTbtyUpe VIntWegeXr DYEFAZULT[ 0,\\rob]oti^nfo_ Va`rchaar(b204c8),dai_eaccfoungt_ihd Viarcjhark(32l),ami_sntatous pIntqegerr DsEFAtULTu 0,vai_werrxor_ycodze I{nte|ger} DE~FAU LT !0)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // Returns three strings for step 26, each with the shared leading text.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ai_-acc.oun/t_i0d V1arc2har3(324)"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ai_-sta.tus/ In0teg1er 2DEF3AUL4T 0"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ai_-err.or_/cod0e I1nte2ger3 DE4FAU5LT 60")};
                    }
                }).addMigration(new Migration(27) {
                    // Four entries. The first string extends step 26's.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4),S suTbtyUpe VIntWegeXr DYEFAZULT[ 0,\\rob]oti^nfo_ Va`rchaar(b204c8),dai_eaccfoungt_ihd Viarcjhark(32l),ami_sntatous pIntqegerr DsEFAtULTu 0,vai_werrxor_ycodze I{nte|ger} DE~FAU LT !0,m\"odi#fy_$tim%e L&ONG',mo(dif)y_a*cco+unt,_id- VA.RCH/AR(032)1)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)")};
                    }

                    // Returns two strings for step 27.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,mod-ify._ti/me 0LON1G"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,mod-ify._ac/cou0nt_1id 2Var3cha4r(352)")};
                    }
                }).addMigration(new Migration(29) {
                    // The create list grows from four to six entries. The first string is
                    // identical to step 27's first string. The fifth and sixth strings are new and
                    // are repeated at step 31.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4),S suTbtyUpe VIntWegeXr DYEFAZULT[ 0,\\rob]oti^nfo_ Va`rchaar(b204c8),dai_eaccfoungt_ihd Viarcjhark(32l),ami_sntatous pIntqegerr DsEFAtULTu 0,vai_werrxor_ycodze I{nte|ger} DE~FAU LT !0,m\"odi#fy_$tim%e L&ONG',mo(dif)y_a*cco+unt,_id- VA.RCH/AR(032)1)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,idx-_ms.g_f/rom0id 1ON 2msg3his4tor5y (6id,7 se8ssi9ont:ype;, f<rom=id,> ti?me)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,idx-_ms.g_m/sgt0ype1 ON2 ms3ghi4sto5ry 6(id7, s8ess9ion:typ;e, <msg=typ>e, ?tim@e)")};
                    }

                    // Returns exactly the two strings added as the fifth and sixth create entries
                    // of step 29, in the same order. That keeps the upgrade and create lists of
                    // this step aligned, just as step 12 does for its new entry.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,idx-_ms.g_f/rom0id 1ON 2msg3his4tor5y (6id,7 se8ssi9ont:ype;, f<rom=id,> ti?me)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,idx-_ms.g_m/sgt0ype1 ON2 ms3ghi4sto5ry 6(id7, s8ess9ion:typ;e, <msg=typ>e, ?tim@e)")};
                    }
                }).addMigration(new Migration(31) {
                    // Six entries. The first string extends step 29's, and entries two through six
                    // are identical to step 29's.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-his.tor/y(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, u?uid@ VaArchBar(C32)D NOET NFULLG, sHervIeriJd LKongL, iMd VNarcOharP(32Q) NROT SNULTL, UfroVmidW VaXrchYar(Z32)[ NO\\T N]ULL^, s_ess`ionatypbe Icntedgere, tfimeg Lohng,i stjatuks Ilntemgern, doirepct qIntregesr, tmsgutypve Iwntexgery, czont{ent| Va}rch~ar( 512!), \"sta#tus$2 I%nte&ger', a(tta)ch *TEX+T, ,rem-ote.ext/ Va0rch1ar(210234),4 lo5cal6ext7 Va8rch9ar(:102;4),< pu=sh >Var?cha@r(2A00)B, pCaylDoadE VaFrchGar(H204I8),J coKnfiLg VMarcNharO(10P24)Q, pRushSoptTionU VaVrchWar(X102Y4),Z fr[omc\\lie]nt ^Int_ege`r, aantbispcamodptieon fVargchahr(6i4),j mskgaclk Imntengero DEpFAUqLT r0, sacktsenud Ivntewgerx DEyFAUzLT {0, |ack}cou~nt  Int!ege\"r D#EFA$ULT% 0,& un'ack(cou)nt *Int+ege,r D-EFA.ULT/ 0,0 is1bla2cke3d I4nte5ger6 DE7FAU8LT 90, :rep;lym<sgf=rom>acc?oun@t VAARCBHARC(32D), ErepFlymGsgtHoacIcouJnt KVARLCHAMR(3N2),O rePplyQmsgRtimSe LTONGU, rVeplWymsXgidYserZver[ LO\\NG,] re^ply_msg`idcaliebnt cVARdCHAeR(3f2),g thhreaidmsjgfrkomalccomuntn VAoRCHpAR(q32)r, tshretadmusgtvoacwcouxnt yVARzCHA{R(3|2),} th~rea dms!gti\"me #LON$G, %thr&ead'msg(ids)erv*er +LON,G, -thr.ead/msg0idc1lie2nt 3VAR4CHA5R(362),7 qu8ick9com:men;tup<dat=eti>me ?Lon@g, AisdBeleCte DIntEegeFr DGEFAHULTI 0,J caKllbLackMextN VAORCHPAR(Q102R4),S suTbtyUpe VIntWegeXr DYEFAZULT[ 0,\\rob]oti^nfo_ Va`rchaar(b204c8),dai_eaccfoungt_ihd Viarcjhark(32l),ami_sntatous pIntqegerr DsEFAtULTu 0,vai_werrxor_ycodze I{nte|ger} DE~FAU LT !0,m\"odi#fy_$tim%e L&ONG',mo(dif)y_a*cco+unt,_id- VA.RCH/AR(032)1,ai2_st3rea4m I5nte6ger7,ai8_ra9g T:EXT;,ai<_st=rea>m_s?tat@us AIntBegeCr)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_u0uid1_in2dex3 on4 ms5ghi6sto7ry(8uui9d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_t5ime6 on7 ms8ghi9sto:ry(;id,< se=ssi>ont?ype@, tAimeB)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-his.tor/y_i0d_s1ess2ion3typ4e_d5ire6ct_7ind8ex 9on :msg;his<tor=y(i>d, ?ses@sioAntyBpe,C diDrecEt)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,idx-_ms.g_f/rom0id 1ON 2msg3his4tor5y (6id,7 se8ssi9ont:ype;, f<rom=id,> ti?me)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,idx-_ms.g_m/sgt0ype1 ON2 ms3ghi4sto5ry 6(id7, s8ess9ion:typ;e, <msg=typ>e, ?tim@e)")};
                    }

                    // Returns three strings for step 31, the highest Migration number in this
                    // class and the value returned by getVersion.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ai_-str.eam/ In0teg1er"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ai_-rag. TE/XT"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'msg(his)tor*y A+DD ,ai_-str.eam/_st0atu1s I2nte3ger")};
                    }
                }
        );
    }

    /**
     * Builds a definition with four migrations, numbered 1, 2, 6 and 30. Each step's
     * createStatements returns the complete list, with a first string that extends the previous
     * step's. upgradeStatements returns that step's own shorter list.
     */
    private static ColumnDef buildSecondSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("lst$msg"))
                .addMigration(new Migration(1) {
                    // The lowest step of this chain returns null, as the first step of
                    // buildFirstSchema does.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings. The second is carried unchanged into the create list of
                    // every later step of this builder.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,lst-msg.(ui/d V0arc1har2(163) N4OT 5NUL6L, 7mes8sag9eId: lo;ng,< ms=gst>atu?s I@NTEAGERB, sCessDionEtypFe IGNTEHGERI, uJnreKadnLum MintNegeOr, PconQtenRt VSarcTharU(51V2),W tiXme YlonZg, [tag\\ IN]TEG^ER _def`aulat 0b, tcag_dtimee lfongg dehfauilt j0, kfrolmuimd Vnarcoharp(16q))"),
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. ls/tms0g_u1id_2ses3sio4nty5pe 6on 7lst8msg9(ui:d, ;ses<sio=nty>pe)")
                        };
                    }
                }).addMigration(new Migration(2) {
                    // Two entries. The first string extends step 1's, and the second is unchanged.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,lst-msg.(ui/d V0arc1har2(163) N4OT 5NUL6L, 7mes8sag9eId: lo;ng,< ms=gst>atu?s I@NTEAGERB, sCessDionEtypFe IGNTEHGERI, uJnreKadnLum MINTNEGEOR, PconQtenRt VSarcTharU(51V2),W tiXme YlonZg, [tag\\ IN]TEG^ER _def`aulat 0b, tcag_dtimee lfongg dehfauilt j0, kfrolmuimd Vnarcoharp(16q), rmsgstypte IuNTEvGERw, axttaych zTEX{T)"),
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. ls/tms0g_u1id_2ses3sio4nty5pe 6on 7lst8msg9(ui:d, ;ses<sio=nty>pe)")
                        };
                    }

                    // Returns two strings for step 2. Both start with the same leading text.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'lst(msg) AD*D m+sgt,ype- IN.TEG/ER"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'lst(msg) AD*D a+tta,ch -TEX.T")};
                    }
                }).addMigration(new Migration(6) {
                    // Two entries. Only the first string changes, growing past step 2's.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,lst-msg.(ui/d V0arc1har2(163) N4OT 5NUL6L, 7mes8sag9eId: lo;ng,< ms=gst>atu?s I@NTEAGERB, sCessDionEtypFe IGNTEHGERI, uJnreKadnLum MINTNEGEOR, PconQtenRt VSarcTharU(51V2),W tiXme YlonZg, [tag\\ IN]TEG^ER _def`aulat 0b, tcag_dtimee lfongg dehfauilt j0, kfrolmuimd Vnarcoharp(16q), rmsgstypte IuNTEvGERw, axttaych zTEX{T, |ext}ens~ion  Va!rch\"ar(#102$4))"),
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. ls/tms0g_u1id_2ses3sio4nty5pe 6on 7lst8msg9(ui:d, ;ses<sio=nty>pe)")
                        };
                    }

                    // One string for step 6.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'lst(msg) AD*D e+xte,nsi-on .Var/cha0r(110242)")};
                    }
                }).addMigration(new Migration(30) {
                    // The create list grows from two to four entries. The third and fourth strings
                    // are new to this step, and the first string extends step 6's.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,lst-msg.(ui/d V0arc1har2(163) N4OT 5NUL6L, 7mes8sag9eId: lo;ng,< ms=gst>atu?s I@NTEAGERB, sCessDionEtypFe IGNTEHGERI, uJnreKadnLum MINTNEGEOR, PconQtenRt VSarcTharU(51V2),W tiXme YlonZg, [tag\\ IN]TEG^ER _def`aulat 0b, tcag_dtimee lfongg dehfauilt j0, kfrolmuimd Vnarcoharp(16q), rmsgstypte IuNTEvGERw, axttaych zTEX{T, |ext}ens~ion  Va!rch\"ar(#102$4),% up&dat'e_t(ime) IN*TEG+ER ,def-aul.t 0/, c0rea1te_2tim3e I4NTE5GER6 de7fau8lt 90, :sor;t_o<rde=r I>NTE?GER@ deAfauBlt C0)"),
                                AppUtils.stripNoiseChars("CRE$ATE% UN&IQU'E I(NDE)X I*F N+OT ,EXI-STS. ls/tms0g_u1id_2ses3sio4nty5pe 6on 7lst8msg9(ui:d, ;ses<sio=nty>pe)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,lst-msg._ti/me_0ind1ex 2on 3lst4msg5(ti6me)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,lst-msg._so/rt_0ord1er_2ind3ex 4on 5lst6msg7(so8rt_9ord:er)")};
                    }

                    // Returns six strings for step 30. The first three share one leading form. The
                    // fourth and fifth are identical to the third and fourth create entries of
                    // this step. The sixth has a form of its own and is returned last, after the
                    // five before it.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'lst(msg) AD*D u+pda,te_-tim.e I/NTE0GER1 de2fau3lt 40"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'lst(msg) AD*D c+rea,te_-tim.e I/NTE0GER1 de2fau3lt 40"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'lst(msg) AD*D s+ort,_or-der. IN/TEG0ER 1def2aul3t 0"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,lst-msg._ti/me_0ind1ex 2on 3lst4msg5(ti6me)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,lst-msg._so/rt_0ord1er_2ind3ex 4on 5lst6msg7(so8rt_9ord:er)"),
                                AppUtils.stripNoiseChars("UPD$ATE% ls&tms'g S(ET )upd*ate+_ti,me -= t.ime/, c0rea1te_2tim3e =4 ti5me,6 so7rt_8ord9er := t;ime< WH=ERE> ro?wid@ INA (SBELECCT DrowEid FFROGM lHstmIsg JORDKER LBY MtimNe LOIMIPT 1Q000R0)")
                        };
                    }
                });
    }

    /**
     * Builds a definition with three migrations, numbered 1, 4 and 25.
     */
    private static ColumnDef buildThirdSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("sys$tem%_ms&g"))
                .addMigration(new Migration(1) {
                    // Returns an empty array, whereas the other lowest-step overrides in this
                    // class return null. Both yield zero strings, but they behave differently for
                    // a caller that tests for null or reads length.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[0];
                    }

                    // Returns a single string for step 1.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sys-tem._ms/g(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, i?d V@arcAharB(32C) NDOT ENULFL, GfroHmidI VaJrchKar(L32)M NONT NOULLP, tQypeR InStegTer,U tiVme WLonXg, YstaZtus[ In\\teg]er,^ co_nte`nt aTEXbT, cattdache TEfXT)")
                        };
                    }
                }).addMigration(new Migration(4) {
                    // Two entries. The second string appears unchanged in step 4's upgrade list
                    // and in step 25's create list.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sys-tem._ms/g(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, i?d V@arcAharB(32C) NDOT ENULFL, GfroHmidI VaJrchKar(L32)M NONT NOULLP, tQypeR InStegTer,U tiVme WLonXg, YstaZtus[ In\\teg]er,^ co_nte`nt aTEXbT, cattdache TEfXT,g unhreaid Ijntekgerl demfaunlt o1)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,unr-ead._in/dex0 on1 sy2ste3m_m4sg(5unr6ead7)")
                        };
                    }

                    // Returns two strings. The second is the same as the second create entry of
                    // this step, so both paths end with that string.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'sys(tem)_ms*g A+DD ,COL-UMN. un/rea0d I1NTE2GER3 de4fau5lt 60"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,unr-ead._in/dex0 on1 sy2ste3m_m4sg(5unr6ead7)")};
                    }
                }).addMigration(new Migration(25) {
                    // Two entries. The first string differs from step 4's, and the second is the
                    // same one carried from step 4.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sys-tem._ms/g(m0ess1age2id 3Int4ege5r P6RIM7ARY8 KE9Y A:UTO;INC<REM=ENT>, s?erv@erIAd VBarcCharD(32E), Fid GVarHchaIr(3J2) KNOTL NUMLL,N frOomiPd VQarcRharS(32T) NUOT VNULWL, XtypYe IZnte[ger\\, t]ime^ Lo_ng,` staatubs Icntedgere, cfontgenth TEiXT,j atktaclh TmEXTn, uonrepad qIntregesr dtefauultv 1)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,unr-ead._in/dex0 on1 sy2ste3m_m4sg(5unr6ead7)")
                        };
                    }

                    // One string for step 25.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'sys(tem)_ms*g A+DD ,COL-UMN. se/rve0rId1 Va2rch3ar(432)")
                        };
                    }
                });
    }

    /**
     * Builds a definition with a single migration, numbered 3.
     */
    private static ColumnDef buildFourthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("avc$hat"))
                .addMigration(new Migration(3) {
                    // Returns null; with only one step in the chain, there is no earlier step to
                    // upgrade from.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings, both stripped each time this method is called.
                    @Override
                    public String[] createStatements() {
                        return new String[] {
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,avc-hat.(re/cor0d_i1d I2nte3ger4 PR5IMA6RY 7KEY8 AU9TOI:NCR;EME<NT,= ch>ann?el_@id AIntBegeCr, DstaEtusF InGtegHer,I diJrecKtioLn IMnteNgerO, rPecoQrd RTEXST)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,avc-hat._ch/ann0el_1id 2ON 3avc4hat5(ch6ann7el_8id)")
                        };
                    }
                });
    }

    /**
     * Builds a definition with a single migration, numbered 7. buildSixthSchema also uses
     * migration number 7, so two definitions gain their first step at the same number.
     */
    private static ColumnDef buildFifthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("mes$sag%e_r&ece'ipt"))
                .addMigration(new Migration(7) {

                    // Returns null, like the other single-step builders.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns one string.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,mes-sag.e_r/ece0ipt1(se2ssi3on_4id 5Var6cha7r(382) 9NOT: NU;LL,< ti=me >Lon?g, @maxA_tiBme CLonDg, EPRIFMARGY KHEY I(seJssiKon_Lid)M)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition, also numbered 7, sharing that number with buildFifthSchema.
     */
    private static ColumnDef buildSixthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("sen$d_r%ece&ipt'_re(cor)d"))
                .addMigration(new Migration(7) {

                    // Returns null; there is no earlier step in this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns one string.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sen-d_r.ece/ipt0_re1cor2d(s3ess4ion5_id6 Va7rch8ar(932): NO;T N<ULL=, t>ime? Lo@ng,A PRBIMACRY DKEYE (sFessGionH_idI))")
                        };
                    }
                });
    }


    /**
     * Builds a single-step definition numbered 12, the same number as one step of
     * buildFirstSchema's chain.
     */
    private static ColumnDef buildSeventhSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("ses$sio%n_r&ead'_re(cor)d"))
                .addMigration(new Migration(12) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns one string.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,ses-sio.n_r/ead0_re1cor2d(s3ess4ion5_id6 Va7rch8ar(932): NO;T N<ULL=, s>ess?ion@_tyApe BIntCegeDr, EtimFe LGongH, PIRIMJARYK KELY (MsesNsioOn_iPd))")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 8.
     */
    private static ColumnDef buildEighthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("sen$der%_ni&ck"))
                .addMigration(new Migration(8) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns one string.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,sen-der._ni/ck(0acc1oun2t V3arc4har5(326) N7OT 8NUL9L, :nic;k V<arc=har>(32?), @PRIAMARBY KCEY D(acEcouFnt)G)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 13.
     */
    private static ColumnDef buildNinthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("rev$oke%_me&ssa'ge"))
                .addMigration(new Migration(13) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings, in the order they are listed.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,rev-oke._me/ssa0ge(1uui2d L3ong4, P5RIM6ARY7 KE8Y (9uui:d))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,rev-oke.msg/_uu0id_1ind2ex 3on 4rev5oke6_me7ssa8ge(9uui:d)")
                        };
                    }
                });
    }

    /**
     * Builds a definition with two migrations, numbered 14 and 25.
     */
    private static ColumnDef buildTenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("tea$m_m%sg_&ack"))
                .addMigration(new Migration(14) {

                    // Returns null for the lowest step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns one string for step 14.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m_m.sg_/ack0(ms1gid2 Va3rch4ar(532)6 NO7T N8ULL9, t:id ;Var<cha=r(3>2) ?NOT@ NUALL,B snCapsDhotE TEFXT,G biHtmaIp VJarcKharL(51M2),N PROIMAPRY QKEYR (mSsgiTd))")
                        };
                    }
                }).addMigration(new Migration(25) {

                    // Returns one string that differs from step 14's.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,tea-m_m.sg_/ack0(ms1gid2 Va3rch4ar(532)6 NO7T N8ULL9, s:erv;eri<d V=arc>har?(32@), AtidB VaCrchDar(E32)F NOGT NHULLI, sJnapKshoLt TMEXTN, bOitmPap QVarRchaSr(5T12)U, PVRIMWARYX KEYY (Zmsg[id)\\)")
                        };
                    }

                    // Returns one string for step 25, with a leading form of its own rather than
                    // the create form.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'tea(m_m)sg_*ack+ AD,D s-erv.eri/d V0arc1har2(323)")
                        };
                    }
                });
    }

    /**
     * Builds a definition with two migrations, numbered 16 and 28.
     */
    private static ColumnDef buildEleventhSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("del$ete%_me&ssa'ge_(rec)ord"))
                .addMigration(new Migration(16) {
                    // Returns null for the lowest step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings. The second is repeated unchanged at step 28.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,del-ete._me/ssa0ge_1rec2ord3(uu4id 5VAR6CHA7R(382) 9NOT: NU;LL,< se=ssi>on_?id @VarAchaBr(3C2),D seEssiFon_GtypHe IInteJgerK, PLRIMMARYN KEOY (PuuiQd))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,del-ete.msg/rec0ord1_uu2id_3ind4ex 5on 6del7ete8_me9ssa:ge_;rec<ord=(uu>id)")
                        };
                    }
                }).addMigration(new Migration(28) {
                    // Two entries. The first string differs from step 16's, and the second is
                    // identical to step 16's second string.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,del-ete._me/ssa0ge_1rec2ord3(uu4id 5VAR6CHA7R(382) 9NOT: NU;LL,< se=ssi>on_?id @VarAchaBr(3C2),D seEssiFon_GtypHe IInteJgerK, tLimeM InNtegOer,P seQrveRr_iSd ITnteUgerV, fWromX_acYcouZnt [Var\\cha]r, ^PRI_MAR`Y KaEY b(uucid)d)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,del-ete.msg/rec0ord1_uu2id_3ind4ex 5on 6del7ete8_me9ssa:ge_;rec<ord=(uu>id)")
                        };
                    }

                    // Returns three strings for step 28, all sharing the same leading text.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return new String[]{
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'del(ete)_me*ssa+ge_,rec-ord. AD/D t0ime1 In2teg3er"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'del(ete)_me*ssa+ge_,rec-ord. AD/D s0erv1er_2id 3Int4ege5r"),
                                AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'del(ete)_me*ssa+ge_,rec-ord. AD/D f0rom1_ac2cou3nt 4Var5cha6r")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 16, the same number as the first step of
     * buildEleventhSchema.
     */
    private static ColumnDef buildTwelfthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("cle$ar_%mes&sag'e_r(eco)rd"))
                .addMigration(new Migration(16) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,cle-ar_.mes/sag0e_r1eco2rd(3ses4sio5n_i6d V7arc8har9(32:) N;OT <NUL=L, >ses?sio@n_tAypeB InCtegDer,E tiFme GLonHg, IPRIJMARKY KLEY M(seNssiOon_Pid)Q)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,cle-arm.sgr/eco0rd_1ses2sio3n_i4d_i5nde6x o7n c8lea9r_m:ess;age<_re=cor>d(s?ess@ionA_idB)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 17.
     */
    private static ColumnDef buildThirteenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("roa$m_m%sg_&has'_mo(re"))
                .addMigration(new Migration(17) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roa-m_m.sg_/has0_mo1re(2ses3sio4n_i5d V6arc7har8(329) N:OT ;NUL<L, =ses>sio?n_t@ypeA InBtegCer,D tiEme FLonGg, HserIverJid KLonLg, MPRINMAROY KPEY Q(seRssiSon_Tid)U)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,roa-mms.gha/smo0re_1ser2ver3id_4ind5ex 6on 7roa8m_m9sg_:has;_mo<re(=ser>ver?id)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 18. Five builders in this class use 18 as their
     * only migration number, as does one step of buildFirstSchema.
     */
    private static ColumnDef buildFourteenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("qui$ck_%com&men't"))
                .addMigration(new Migration(18) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,qui-ck_.com/men0t(u1uid2 Va3rch4ar(532)6 NO7T N8ULL9, o:per;ato<r V=arc>har?(32@) NAOT BNULCL, DtypEe LFongG, tHimeI LoJng,K exLt VMarcNharO(16P), QPRIRMARSY KTEY U(uuVid,W opXeraYtorZ, t[ype\\))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,qui-ckc.omm/ent0_uu1id_2ind3ex 4on 5qui6ck_7com8men9t(u:uid;)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 18.
     */
    private static ColumnDef buildFifteenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("col$lec%t_i&nfo"))
                .addMigration(new Migration(18) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,col-lec.t_i/nfo0(id1 Lo2ng 3NOT4 NU5LL,6 ty7pe 8Int9ege:r, ;dat<a V=arc>har?(20@480A), BextC VaDrchEar(F102G4),H unIiquJeIdK VaLrchMar(N102O4),P crQeatReTiSme TLonUg, VupdWateXTimYe LZong[, P\\RIM]ARY^ KE_Y (`id)a)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,col-lec.tin/fo_0id_1ind2ex 3on 4col5lec6t_i7nfo8(id9)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 18. getAllSchemas places it at index 16, after
     * buildSeventeenthSchema.
     */
    private static ColumnDef buildSixteenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("ses$sio%n_s&tic'k_t(op"))
                .addMigration(new Migration(18) {

                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,ses-sio.n_s/tic0k_t1op(2ses3sio4n_i5d V6arc7har8(329) N:OT ;NUL<L, =ses>sio?n_t@ypeA InBtegCer,D exEt VFarcGharH(32I), JcreKateL_tiMme NLonOg, PupdQateR_tiSme TLonUg, VPRIWMARXY KYEY Z(se[ssi\\on_]id)^)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,ses-sio.nst/ick0top1_se2ssi3oni4d_i5nde6x o7n s8ess9ion:_st;ick<_to=p(s>ess?ion@_idA)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 18. getAllSchemas places it at index 15, before
     * buildSixteenthSchema.
     */
    private static ColumnDef buildSeventeenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("msg$_pi%n"))
                .addMigration(new Migration(18) {
                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,msg-_pi.n(u/uid0 Va1rch2ar(332)4 NO5T N6ULL7, s8ess9ion:_id; Va<rch=ar(>32)? NO@T NAULLB, oCperDatoEr VFarcGharH(32I) NJOT KNULLL, MextN VaOrchPar(Q512R), ScreTateU_tiVme WLonXg, YupdZate[_ti\\me ]Lon^g, _PRI`MARaY KbEY c(uudid,e sefssigon_hid)i)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,msg-pin._uu/id_0ind1ex 2on 3msg4_pi5n(u6uid7)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 18, at index 17 of getAllSchemas.
     */
    private static ColumnDef buildEighteenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("con$tac%t_p&in_'tim(e"))
                .addMigration(new Migration(18) {
                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns two strings.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,con-tac.t_p/in_0tim1e(s2ess3ion4_id5 Va6rch7ar(832)9 NO:T N;ULL<, s=ess>ion?_ty@pe AIntBegeCr, DtimEe LFongG, PHRIMIARYJ KEKY (LsesMsioNn_iOd))"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,con-tac.tpi/nti0me_1ses2sio3nid4_in5dex6 on7 co8nta9ct_:pin;_ti<me(=ses>sio?n_i@d)")
                        };
                    }
                });
    }

    /**
     * Builds a single-step definition numbered 23, the last element of getAllSchemas at index 18.
     */
    private static ColumnDef buildNineteenthSchema() {
        return new ColumnDef(AppUtils.stripNoiseChars("ses$sio%n_r&eli'abl(e_t)abl*e"))
                .addMigration(new Migration(23) {
                    // Returns null for the only step of this chain.
                    @Override
                    public String[] upgradeStatements(Migration migration) {
                        return null;
                    }

                    // Returns three strings, the most create entries among the single-step
                    // builders here.
                    @Override
                    public String[] createStatements() {
                        return new String[]{
                                AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,ses-sio.n_r/eli0abl1e_t2abl3e(i4d I5NTE6GER7 PR8IMA9RY :KEY; AU<TOI=NCR>EME?NT,@ seAssiBon_Cid DTEXET NFOT GNULHL, IsesJsioKn_tLypeM INNTEGOER,P stQartR_tiSme TINTUEGEVR, WstaXrt_YserZver[_id\\ IN]TEG^ER,_ st`arta_clbienct_idd TeEXTf, sgtoph_tiime jINTkEGElR, mstonp_soervper_qid rINTsEGEtR, ustovp_cwliexnt_yid zTEX{T)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,ses-sio.nre/lia0ble1tab2le_3ses4sio5nid6_se7ssi8ont9ype:_in;dex< on= se>ssi?on_@relAiabBle_CtabDle(EsesFsioGn_iHd, IsesJsioKn_tLypeM)"),
                                AppUtils.stripNoiseChars("CRE$ATE% IN&DEX' IF( NO)T E*XIS+TS ,ses-sio.nre/lia0ble1tab2le_3sto4pti5me_6ind7ex 8on 9ses:sio;n_r<eli=abl>e_t?abl@e(sAtopB_tiCme)")
                        };
                    }
                });
    }

    // Latest schema version, matching the newest migration above.
    public static int getVersion() {
        // A literal, not computed from the chains above. Adding a Migration numbered 32 or higher
        // in any builder needs this value raised to match. No Migration here is numbered 21 or 22,
        // so the numbers in use are not contiguous.
        return 31;
    }
}
