/*
 * Binds one UserInfo into the 52 positions of the statement text from createQuery(), for Room to
 * execute on each insert. Its insert runs inside the transaction UserInfoDao.onUserAdded opens, so
 * an exception from bind leaves that transaction unmarked and rolled back. Strings bind as text or
 * NULL, ints and the long birthday go through bindLong, and booleans bind as 1 or 0.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Uses the same 52-position binding as UserInfoInsertAdapter, field for field. The two differ only
 * in the text from createQuery(). UserInfoDao.onUserAdded writes through this one.
 */
public final class UserInfoInsertIgnoreAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final String createQuery() {
        // Stripped before use like the other adapter literals. Its column order must match the
        // positions bound in bind, and its placeholder count must stay at 52.
        return AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `u+ser,_in-fo`. (`/edu0cat1ion2`,`3pro4fes5sio6n`,7`in8ter9est:s`,;`in<tro=`,`>msg?Gro@up`A,`iBntrCoViDdeoE`,`FvoiGceIHntrIo`,J`viKdeoLIntMro`N,`aOvatParSQourRce`S,`vTipIUd`,V`phWoneX`,`YpurZpos[e`,\\`to]ken^`,`_yXT`okean`,b`aucdiodCalelPrficeg`,`hhasiReljatikon`l,`lmangnuagoe`,p`foqllorwStsatuts`,u`ravte`w,`ixsReyal`z,`n{ame|dSt}atu~s`, `gr!eet\"ing#_st$atu%s`,&`in'tim(acy)`,`*ori+gin,Vid-eoC.all/Pri0ce`1,`i2sTr3ade4r`,5`fr6ee_7im_8tim9es`:,`h;igh<Wor=th`>,`u?ser@BusAineBss`C,`uDid`E,`nFickGNamHe`,I`biJrthKdayL`,`MageN`,`OavaPtarQUrlR`,`SspeTcFoUlloVwStWatuXs`,Y`isZVip[`,`\\gen]der^`,`_cou`ntray`,b`stcated`,`estaftusg`,`hcitiy`,j`utkypel`,`mancnhoroTyppe`,q`syrsLasngutageu`,`visOwnlixne`y,`izsBu{sy`|,`v}ipL~eve l`,!`vi\"deo#Cal$lPr%ice&`,`'dis(pla)yVi*deo+Cal,lPr-ice.`,`/dis0pla1yFr2eeC3all4Car5dPr6ice7`,`8inc9ome:Lev;el`<,`c=ash>Lev?el`@,`sApecBieLCeveDl`)E VAFLUEGS (H?,?I,?,J?,?K,?,L?,?M,?,N?,?O,?,P?,?Q,?,R?,?S,?,T?,?U,?,V?,?W,?,X?,?Y,?,Z?,?[,?,\\?,?],?,^?,?_,?,`?,?a,?,b?,?c,?,d?,?e,?,f?,?g,?,h?,?i,?,j?)");
    }

    /**
     * Only db reaches the superclass. The int argument has no effect.
     */
    public UserInfoInsertIgnoreAdapter(RoomDatabase db, int defaultFlag) {
        super(db);
    }

    /**
     * Keep this method in step with UserInfoInsertAdapter.bind. A field added to one and not the
     * other makes the two inserts store different rows for the same UserInfo.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // A value of any other type fails this cast with ClassCastException, before the first
        // position is bound.
        UserInfo userInfo = (UserInfo) o;
        // Position numbers here are fixed literals, not a counter, so adding a field means
        // renumbering every later call by hand.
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
        // avatarSource is bound with bindLong and no null check, matching the getInt read in the DAO.
        statement.bindLong(9, userInfo.getAvatarSource());
        // vipId starts the run of nullable Strings from 10 to 15, each with its own null branch.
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
        // hasRelation at 16 is an int with no null branch, as in the other UserInfo adapters.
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
        // isReal binds 1 for true and 0 for false. For example, a false isReal stores 0, which the
        // DAO's getInt(...) != 0 turns back into false.
        statement.bindLong(20, userInfo.isReal() ? 1 : 0);
        statement.bindLong(21, userInfo.getNamedStatus());
        statement.bindLong(22, userInfo.getGreetingStatus());
        // namedStatus, greetingStatus and intimacy at 21 to 23 are ints, so none of them can be
        // stored as NULL through this adapter.
        statement.bindLong(23, userInfo.getIntimacy());
        if (userInfo.getOriginVideoCallPrice() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, userInfo.getOriginVideoCallPrice());
        }
        // isTrader and, two lines below, getHighWorth use the same 1 or 0 mapping as isReal.
        statement.bindLong(25, userInfo.isTrader() ? 1 : 0);
        statement.bindLong(26, userInfo.getFreeImTimes());
        statement.bindLong(27, userInfo.getHighWorth() ? 1 : 0);
        if (userInfo.getUserBusiness() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, userInfo.getUserBusiness());
        }
        // The uid sits at 29, in the middle of the field order. A null uid is inserted as NULL
        // here rather than rejected.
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
        // birthday is bound as a full long, and the DAO reads it back with getLong.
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
        // isVip yields a String, so it binds as text or NULL rather than as 1 or 0.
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
        // isOnline here and isBusy at 45 are Strings too and follow the text-or-NULL pattern.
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
        // The two display prices at 48 and 49 take adjacent positions, in the same order the DAO
        // reads them.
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
        // Position 52 closes the list. The number of positions bound here must equal the
        // placeholders in the text, or the statement fails or runs with a stale value.
        if (userInfo.getSpecieLevel() == null) {
            statement.bindNull(52);
        } else {
            statement.bindString(52, userInfo.getSpecieLevel());
        }
    }
}
