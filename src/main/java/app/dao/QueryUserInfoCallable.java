/*
 * Maps the first row of a prepared query into a UserInfo for a UserInfoDao caller, or returns null
 * when the query yields no rows. It first resolves the position of every expected column by name,
 * so a result set missing any of them fails before any row is read. It then fills a new UserInfo
 * field by field through its setters. String columns keep SQL NULL as null, numeric columns are
 * read with getInt or getLong, and three integer columns become booleans. The cursor is closed and
 * the statement released whether mapping succeeds or throws.
 */
package app.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.text.StringDecoder;
import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.concurrent.Callable;

public final class QueryUserInfoCallable implements Callable<UserInfo> {
  /**
   * Only its database field is used, as the connection the statement runs on.
   */
  public final UserInfoDao dao;

  /**
   * The caller builds and binds this statement. call releases it at the end, so after one call the
   * statement is no longer usable.
   */
  public final RoomSQLiteQuery statement;

  public QueryUserInfoCallable(UserInfoDao userInfoDao,  RoomSQLiteQuery statement) {
    dao = userInfoDao;
    this.statement = statement;
  }

  @Override
  public UserInfo call() throws Exception {
    // Both branches below overwrite this value before it is returned.
    UserInfo result = null;
    // With maybeCopy false, Room does not copy the cursor into memory first. With a null signal,
    // the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Each name passes through StringDecoder.stripNoiseChars before lookup.
      // getColumnIndexOrThrow throws IllegalArgumentException when the result set lacks that name,
      // so a schema mismatch fails here rather than halfway through filling the object.
      int anInt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("edu$cat%ion"));
      int anInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("pro$fes%sio&n"));
      // Only names matter for these lookups, not column order in the table. Each position found
      // here is reused by exactly one read below.
      int anInt2 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("int$ere%sts"));
      int anInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("int$ro"));
      int anInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("msg$Gro%up"));
      int anInt5 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("int$roV%ide&o"));
      int anInt6 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("voi$ceI%ntr&o"));
      int anInt7 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("vid$eoI%ntr&o"));
      int anInt8 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("ava$tar%Sou&rce"));
      int anInt9 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("vip$Id"));
      int anInt10 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("pho$ne"));
      int anInt11 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("pur$pos%e"));
      int anInt12 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("tok$en"));
      int anInt13 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("yXT$oke%n"));
      int anInt14 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("aud$ioC%all&Pri'ce"));
      int anInt15 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("has$Rel%ati&on"));
      int anInt16 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("lan$gua%ge"));
      int anInt17 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("fol$low%Sta&tus"));
      int anInt18 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("rat$e"));
      int anInt19 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("isR$eal"));
      int anInt20 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("nam$edS%tat&us"));
      int anInt21 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("gre$eti%ng_&sta'tus"));
      int anInt22 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("int$ima%cy"));
      int anInt23 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"));
      int anInt24 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("isT$rad%er"));
      int anInt25 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("fre$e_i%m_t&ime's"));
      int anInt26 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("hig$hWo%rth"));
      int anInt27 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("use$rBu%sin&ess"));
      int anInt28 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("uid"));
      int anInt29 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("nic$kNa%me"));
      int anInt30 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("bir$thd%ay"));
      int anInt31 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("age"));
      int anInt32 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("ava$tar%Url"));
      int anInt33 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("spe$cFo%llo&wSt'atu(s"));
      int anInt34 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("isV$ip"));
      int anInt35 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("gen$der"));
      int anInt36 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("cou$ntr%y"));
      int anInt37 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("sta$te"));
      int anInt38 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("sta$tus"));
      int anInt39 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("cit$y"));
      // All 52 positions are resolved before moveToFirst, so these lookups run whether or not a
      // row comes back.
      int anInt40 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("uty$pe"));
      int anInt41 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("anc$hor%Typ&e"));
      int anInt42 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("sys$Lan%gua&ge"));
      int anInt43 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("isO$nli%ne"));
      int anInt44 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("isB$usy"));
      int anInt45 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("vip$Lev%el"));
      int anInt46 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.stripNoiseChars("vid$eoC%all&Pri'ce"));
      int anInt47 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"));
      int anInt48 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"));
      int anInt49 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("inc$ome%Lev&el"));
      int anInt50 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("cas$hLe%vel"));
      int anInt51 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.stripNoiseChars("spe$cie%Lev&el"));
      // Filled only when a first row exists; any further rows in the cursor are ignored.
      UserInfo _tmp;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        // Created with the no-argument constructor, then filled through one setter per looked-up
        // column.
        _tmp = new UserInfo();
        final String _tmpEducation;
        // Every string column follows this pattern: isNull chooses between null and getString, and
        // the value goes to the matching setter unchanged.
        if (_cursor.isNull(anInt)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(anInt);
        }
        _tmp.setEducation(_tmpEducation);
        final String _tmpProfession;
        if (_cursor.isNull(anInt1)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(anInt1);
        }
        // Profession, interests, intro and the three intro media fields that follow all use the
        // same string pattern, with no trimming or validation.
        _tmp.setProfession(_tmpProfession);
        final String _tmpInterests;
        if (_cursor.isNull(anInt2)) {
          _tmpInterests = null;
        } else {
          _tmpInterests = _cursor.getString(anInt2);
        }
        _tmp.setInterests(_tmpInterests);
        final String _tmpIntro;
        if (_cursor.isNull(anInt3)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(anInt3);
        }
        _tmp.setIntro(_tmpIntro);
        final String _tmpMsgGroup;
        if (_cursor.isNull(anInt4)) {
          _tmpMsgGroup = null;
        } else {
          _tmpMsgGroup = _cursor.getString(anInt4);
        }
        _tmp.setMsgGroup(_tmpMsgGroup);
        final String _tmpIntroVideo;
        if (_cursor.isNull(anInt5)) {
          _tmpIntroVideo = null;
        } else {
          _tmpIntroVideo = _cursor.getString(anInt5);
        }
        _tmp.setIntroVideo(_tmpIntroVideo);
        final String _tmpVoiceIntro;
        if (_cursor.isNull(anInt6)) {
          _tmpVoiceIntro = null;
        } else {
          _tmpVoiceIntro = _cursor.getString(anInt6);
        }
        _tmp.setVoiceIntro(_tmpVoiceIntro);
        final String _tmpVideoIntro;
        if (_cursor.isNull(anInt7)) {
          _tmpVideoIntro = null;
        } else {
          _tmpVideoIntro = _cursor.getString(anInt7);
        }
        _tmp.setVideoIntro(_tmpVideoIntro);
        final int _tmpAvatarSource;
        // Int columns skip the isNull check. Android's SQLite cursor returns 0 for a NULL, so a
        // missing avatarSource arrives as 0.
        _tmpAvatarSource = _cursor.getInt(anInt8);
        _tmp.setAvatarSource(_tmpAvatarSource);
        final String _tmpVipId;
        if (_cursor.isNull(anInt9)) {
          _tmpVipId = null;
        } else {
          _tmpVipId = _cursor.getString(anInt9);
        }
        _tmp.setVipId(_tmpVipId);
        final String _tmpPhone;
        if (_cursor.isNull(anInt10)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(anInt10);
        }
        _tmp.setPhone(_tmpPhone);
        final String _tmpPurpose;
        if (_cursor.isNull(anInt11)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(anInt11);
        }
        _tmp.setPurpose(_tmpPurpose);
        final String _tmpToken;
        if (_cursor.isNull(anInt12)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(anInt12);
        }
        // token and YXToken are copied as plain strings; this mapping does not inspect them.
        _tmp.setToken(_tmpToken);
        final String _tmpYXToken;
        if (_cursor.isNull(anInt13)) {
          _tmpYXToken = null;
        } else {
          _tmpYXToken = _cursor.getString(anInt13);
        }
        _tmp.setYXToken(_tmpYXToken);
        // Prices such as audioCallPrice are read as strings, so no numeric parsing happens in this
        // mapping.
        final String _tmpAudioCallPrice;
        if (_cursor.isNull(anInt14)) {
          _tmpAudioCallPrice = null;
        } else {
          _tmpAudioCallPrice = _cursor.getString(anInt14);
        }
        _tmp.setAudioCallPrice(_tmpAudioCallPrice);
        final int _tmpHasRelation;
        // hasRelation stays a plain int and is not converted to a boolean, unlike isReal below.
        _tmpHasRelation = _cursor.getInt(anInt15);
        _tmp.setHasRelation(_tmpHasRelation);
        final String _tmpLanguage;
        if (_cursor.isNull(anInt16)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(anInt16);
        }
        _tmp.setLanguage(_tmpLanguage);
        final String _tmpFollowStatus;
        if (_cursor.isNull(anInt17)) {
          _tmpFollowStatus = null;
        } else {
          _tmpFollowStatus = _cursor.getString(anInt17);
        }
        // followStatus, rate and later specFollowStatus are strings here, not numbers.
        _tmp.setFollowStatus(_tmpFollowStatus);
        final String _tmpRate;
        if (_cursor.isNull(anInt18)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getString(anInt18);
        }
        _tmp.setRate(_tmpRate);
        final boolean _tmpIsReal;
        final int _tmp_2;
        // The boolean is stored as an integer and any nonzero value reads as true. For example, 1
        // or 2 give true, while 0 or NULL (read as 0) give false.
        _tmp_2 = _cursor.getInt(anInt19);
        _tmpIsReal = _tmp_2 != 0;
        _tmp.setReal(_tmpIsReal);
        final int _tmpNamedStatus;
        // namedStatus, greetingStatus and intimacy are plain ints, with the same NULL-as-0
        // behaviour as avatarSource.
        _tmpNamedStatus = _cursor.getInt(anInt20);
        _tmp.setNamedStatus(_tmpNamedStatus);
        final int _tmpGreetingStatus;
        _tmpGreetingStatus = _cursor.getInt(anInt21);
        _tmp.setGreetingStatus(_tmpGreetingStatus);
        final int _tmpIntimacy;
        _tmpIntimacy = _cursor.getInt(anInt22);
        _tmp.setIntimacy(_tmpIntimacy);
        final String _tmpOriginVideoCallPrice;
        if (_cursor.isNull(anInt23)) {
          _tmpOriginVideoCallPrice = null;
        } else {
          _tmpOriginVideoCallPrice = _cursor.getString(anInt23);
        }
        _tmp.setOriginVideoCallPrice(_tmpOriginVideoCallPrice);
        final boolean _tmpIsTrader;
        final int _tmp_3;
        // Uses the same nonzero test as isReal, and the result goes to setTrader.
        _tmp_3 = _cursor.getInt(anInt24);
        _tmpIsTrader = _tmp_3 != 0;
        _tmp.setTrader(_tmpIsTrader);
        final int _tmpFreeImTimes;
        // freeImTimes is read with getInt, so a NULL becomes a count of 0.
        _tmpFreeImTimes = _cursor.getInt(anInt25);
        _tmp.setFreeImTimes(_tmpFreeImTimes);
        final boolean _tmpHighWorth;
        final int _tmp_4;
        // highWorth uses the nonzero test too, making three columns in total that become booleans.
        _tmp_4 = _cursor.getInt(anInt26);
        _tmpHighWorth = _tmp_4 != 0;
        _tmp.setHighWorth(_tmpHighWorth);
        final String _tmpUserBusiness;
        if (_cursor.isNull(anInt27)) {
          _tmpUserBusiness = null;
        } else {
          _tmpUserBusiness = _cursor.getString(anInt27);
        }
        _tmp.setUserBusiness(_tmpUserBusiness);
        final String _tmpUid;
        // uid follows the string pattern, so a row with a NULL uid still yields a UserInfo whose
        // uid is null.
        if (_cursor.isNull(anInt28)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(anInt28);
        }
        _tmp.setUid(_tmpUid);
        final String _tmpNickName;
        if (_cursor.isNull(anInt29)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(anInt29);
        }
        _tmp.setNickName(_tmpNickName);
        final long _tmpBirthday;
        // birthday is the only field read with getLong, so it keeps values outside the int range.
        // A NULL reads as 0.
        _tmpBirthday = _cursor.getLong(anInt30);
        _tmp.setBirthday(_tmpBirthday);
        final int _tmpAge;
        // age is taken as stored and is not computed from birthday.
        _tmpAge = _cursor.getInt(anInt31);
        _tmp.setAge(_tmpAge);
        final String _tmpAvatarUrl;
        if (_cursor.isNull(anInt32)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(anInt32);
        }
        _tmp.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpSpecFollowStatus;
        if (_cursor.isNull(anInt33)) {
          _tmpSpecFollowStatus = null;
        } else {
          _tmpSpecFollowStatus = _cursor.getString(anInt33);
        }
        _tmp.setSpecFollowStatus(_tmpSpecFollowStatus);
        // isVip, isOnline and isBusy are strings, not booleans, so their values reach UserInfo
        // exactly as stored.
        final String _tmpIsVip;
        if (_cursor.isNull(anInt34)) {
          _tmpIsVip = null;
        } else {
          _tmpIsVip = _cursor.getString(anInt34);
        }
        _tmp.setIsVip(_tmpIsVip);
        final String _tmpGender;
        if (_cursor.isNull(anInt35)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(anInt35);
        }
        _tmp.setGender(_tmpGender);
        final String _tmpCountry;
        if (_cursor.isNull(anInt36)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(anInt36);
        }
        _tmp.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(anInt37)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(anInt37);
        }
        _tmp.setState(_tmpState);
        final String _tmpStatus;
        if (_cursor.isNull(anInt38)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(anInt38);
        }
        _tmp.setStatus(_tmpStatus);
        final String _tmpCity;
        if (_cursor.isNull(anInt39)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(anInt39);
        }
        _tmp.setCity(_tmpCity);
        final String _tmpUtype;
        if (_cursor.isNull(anInt40)) {
          _tmpUtype = null;
        } else {
          _tmpUtype = _cursor.getString(anInt40);
        }
        _tmp.setUtype(_tmpUtype);
        final String _tmpAnchorType;
        if (_cursor.isNull(anInt41)) {
          _tmpAnchorType = null;
        } else {
          _tmpAnchorType = _cursor.getString(anInt41);
        }
        _tmp.setAnchorType(_tmpAnchorType);
        final String _tmpSysLanguage;
        if (_cursor.isNull(anInt42)) {
          _tmpSysLanguage = null;
        } else {
          _tmpSysLanguage = _cursor.getString(anInt42);
        }
        // sysLanguage is separate from the language field set earlier; both are copied
        // independently.
        _tmp.setSysLanguage(_tmpSysLanguage);
        final String _tmpIsOnline;
        if (_cursor.isNull(anInt43)) {
          _tmpIsOnline = null;
        } else {
          _tmpIsOnline = _cursor.getString(anInt43);
        }
        _tmp.setIsOnline(_tmpIsOnline);
        final String _tmpIsBusy;
        if (_cursor.isNull(anInt44)) {
          _tmpIsBusy = null;
        } else {
          _tmpIsBusy = _cursor.getString(anInt44);
        }
        _tmp.setIsBusy(_tmpIsBusy);
        final String _tmpVipLevel;
        if (_cursor.isNull(anInt45)) {
          _tmpVipLevel = null;
        } else {
          _tmpVipLevel = _cursor.getString(anInt45);
        }
        _tmp.setVipLevel(_tmpVipLevel);
        // videoCallPrice, its display variant and the free call card price are separate string
        // columns; no conversion or formatting happens here.
        final String _tmpVideoCallPrice;
        if (_cursor.isNull(anInt46)) {
          _tmpVideoCallPrice = null;
        } else {
          _tmpVideoCallPrice = _cursor.getString(anInt46);
        }
        _tmp.setVideoCallPrice(_tmpVideoCallPrice);
        final String _tmpDisplayVideoCallPrice;
        if (_cursor.isNull(anInt47)) {
          _tmpDisplayVideoCallPrice = null;
        } else {
          _tmpDisplayVideoCallPrice = _cursor.getString(anInt47);
        }
        _tmp.setDisplayVideoCallPrice(_tmpDisplayVideoCallPrice);
        final String _tmpDisplayFreeCallCardPrice;
        if (_cursor.isNull(anInt48)) {
          _tmpDisplayFreeCallCardPrice = null;
        } else {
          _tmpDisplayFreeCallCardPrice = _cursor.getString(anInt48);
        }
        _tmp.setDisplayFreeCallCardPrice(_tmpDisplayFreeCallCardPrice);
        final String _tmpIncomeLevel;
        if (_cursor.isNull(anInt49)) {
          _tmpIncomeLevel = null;
        } else {
          _tmpIncomeLevel = _cursor.getString(anInt49);
        }
        // The last three level fields are strings, and the mapping ends with anInt51, the final
        // looked-up position.
        _tmp.setIncomeLevel(_tmpIncomeLevel);
        final String _tmpCashLevel;
        if (_cursor.isNull(anInt50)) {
          _tmpCashLevel = null;
        } else {
          _tmpCashLevel = _cursor.getString(anInt50);
        }
        _tmp.setCashLevel(_tmpCashLevel);
        final String _tmpSpecieLevel;
        if (_cursor.isNull(anInt51)) {
          _tmpSpecieLevel = null;
        } else {
          _tmpSpecieLevel = _cursor.getString(anInt51);
        }
        _tmp.setSpecieLevel(_tmpSpecieLevel);
        // Reached only after every setter has run. An exception from any read propagates out once
        // the finally block has cleaned up.
        result = _tmp;
      } else {
        // No rows means null is returned, not an empty UserInfo.
        result = null;
      }
      return result;
    } finally {
      // Runs on success, on an empty result and on any exception, so the cursor never outlives
      // call and the statement is released once per call.
      _cursor.close();
      statement.release();
    }
  }
}
