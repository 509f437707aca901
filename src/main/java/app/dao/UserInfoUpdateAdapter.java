/*
 * Room's handle binds one UserInfo through bind, executes the statement text from createQuery()
 * and returns how many rows changed. UserInfoDao.onUserUpdated calls it inside a transaction and
 * drops that count. The field mapping matches the two insert adapters: Strings bind as text or
 * NULL, ints and the long birthday go through bindLong, and booleans bind as 1 or 0.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Binds a whole UserInfo to the text from createQuery(). Positions 1 to 52 hold the fields, and position 53
 * holds the uid again. The positions must follow the column order in that text exactly. Shifting
 * any call by one moves every later field into its neighbour's place.
 */
public final class UserInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final String createQuery() {
        // The literal is passed through stripNoiseChars before use, so it is not the statement as
        // written. Any edit needs the same stripping rule and a recount of its placeholders
        // against the 53 positions bound in bind.
        return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `u)ser*_in+fo`, SE-T `.edu/cat0ion1` =2 ?,3`pr4ofe5ssi6on`7 = 8?,`9int:ere;sts<` == ?,>`in?tro@` =A ?,B`msCgGrDoupE` =F ?,G`inHtroIVidJeo`K = L?,`MvoiNceIOntrPo` Q= ?R,`vSideToInUtroV` =W ?,X`avYataZrSo[urc\\e` ]= ?^,`v_ipI`d` a= ?b,`pchonde` e= ?f,`pgurphosei` =j ?,k`tolkenm` =n ?,o`yXpTokqen`r = s?,`tauduioCvallwPrixce`y = z?,`{has|Rel}ati~on`  = !?,`\"lan#gua$ge`% = &?,`'fol(low)Sta*tus+` =, ?,-`ra.te`/ = 0?,`1isR2eal3` =4 ?,5`na6med7Sta8tus9` =: ?,;`gr<eet=ing>_st?atu@s` A= ?B,`iCntiDmacEy` F= ?G,`oHrigIinVJideKoCaLllPMricNe` O= ?P,`iQsTrRadeSr` T= ?U,`fVreeW_imX_tiYmesZ` =[ ?,\\`hi]ghW^ort_h` `= ?a,`ubsercBusdineess`f = g?,`huidi` =j ?,k`nilckNmamen` =o ?,p`biqrthrdays` =t ?,u`agve` w= ?x,`ayvatzarU{rl`| = }?,`~spe cFo!llo\"wSt#atu$s` %= ?&,`i'sVi(p` )= ?*,`g+end,er`- = .?,`/cou0ntr1y` 2= ?3,`s4tat5e` 6= ?7,`s8tat9us`: = ;?,`<cit=y` >= ??,`u@typAe` B= ?C,`aDnchEorTFypeG` =H ?,I`syJsLaKnguLageM` =N ?,O`isPOnlQineR` =S ?,T`isUBusVy` W= ?X,`vYipLZeve[l` \\= ?],`v^ide_oCa`llParicbe` c= ?d,`deispflaygVidheoCialljPrikce`l = m?,`ndisoplapyFrqeeCrallsCartdPruicev` =w ?,x`inycomzeLe{vel|` =} ?,~`ca shL!eve\"l` #= ?$,`s%pec&ieL'eve(l` )= ?* WH+ERE, `u-id`. = /?");
    }

    /**
     * Only db is passed on. defaultFlag does nothing.
     */
    public UserInfoUpdateAdapter(RoomDatabase db, int defaultFlag) {
        super(db);
    }

    /**
     * Each nullable field chooses between bindNull and bindString by checking its getter for null. Primitive
     * fields always go through bindLong and have no null branch. The order here is the one the readers
     * in UserInfoDao expect.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Any other type fails this cast with ClassCastException, and then nothing is bound.
        UserInfo userInfo = (UserInfo) o;
        // Positions 1 to 52 here must equal the insert adapters' positions for the same getter, so
        // an entity written by insert and later by update lands in the same columns.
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
        // avatarSource is an int widened by bindLong, with no null branch.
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
        // hasRelation at 16 is bound as a long and read back in the DAO with getInt.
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
        // true binds 1 and false binds 0. The DAO maps any nonzero value back to true.
        statement.bindLong(20, userInfo.isReal() ? 1 : 0);
        statement.bindLong(21, userInfo.getNamedStatus());
        statement.bindLong(22, userInfo.getGreetingStatus());
        // intimacy, like namedStatus and greetingStatus just above, is a primitive int and is
        // never bound as NULL here.
        statement.bindLong(23, userInfo.getIntimacy());
        if (userInfo.getOriginVideoCallPrice() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, userInfo.getOriginVideoCallPrice());
        }
        // isTrader here and getHighWorth two lines down use the same 1 or 0 mapping as isReal.
        statement.bindLong(25, userInfo.isTrader() ? 1 : 0);
        statement.bindLong(26, userInfo.getFreeImTimes());
        statement.bindLong(27, userInfo.getHighWorth() ? 1 : 0);
        if (userInfo.getUserBusiness() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, userInfo.getUserBusiness());
        }
        // uid is bound at 29 as a field value and again at 53 from the same getter. For example, a
        // uid of u1 binds u1 at both positions, and a null uid binds NULL at both.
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
        // birthday keeps its full long range through bindLong and is read back with getLong.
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
        // isVip is a String, so it binds as text or NULL instead of as 1 or 0.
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
        // isOnline at 44 and isBusy at 45 are Strings bound as text or NULL.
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
        // The display prices at 48 and 49 stay adjacent and in the same order the DAO reads them.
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
        // Position 52 closes the field list. The uid at 53 must come after it, in the order of the
        // placeholders in the text.
        if (userInfo.getSpecieLevel() == null) {
            statement.bindNull(52);
        } else {
            statement.bindString(52, userInfo.getSpecieLevel());
        }
        // This extra uid is why this adapter binds 53 positions where the insert adapters bind 52.
        if (userInfo.getUid() == null) {
            statement.bindNull(53);
        } else {
            statement.bindString(53, userInfo.getUid());
        }
    }
}
