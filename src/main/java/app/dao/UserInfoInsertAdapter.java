/*
 * Turns one UserInfo into the 52 bound values of a Room insert statement. Room compiles the text
 * from createQuery() and, for each insert, calls bind on that statement before executing it.
 * UserInfoDao.insert drives this adapter inside its own transaction. Nullable Strings bind as text
 * or NULL, int and long fields go through bindLong, and booleans bind as 1 or 0, so the DAO's
 * cursor readers can reverse each mapping column by column.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Binds a whole UserInfo for the text from createQuery() at 52 positions, one per field. The order is the
 * same as the readers in UserInfoDao and as positions 1 to 52 of UserInfoUpdateAdapter. Unlike the
 * update adapter, there is no trailing uid.
 */
public final class UserInfoInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final String createQuery() {
        // Like the other adapter literals, this one is stripped before use. Its column list and
        // its placeholder count must both stay at 52 and follow the order bound in bind.
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+use,r_i-nfo.` (/`ed0uca1tio2n`,3`pr4ofe5ssi6on`7,`i8nte9res:ts`;,`i<ntr=o`,>`ms?gGr@oupA`,`BintCroVDideEo`,F`voGiceHIntIro`J,`vKideLoInMtroN`,`OavaPtarQSouRrceS`,`TvipUId`V,`pWhonXe`,Y`puZrpo[se`\\,`t]oke^n`,_`yX`Tokaen`b,`acudidoCaellPfricge`,h`haisRejlatkionl`,`mlannguaoge`p,`fqollrowSstattus`u,`rvatew`,`xisRyealz`,`{nam|edS}tat~us` ,`g!ree\"tin#g_s$tat%us`&,`i'nti(mac)y`,*`or+igi,nVi-deo.Cal/lPr0ice1`,`2isT3rad4er`5,`f6ree7_im8_ti9mes:`,`;hig<hWo=rth>`,`?use@rBuAsinBessC`,`DuidE`,`FnicGkNaHme`I,`bJirtKhdaLy`,M`agNe`,O`avPataQrUrRl`,S`spTecFUollVowSWtatXus`Y,`iZsVi[p`,\\`ge]nde^r`,_`co`untary`b,`sctatde`,e`stfatugs`,h`ciity`j,`uktyple`,m`annchoorTyppe`q,`srysLsangtuague`,v`iswOnlxiney`,`zisB{usy|`,`}vip~Lev el`!,`v\"ide#oCa$llP%ric&e`,'`di(spl)ayV*ide+oCa,llP-ric.e`,/`di0spl1ayF2ree3Cal4lCa5rdP6ric7e`,8`in9com:eLe;vel<`,`=cas>hLe?vel@`,`AspeBcieCLevDel`E) VFALUGES H(?,I?,?J,?,K?,?L,?,M?,?N,?,O?,?P,?,Q?,?R,?,S?,?T,?,U?,?V,?,W?,?X,?,Y?,?Z,?,[?,?\\,?,]?,?^,?,_?,?`,?,a?,?b,?,c?,?d,?,e?,?f,?,g?,?h,?,i?,?j,?)");
    }

    /**
     * db ties the adapter to the database whose statements it compiles. defaultFlag is accepted
     * and not used.
     */
    public UserInfoInsertAdapter(RoomDatabase db, int defaultFlag) {
        super(db);
    }

    /**
     * Takes Object so the adapter can be typed EntityInsertionAdapter<Object>. The cast below is
     * the only type check.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Anything other than a UserInfo fails here with ClassCastException, before any position
        // is bound.
        UserInfo userInfo = (UserInfo) o;
        // Binding NULL explicitly, rather than skipping the position, sets all 52 positions on
        // each call, so no value from an earlier row can carry over on a reused statement.
        if (userInfo.getEducation() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userInfo.getEducation());
        }
        if (userInfo.getProfession() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userInfo.getProfession());
        }
        if (userInfo.getInterests() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userInfo.getInterests());
        }
        if (userInfo.getIntro() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, userInfo.getIntro());
        }
        if (userInfo.getMsgGroup() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, userInfo.getMsgGroup());
        }
        if (userInfo.getIntroVideo() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, userInfo.getIntroVideo());
        }
        if (userInfo.getVoiceIntro() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, userInfo.getVoiceIntro());
        }
        if (userInfo.getVideoIntro() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, userInfo.getVideoIntro());
        }
        // avatarSource is a primitive int widened to long by bindLong. It has no null branch, so
        // this adapter never writes NULL into that column.
        statement.bindLong(9, userInfo.getAvatarSource());
        if (userInfo.getVipId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, userInfo.getVipId());
        }
        if (userInfo.getPhone() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, userInfo.getPhone());
        }
        if (userInfo.getPurpose() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, userInfo.getPurpose());
        }
        if (userInfo.getToken() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, userInfo.getToken());
        }
        if (userInfo.getYXToken() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, userInfo.getYXToken());
        }
        if (userInfo.getAudioCallPrice() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, userInfo.getAudioCallPrice());
        }
        // hasRelation also goes through bindLong. The DAO reads it back with getInt, so its values
        // stay within int range.
        statement.bindLong(16, userInfo.getHasRelation());
        if (userInfo.getLanguage() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, userInfo.getLanguage());
        }
        if (userInfo.getFollowStatus() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, userInfo.getFollowStatus());
        }
        if (userInfo.getRate() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, userInfo.getRate());
        }
        // Booleans become 1 or 0. A real user binds 1, and the DAO's getInt(...) != 0 turns that
        // back into true.
        statement.bindLong(20, userInfo.isReal() ? 1 : 0);
        // namedStatus, greetingStatus and intimacy are ints bound at 21 to 23 as longs, with no
        // null branch.
        statement.bindLong(21, userInfo.getNamedStatus());
        statement.bindLong(22, userInfo.getGreetingStatus());
        statement.bindLong(23, userInfo.getIntimacy());
        if (userInfo.getOriginVideoCallPrice() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, userInfo.getOriginVideoCallPrice());
        }
        // isTrader at 25 and getHighWorth at 27 follow the same 1 or 0 mapping as isReal.
        // freeImTimes between them is a plain int.
        statement.bindLong(25, userInfo.isTrader() ? 1 : 0);
        statement.bindLong(26, userInfo.getFreeImTimes());
        statement.bindLong(27, userInfo.getHighWorth() ? 1 : 0);
        if (userInfo.getUserBusiness() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, userInfo.getUserBusiness());
        }
        // uid is bound at 29 like any other nullable String. This adapter inserts a null uid as
        // NULL rather than rejecting it.
        if (userInfo.getUid() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, userInfo.getUid());
        }
        if (userInfo.getNickName() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, userInfo.getNickName());
        }
        // birthday is a long and keeps its full range through bindLong. age at 32 is an int
        // widened the same way.
        statement.bindLong(31, userInfo.getBirthday());
        statement.bindLong(32, userInfo.getAge());
        if (userInfo.getAvatarUrl() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, userInfo.getAvatarUrl());
        }
        if (userInfo.getSpecFollowStatus() == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, userInfo.getSpecFollowStatus());
        }
        // isVip returns a String, not a boolean, so it takes the text-or-NULL branch instead of
        // the 1 or 0 mapping.
        if (userInfo.isVip() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, userInfo.isVip());
        }
        if (userInfo.getGender() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, userInfo.getGender());
        }
        if (userInfo.getCountry() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, userInfo.getCountry());
        }
        if (userInfo.getState() == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, userInfo.getState());
        }
        if (userInfo.getStatus() == null) {
            statement.bindNull(39);
        } else {
            statement.bindString(39, userInfo.getStatus());
        }
        if (userInfo.getCity() == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, userInfo.getCity());
        }
        if (userInfo.getUtype() == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(41, userInfo.getUtype());
        }
        if (userInfo.getAnchorType() == null) {
            statement.bindNull(42);
        } else {
            statement.bindString(42, userInfo.getAnchorType());
        }
        if (userInfo.getSysLanguage() == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, userInfo.getSysLanguage());
        }
        // isOnline and isBusy, at 44 and 45, are Strings like isVip and bind as text or NULL.
        if (userInfo.isOnline() == null) {
            statement.bindNull(44);
        } else {
            statement.bindString(44, userInfo.isOnline());
        }
        if (userInfo.isBusy() == null) {
            statement.bindNull(45);
        } else {
            statement.bindString(45, userInfo.isBusy());
        }
        if (userInfo.getVipLevel() == null) {
            statement.bindNull(46);
        } else {
            statement.bindString(46, userInfo.getVipLevel());
        }
        if (userInfo.getVideoCallPrice() == null) {
            statement.bindNull(47);
        } else {
            statement.bindString(47, userInfo.getVideoCallPrice());
        }
        // The display prices at 48 and 49 are read in the DAO through named index variables, but
        // here they bind in plain sequence like every other field.
        if (userInfo.getDisplayVideoCallPrice() == null) {
            statement.bindNull(48);
        } else {
            statement.bindString(48, userInfo.getDisplayVideoCallPrice());
        }
        if (userInfo.getDisplayFreeCallCardPrice() == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, userInfo.getDisplayFreeCallCardPrice());
        }
        if (userInfo.getIncomeLevel() == null) {
            statement.bindNull(50);
        } else {
            statement.bindString(50, userInfo.getIncomeLevel());
        }
        if (userInfo.getCashLevel() == null) {
            statement.bindNull(51);
        } else {
            statement.bindString(51, userInfo.getCashLevel());
        }
        // Position 52 is the last one. Binding past the placeholder count throws, and binding
        // fewer leaves a position holding whatever it held before.
        if (userInfo.getSpecieLevel() == null) {
            statement.bindNull(52);
        } else {
            statement.bindString(52, userInfo.getSpecieLevel());
        }
    }
}
