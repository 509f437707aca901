package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Binds a whole UserInfo for the text from n() at 52 positions, one per field. The order is the
 * same as the readers in UserInfoDao and as positions 1 to 52 of UserInfoUpdateAdapter. Unlike the
 * update adapter, there is no trailing uid.
 */
public final class UserInfoInsertAdapter extends a4I.gh {
    @Override
    public final String n() {
        // Like the other adapter literals, this one is stripped before use. Its column list and
        // its placeholder count must both stay at 52 and follow the order bound in a7.
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+use,r_i-nfo.` (/`ed0uca1tio2n`,3`pr4ofe5ssi6on`7,`i8nte9res:ts`;,`i<ntr=o`,>`ms?gGr@oupA`,`BintCroVDideEo`,F`voGiceHIntIro`J,`vKideLoInMtroN`,`OavaPtarQSouRrceS`,`TvipUId`V,`pWhonXe`,Y`puZrpo[se`\\,`t]oke^n`,_`yX`Tokaen`b,`acudidoCaellPfricge`,h`haisRejlatkionl`,`mlannguaoge`p,`fqollrowSstattus`u,`rvatew`,`xisRyealz`,`{nam|edS}tat~us` ,`g!ree\"tin#g_s$tat%us`&,`i'nti(mac)y`,*`or+igi,nVi-deo.Cal/lPr0ice1`,`2isT3rad4er`5,`f6ree7_im8_ti9mes:`,`;hig<hWo=rth>`,`?use@rBuAsinBessC`,`DuidE`,`FnicGkNaHme`I,`bJirtKhdaLy`,M`agNe`,O`avPataQrUrRl`,S`spTecFUollVowSWtatXus`Y,`iZsVi[p`,\\`ge]nde^r`,_`co`untary`b,`sctatde`,e`stfatugs`,h`ciity`j,`uktyple`,m`annchoorTyppe`q,`srysLsangtuague`,v`iswOnlxiney`,`zisB{usy|`,`}vip~Lev el`!,`v\"ide#oCa$llP%ric&e`,'`di(spl)ayV*ide+oCa,llP-ric.e`,/`di0spl1ayF2ree3Cal4lCa5rdP6ric7e`,8`in9com:eLe;vel<`,`=cas>hLe?vel@`,`AspeBcieCLevDel`E) VFALUGES H(?,I?,?J,?,K?,?L,?,M?,?N,?,O?,?P,?,Q?,?R,?,S?,?T,?,U?,?V,?,W?,?X,?,Y?,?Z,?,[?,?\\,?,]?,?^,?,_?,?`,?,a?,?b,?,c?,?d,?,e?,?f,?,g?,?h,?,i?,?j,?)");
    }

    public UserInfoInsertAdapter(a4I.od db, int defaultFlag) {
        super(db, defaultFlag);
    }

    /**
     * Each field's position is fixed by where it sits in the column list. Nullable fields branch
     * on null and primitives never do, so a UserInfo with every object field null still fills all
     * 52 positions.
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
        // avatarSource, hasRelation, the named and greeting statuses, intimacy, freeImTimes and
        // age are ints and never take a null branch.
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
        // True is stored as 1 and false as 0. This is the only encoding the readers ever receive
        // from this adapter.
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
        // The uid sits at position 29 among the other fields, not at the front. A null uid takes
        // the null branch here rather than throwing.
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
        // Birthday goes in as a long at position 31 and is read back with getLong.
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
        // Position 52 is the last one bound. Nothing follows it, unlike the 53rd uid position in
        // the update adapter.
        if (userInfo.getSpecieLevel() == null) {
            statement.wv(52);
        } else {
            statement.jV(52, userInfo.getSpecieLevel());
        }
    }
}
