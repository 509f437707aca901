package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Uses the same 52-position binding as UserInfoInsertAdapter, field for field. The two differ only
 * in the text from n(). UserInfoDao.onUserAdded writes through this one.
 */
public final class UserInfoInsertIgnoreAdapter extends a4I.gh {
    @Override
    public final String n() {
        // Stripped before use like the other adapter literals. Its column order must match the
        // positions bound in a7, and its placeholder count must stay at 52.
        return AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `u+ser,_in-fo`. (`/edu0cat1ion2`,`3pro4fes5sio6n`,7`in8ter9est:s`,;`in<tro=`,`>msg?Gro@up`A,`iBntrCoViDdeoE`,`FvoiGceIHntrIo`,J`viKdeoLIntMro`N,`aOvatParSQourRce`S,`vTipIUd`,V`phWoneX`,`YpurZpos[e`,\\`to]ken^`,`_yXT`okean`,b`aucdiodCalelPrficeg`,`hhasiReljatikon`l,`lmangnuagoe`,p`foqllorwStsatuts`,u`ravte`w,`ixsReyal`z,`n{ame|dSt}atu~s`, `gr!eet\"ing#_st$atu%s`,&`in'tim(acy)`,`*ori+gin,Vid-eoC.all/Pri0ce`1,`i2sTr3ade4r`,5`fr6ee_7im_8tim9es`:,`h;igh<Wor=th`>,`u?ser@BusAineBss`C,`uDid`E,`nFickGNamHe`,I`biJrthKdayL`,`MageN`,`OavaPtarQUrlR`,`SspeTcFoUlloVwStWatuXs`,Y`isZVip[`,`\\gen]der^`,`_cou`ntray`,b`stcated`,`estaftusg`,`hcitiy`,j`utkypel`,`mancnhoroTyppe`,q`syrsLasngutageu`,`visOwnlixne`y,`izsBu{sy`|,`v}ipL~eve l`,!`vi\"deo#Cal$lPr%ice&`,`'dis(pla)yVi*deo+Cal,lPr-ice.`,`/dis0pla1yFr2eeC3all4Car5dPr6ice7`,`8inc9ome:Lev;el`<,`c=ash>Lev?el`@,`sApecBieLCeveDl`)E VAFLUEGS (H?,?I,?,J?,?K,?,L?,?M,?,N?,?O,?,P?,?Q,?,R?,?S,?,T?,?U,?,V?,?W,?,X?,?Y,?,Z?,?[,?,\\?,?],?,^?,?_,?,`?,?a,?,b?,?c,?,d?,?e,?,f?,?g,?,h?,?i,?,j?)");
    }

    public UserInfoInsertIgnoreAdapter(a4I.od db, int defaultFlag) {
        super(db, defaultFlag);
    }

