package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Binds a whole UserInfo to the text from n(). Positions 1 to 52 hold the fields, and position 53
 * holds the uid again. The positions must follow the column order in that text exactly. Shifting
 * any call by one moves every later field into its neighbour's place.
 */
public final class UserInfoUpdateAdapter extends a4I.gh {
    @Override
    public final String n() {
        // The literal is passed through stripNoiseChars before use, so it is not the statement as
        // written. Any edit needs the same stripping rule and a recount of its placeholders
        // against the 53 positions bound in a7.
        return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `u)ser*_in+fo`, SE-T `.edu/cat0ion1` =2 ?,3`pr4ofe5ssi6on`7 = 8?,`9int:ere;sts<` == ?,>`in?tro@` =A ?,B`msCgGrDoupE` =F ?,G`inHtroIVidJeo`K = L?,`MvoiNceIOntrPo` Q= ?R,`vSideToInUtroV` =W ?,X`avYataZrSo[urc\\e` ]= ?^,`v_ipI`d` a= ?b,`pchonde` e= ?f,`pgurphosei` =j ?,k`tolkenm` =n ?,o`yXpTokqen`r = s?,`tauduioCvallwPrixce`y = z?,`{has|Rel}ati~on`  = !?,`\"lan#gua$ge`% = &?,`'fol(low)Sta*tus+` =, ?,-`ra.te`/ = 0?,`1isR2eal3` =4 ?,5`na6med7Sta8tus9` =: ?,;`gr<eet=ing>_st?atu@s` A= ?B,`iCntiDmacEy` F= ?G,`oHrigIinVJideKoCaLllPMricNe` O= ?P,`iQsTrRadeSr` T= ?U,`fVreeW_imX_tiYmesZ` =[ ?,\\`hi]ghW^ort_h` `= ?a,`ubsercBusdineess`f = g?,`huidi` =j ?,k`nilckNmamen` =o ?,p`biqrthrdays` =t ?,u`agve` w= ?x,`ayvatzarU{rl`| = }?,`~spe cFo!llo\"wSt#atu$s` %= ?&,`i'sVi(p` )= ?*,`g+end,er`- = .?,`/cou0ntr1y` 2= ?3,`s4tat5e` 6= ?7,`s8tat9us`: = ;?,`<cit=y` >= ??,`u@typAe` B= ?C,`aDnchEorTFypeG` =H ?,I`syJsLaKnguLageM` =N ?,O`isPOnlQineR` =S ?,T`isUBusVy` W= ?X,`vYipLZeve[l` \\= ?],`v^ide_oCa`llParicbe` c= ?d,`deispflaygVidheoCialljPrikce`l = m?,`ndisoplapyFrqeeCrallsCartdPruicev` =w ?,x`inycomzeLe{vel|` =} ?,~`ca shL!eve\"l` #= ?$,`s%pec&ieL'eve(l` )= ?* WH+ERE, `u-id`. = /?");
    }

    public UserInfoUpdateAdapter(a4I.od db, int defaultFlag) {
        super(db, defaultFlag);
    }

    /**
     * Each nullable field chooses between wv and jV by checking its getter for null. Primitive
     * fields always go through n7 and have no null branch. The order here is the one the readers
     * in UserInfoDao expect.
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
        // avatarSource is an int with no null branch, which matches the reader taking it with
        // getInt.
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
        // Booleans are stored as 1 for true and 0 for false. The readers turn any nonzero value
        // back into true.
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
        // Birthday is bound as the full long, and the readers get it back with getLong.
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
        // isVip, isOnline and isBusy are null-checked and bound like the text fields, and the
        // readers get them back with getString.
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
        if (userInfo.getSpecieLevel() == null) {
            statement.wv(52);
        } else {
            statement.jV(52, userInfo.getSpecieLevel());
        }
        // The uid is bound a second time as the last parameter, so positions 29 and 53 always
        // carry the same value. Dropping this call would leave the final placeholder unset.
        if (userInfo.getUid() == null) {
            statement.wv(53);
        } else {
            statement.jV(53, userInfo.getUid());
        }
    }
}