    /**
     * Keep this method in step with UserInfoInsertAdapter.a7. A field added to one and not the
     * other makes the two inserts store different rows for the same UserInfo.
     */
    @Override
    public final void a7(a3h.bQ statement, Object o) {
        UserInfo userInfo = (UserInfo) o;
        if (userInfo.getEducation() == null) {
            statement.wv(1);
        } else {
            statement.jV(1, userInfo.getEducation());
        }
        if (userInfo.getProfession() == null) {
            statement.wv(2);
        } else {
            statement.jV(2, userInfo.getProfession());
        }
        if (userInfo.getInterests() == null) {
            statement.wv(3);
        } else {
            statement.jV(3, userInfo.getInterests());
        }
        if (userInfo.getIntro() == null) {
            statement.wv(4);
        } else {
            statement.jV(4, userInfo.getIntro());
        }
        if (userInfo.getMsgGroup() == null) {
            statement.wv(5);
        } else {
            statement.jV(5, userInfo.getMsgGroup());
        }
        if (userInfo.getIntroVideo() == null) {
            statement.wv(6);
        } else {
            statement.jV(6, userInfo.getIntroVideo());
        }
        if (userInfo.getVoiceIntro() == null) {
            statement.wv(7);
        } else {
            statement.jV(7, userInfo.getVoiceIntro());
        }
        if (userInfo.getVideoIntro() == null) {
            statement.wv(8);
        } else {
            statement.jV(8, userInfo.getVideoIntro());
        }
        // avatarSource is bound with n7 and no null check, matching the getInt read in the DAO.
        statement.n7(9, userInfo.getAvatarSource());
        if (userInfo.getVipId() == null) {
            statement.wv(10);
        } else {
            statement.jV(10, userInfo.getVipId());
        }
        if (userInfo.getPhone() == null) {
            statement.wv(11);
        } else {
            statement.jV(11, userInfo.getPhone());
        }
        if (userInfo.getPurpose() == null) {
            statement.wv(12);
        } else {
            statement.jV(12, userInfo.getPurpose());
        }
        if (userInfo.getToken() == null) {
            statement.wv(13);
        } else {
            statement.jV(13, userInfo.getToken());
        }
        if (userInfo.getYXToken() == null) {
            statement.wv(14);
        } else {
            statement.jV(14, userInfo.getYXToken());
        }
        if (userInfo.getAudioCallPrice() == null) {
            statement.wv(15);
        } else {
            statement.jV(15, userInfo.getAudioCallPrice());
        }
        statement.n7(16, userInfo.getHasRelation());
        if (userInfo.getLanguage() == null) {
            statement.wv(17);
        } else {
            statement.jV(17, userInfo.getLanguage());
        }
        if (userInfo.getFollowStatus() == null) {
            statement.wv(18);
        } else {
            statement.jV(18, userInfo.getFollowStatus());
        }
        if (userInfo.getRate() == null) {
            statement.wv(19);
        } else {
            statement.jV(19, userInfo.getRate());
        }
        // isReal, isTrader and getHighWorth are written as 1 or 0, and the readers take any
        // nonzero value as true.
        statement.n7(20, userInfo.isReal() ? 1 : 0);
        statement.n7(21, userInfo.getNamedStatus());
        statement.n7(22, userInfo.getGreetingStatus());
        statement.n7(23, userInfo.getIntimacy());
        if (userInfo.getOriginVideoCallPrice() == null) {
            statement.wv(24);
        } else {
            statement.jV(24, userInfo.getOriginVideoCallPrice());
        }
        statement.n7(25, userInfo.isTrader() ? 1 : 0);
        statement.n7(26, userInfo.getFreeImTimes());
        statement.n7(27, userInfo.getHighWorth() ? 1 : 0);
        if (userInfo.getUserBusiness() == null) {
            statement.wv(28);
        } else {
            statement.jV(28, userInfo.getUserBusiness());
        }
        // A null uid is bound through the null branch rather than rejected, so this row is still
        // written with the uid position filled by that branch.
        if (userInfo.getUid() == null) {
            statement.wv(29);
        } else {
            statement.jV(29, userInfo.getUid());
        }
        if (userInfo.getNickName() == null) {
            statement.wv(30);
        } else {
            statement.jV(30, userInfo.getNickName());
        }
        // Birthday is the one long-valued field, and it stays a long on the way back through
        // getLong.
        statement.n7(31, userInfo.getBirthday());
        statement.n7(32, userInfo.getAge());
        if (userInfo.getAvatarUrl() == null) {
            statement.wv(33);
        } else {
            statement.jV(33, userInfo.getAvatarUrl());
        }
        if (userInfo.getSpecFollowStatus() == null) {
            statement.wv(34);
        } else {
            statement.jV(34, userInfo.getSpecFollowStatus());
        }
        // isVip, isOnline and isBusy are nullable values bound like text, not as 1 or 0.
        if (userInfo.isVip() == null) {
            statement.wv(35);
        } else {
            statement.jV(35, userInfo.isVip());
        }
        if (userInfo.getGender() == null) {
            statement.wv(36);
        } else {
            statement.jV(36, userInfo.getGender());
        }
        if (userInfo.getCountry() == null) {
            statement.wv(37);
        } else {
            statement.jV(37, userInfo.getCountry());
        }
        if (userInfo.getState() == null) {
            statement.wv(38);
        } else {
            statement.jV(38, userInfo.getState());
        }
        if (userInfo.getStatus() == null) {
            statement.wv(39);
        } else {
            statement.jV(39, userInfo.getStatus());
        }
        if (userInfo.getCity() == null) {
            statement.wv(40);
        } else {
            statement.jV(40, userInfo.getCity());
        }
        if (userInfo.getUtype() == null) {
            statement.wv(41);
        } else {
            statement.jV(41, userInfo.getUtype());
        }
        if (userInfo.getAnchorType() == null) {
            statement.wv(42);
        } else {
            statement.jV(42, userInfo.getAnchorType());
        }
        if (userInfo.getSysLanguage() == null) {
            statement.wv(43);
        } else {
            statement.jV(43, userInfo.getSysLanguage());
        }
        if (userInfo.isOnline() == null) {
            statement.wv(44);
        } else {
            statement.jV(44, userInfo.isOnline());
        }
        if (userInfo.isBusy() == null) {
            statement.wv(45);
        } else {
            statement.jV(45, userInfo.isBusy());
        }
        if (userInfo.getVipLevel() == null) {
            statement.wv(46);
        } else {
            statement.jV(46, userInfo.getVipLevel());
        }
        if (userInfo.getVideoCallPrice() == null) {
            statement.wv(47);
        } else {
            statement.jV(47, userInfo.getVideoCallPrice());
        }
        if (userInfo.getDisplayVideoCallPrice() == null) {
            statement.wv(48);
        } else {
            statement.jV(48, userInfo.getDisplayVideoCallPrice());
        }
        if (userInfo.getDisplayFreeCallCardPrice() == null) {
            statement.wv(49);
        } else {
            statement.jV(49, userInfo.getDisplayFreeCallCardPrice());
        }
        if (userInfo.getIncomeLevel() == null) {
            statement.wv(50);
        } else {
            statement.jV(50, userInfo.getIncomeLevel());
        }
        if (userInfo.getCashLevel() == null) {
            statement.wv(51);
        } else {
            statement.jV(51, userInfo.getCashLevel());
        }
        // Position 52 is the final one. No uid is bound after it, unlike in the update adapter.
        if (userInfo.getSpecieLevel() == null) {
            statement.wv(52);
        } else {
            statement.jV(52, userInfo.getSpecieLevel());
        }
    }
}
