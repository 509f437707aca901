/*
 * Stores and reads UserInfo rows through Room for the UserRepository interface. Blocking reads
 * bind one or more uids into a RoomSQLiteQuery and open a cursor on the calling thread. They then
 * resolve every column index by name, copy each row into a new UserInfo, and close the cursor and
 * release the query in finally. Blocking writes place a single adapter call, or the interface's
 * default merge, between beginTransaction, setTransactionSuccessful and endTransaction. Suspending
 * methods hand a Callable to CoroutinesRoom.execute and return whatever it returns to the Kotlin
 * caller. The RoomDatabase and the adapters built in the constructor are the only state, and every
 * call shares them.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserStatus;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import util.AppUtils;

public final class UserInfoDao implements UserRepository {
    /**
     * Every adapter built in the constructor and every method here go through this one instance,
     * whether for queries, transactions or CoroutinesRoom calls.
     */
    public final RoomDatabase database;
    /**
     * insert() writes through this adapter from inside the transaction that its own anonymous
     * callable opens.
     */
    public final UserInfoInsertAdapter insertAdapter;
    /**
     * Its insert runs from onUserAdded, inside the transaction that method opens on the calling
     * thread.
     */
    public final UserInfoInsertIgnoreAdapter insertIgnoreAdapter;
    /**
     * onUserUpdated calls handle on this adapter, which binds 53 positions for each UserInfo.
     */
    public final UserInfoUpdateAdapter updateAdapter;
    /**
     * Binds a UserStatus rather than a UserInfo, at four positions. updateUserStatuses passes this
     * DAO to the callable it runs.
     */
    public final UserStatusUpdateAdapter updateStatusAdapter;

    /**
     * Builds every adapter against the same database before any method can run. Each adapter
     * constructor calls only super(db), so the int passed as the second argument has no effect.
     */
    public UserInfoDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new UserInfoInsertAdapter(database, 1);
        insertIgnoreAdapter = new UserInfoInsertIgnoreAdapter(database, 1);
        new UserInfoDeleteAdapter(database, 0);
        updateAdapter = new UserInfoUpdateAdapter(database, 0);
        updateStatusAdapter = new UserStatusUpdateAdapter(database, 0);
    }

    /**
     * The cast needs an array whose runtime type is UserInfo[]. An Object[] that only holds
     * UserInfo elements throws ClassCastException here, before anything reaches CoroutinesRoom.execute.
     */
    @Override
    public final Object insertAll(UserInfo[] userInfoArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true runs the callable on Room's transaction executor. The returned Object is
        // either the result or the coroutine-suspended marker, as with any suspend function called
        // from Java.
        return CoroutinesRoom.execute(database, true, new InsertUserInfoCallable(this, userInfoArr), continuation);
    }

    /**
     * Blocking lookup of one user by uid. It binds the uid at position 1, runs the query on the
     * calling thread, resolves all 52 column indices by name and copies the first row into a new
     * UserInfo. It returns null when the cursor has no row, and it reads only the first row even
     * if several match.
     */
    @Override
    public final UserInfo getUserById(String value) {
        // Acquires a query object with one argument slot from RoomQueries. The branch below fills
        // that slot, and the finally block gives the object back.
        RoomSQLiteQuery acquire = RoomQueries.acquire("sel$ect% * &fro'm u(ser)_in*fo +whe,re -uid. = /?",
                "sel$ect% * &fro'm u(ser)_in*fo +whe,re -uid. = /?", 1);
        // A null uid is bound explicitly with bindNull rather than skipped, so position 1 is set
        // on both branches.
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        // Throws if the current thread is inside a suspending Room transaction, where a blocking
        // read like this one is not allowed. It runs before the query, so nothing is opened in
        // that case.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and the null signal means the
        // query cannot be cancelled. The cursor stays open until the finally block closes it.
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // Every index is resolved before moveToFirst, so a column missing from the result
            // throws IllegalArgumentException even when no row matches. Each lookup uses the name
            // that AppUtils.stripNoiseChars returns for its literal.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("edu$cat%ion"));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("pro$fes%sio&n"));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$ere%sts"));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$ro"));
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("msg$Gro%up"));
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$roV%ide&o"));
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("voi$ceI%ntr&o"));
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vid$eoI%ntr&o"));
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("ava$tar%Sou&rce"));
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vip$Id"));
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("pho$ne"));
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("pur$pos%e"));
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("tok$en"));
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("yXT$oke%n"));
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("aud$ioC%all&Pri'ce"));
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("has$Rel%ati&on"));
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("lan$gua%ge"));
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("fol$low%Sta&tus"));
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("rat$e"));
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isR$eal"));
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("nam$edS%tat&us"));
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("gre$eti%ng_&sta'tus"));
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$ima%cy"));
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"));
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isT$rad%er"));
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("fre$e_i%m_t&ime's"));
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("hig$hWo%rth"));
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("use$rBu%sin&ess"));
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("uid"));
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("nic$kNa%me"));
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("bir$thd%ay"));
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("age"));
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("ava$tar%Url"));
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("spe$cFo%llo&wSt'atu(s"));
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isV$ip"));
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("gen$der"));
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("cou$ntr%y"));
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("sta$te"));
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("sta$tus"));
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("cit$y"));
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("uty$pe"));
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("anc$hor%Typ&e"));
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("sys$Lan%gua&ge"));
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isO$nli%ne"));
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isB$usy"));
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vip$Lev%el"));
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vid$eoC%all&Pri'ce"));
            // These two indices have descriptive names but serve the same purpose as the numbered
            // ones. The numbering carries on at columnIndex49, with no columnIndex48 in this
            // method.
            int displayVideoCallPriceIndex = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"));
            int displayFreeCallIndex = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"));
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("inc$ome%Lev&el"));
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("cas$hLe%vel"));
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("spe$cie%Lev&el"));
            // Stays null unless moveToFirst finds a row, so an unknown uid reaches the caller as
            // null.
            UserInfo userInfo = null;
            // moveToFirst returns false on an empty cursor. With several matching rows, the rest
            // are never visited.
            if (query.moveToFirst()) {
                UserInfo userInfo2 = new UserInfo();
                // The isNull check turns a SQL NULL into a Java null, however getString itself
                // treats NULL. Every String column below uses the same pattern.
                userInfo2.setEducation(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                userInfo2.setProfession(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                userInfo2.setInterests(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                userInfo2.setIntro(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                userInfo2.setMsgGroup(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                userInfo2.setIntroVideo(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                userInfo2.setVoiceIntro(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                userInfo2.setVideoIntro(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                // avatarSource is a primitive read with getInt and no isNull check, so a stored
                // NULL comes back as whatever getInt yields for NULL, not as a Java null.
                userInfo2.setAvatarSource(query.getInt(columnIndex9));
                userInfo2.setVipId(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                userInfo2.setPhone(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                userInfo2.setPurpose(query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
                userInfo2.setToken(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                userInfo2.setYXToken(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                userInfo2.setAudioCallPrice(query.isNull(columnIndex15) ? null : query.getString(columnIndex15));
                userInfo2.setHasRelation(query.getInt(columnIndex16));
                userInfo2.setLanguage(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                userInfo2.setFollowStatus(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                userInfo2.setRate(query.isNull(columnIndex19) ? null : query.getString(columnIndex19));
                // Booleans are stored as integers, and any nonzero value reads as true. For
                // example, 1 gives true and 0 gives false, matching the 1 or 0 that the adapters
                // bind.
                userInfo2.setReal(query.getInt(columnIndex20) != 0);
                userInfo2.setNamedStatus(query.getInt(columnIndex21));
                userInfo2.setGreetingStatus(query.getInt(columnIndex22));
                userInfo2.setIntimacy(query.getInt(columnIndex23));
                userInfo2.setOriginVideoCallPrice(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                userInfo2.setTrader(query.getInt(columnIndex25) != 0);
                userInfo2.setFreeImTimes(query.getInt(columnIndex26));
                userInfo2.setHighWorth(query.getInt(columnIndex27) != 0);
                userInfo2.setUserBusiness(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                userInfo2.setUid(query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                userInfo2.setNickName(query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                // birthday is the one column read with getLong, which matches the bindLong the
                // adapters use for it and keeps its full long range.
                userInfo2.setBirthday(query.getLong(columnIndex31));
                userInfo2.setAge(query.getInt(columnIndex32));
                userInfo2.setAvatarUrl(query.isNull(columnIndex33) ? null : query.getString(columnIndex33));
                userInfo2.setSpecFollowStatus(query.isNull(columnIndex34) ? null : query.getString(columnIndex34));
                // isVip, isOnline and isBusy are Strings despite their names, so they take the
                // nullable String pattern instead of the integer-to-boolean mapping.
                userInfo2.setIsVip(query.isNull(columnIndex35) ? null : query.getString(columnIndex35));
                userInfo2.setGender(query.isNull(columnIndex36) ? null : query.getString(columnIndex36));
                userInfo2.setCountry(query.isNull(columnIndex37) ? null : query.getString(columnIndex37));
                userInfo2.setState(query.isNull(columnIndex38) ? null : query.getString(columnIndex38));
                userInfo2.setStatus(query.isNull(columnIndex39) ? null : query.getString(columnIndex39));
                userInfo2.setCity(query.isNull(columnIndex40) ? null : query.getString(columnIndex40));
                userInfo2.setUtype(query.isNull(columnIndex41) ? null : query.getString(columnIndex41));
                userInfo2.setAnchorType(query.isNull(columnIndex42) ? null : query.getString(columnIndex42));
                userInfo2.setSysLanguage(query.isNull(columnIndex43) ? null : query.getString(columnIndex43));
                userInfo2.setIsOnline(query.isNull(columnIndex44) ? null : query.getString(columnIndex44));
                userInfo2.setIsBusy(query.isNull(columnIndex45) ? null : query.getString(columnIndex45));
                userInfo2.setVipLevel(query.isNull(columnIndex46) ? null : query.getString(columnIndex46));
                userInfo2.setVideoCallPrice(query.isNull(columnIndex47) ? null : query.getString(columnIndex47));
                userInfo2.setDisplayVideoCallPrice(query.isNull(displayVideoCallPriceIndex) ? null : query.getString(displayVideoCallPriceIndex));
                userInfo2.setDisplayFreeCallCardPrice(query.isNull(displayFreeCallIndex) ? null : query.getString(displayFreeCallIndex));
                userInfo2.setIncomeLevel(query.isNull(columnIndex49) ? null : query.getString(columnIndex49));
                userInfo2.setCashLevel(query.isNull(columnIndex50) ? null : query.getString(columnIndex50));
                userInfo2.setSpecieLevel(query.isNull(columnIndex51) ? null : query.getString(columnIndex51));
                userInfo = userInfo2;
            }
            // The value is computed before finally runs. The caller gets a UserInfo whose fields
            // were copied out of a cursor that is already closed.
            return userInfo;
        } finally {
            // The cursor is closed before the query object is released. release hands the object
            // back to Room's shared pool, so it must not be touched after this point.
            query.close();
            acquire.release();
        }
    }

    /**
     * Writes one row through the update adapter. setTransactionSuccessful runs only when handle returns without throwing,
     * and endTransaction runs in every case, after setTransactionSuccessful when setTransactionSuccessful ran.
     */
    @Override
    public final void onUserUpdated(UserInfo userInfo) {
        // Checked before beginTransaction, so a call from inside a suspending transaction fails
        // without opening a transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, and this method drops it. An update that
            // changes no row therefore returns without error.
            updateAdapter.handle(userInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking lookup of many users at once. It builds the statement text with one placeholder per
     * list element and binds each uid in list order at positions 1 to size. It then copies every
     * cursor row into a new UserInfo. Rows are added in the order the cursor returns them, and no
     * step reorders them to follow the input list.
     */
    @Override
    public final ArrayList findUsersByUids(List list) {
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M u(ser)_in*fo +WHE,RE -uid. IN/ ("));
        // size sets both the placeholder count and the argument count given to
        // RoomSQLiteQuery.acquire, so the two agree. For an empty list no placeholder is appended,
        // the query gets zero arguments and no uid is bound.
        int size = list.size();
        // one comma-separated placeholder per uid
        for (int i = 0; i < size; i++) {
            newStringBuilder.append("?");
            // The comma is skipped after the last placeholder. For size 3 the loop appends ?, then
            // ?, then ?, giving ?,?,? with no trailing comma.
            if (i < size - 1) {
                newStringBuilder.append(",");
            }
        }
        newStringBuilder.append(AppUtils.stripNoiseChars(")"));
        // Unlike the single-uid readers, this one takes its query object straight from
        // RoomSQLiteQuery, using the text built above.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int i = 1;
        // The raw List is cast element by element to String, so a non-String element throws
        // ClassCastException here, before any query runs. A null element binds NULL at its own
        // position.
        for (String str : (List<String>) list) {
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            // i starts at 1 because SQLite argument positions are 1-based. After the loop, i
            // equals size + 1.
            i++;
        }
        // Same guard as in getUserById. It runs after binding but before the cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // This block and the row-copy loop below repeat getUserById line for line. A field
            // added to UserInfo has to be added to both readers and to every UserInfo adapter's
            // bind.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("edu$cat%ion"));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("pro$fes%sio&n"));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$ere%sts"));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$ro"));
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("msg$Gro%up"));
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$roV%ide&o"));
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("voi$ceI%ntr&o"));
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vid$eoI%ntr&o"));
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("ava$tar%Sou&rce"));
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vip$Id"));
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("pho$ne"));
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("pur$pos%e"));
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("tok$en"));
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("yXT$oke%n"));
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("aud$ioC%all&Pri'ce"));
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("has$Rel%ati&on"));
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("lan$gua%ge"));
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("fol$low%Sta&tus"));
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("rat$e"));
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isR$eal"));
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("nam$edS%tat&us"));
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("gre$eti%ng_&sta'tus"));
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("int$ima%cy"));
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("ori$gin%Vid&eoC'all(Pri)ce"));
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isT$rad%er"));
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("fre$e_i%m_t&ime's"));
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("hig$hWo%rth"));
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("use$rBu%sin&ess"));
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("uid"));
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("nic$kNa%me"));
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("bir$thd%ay"));
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("age"));
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("ava$tar%Url"));
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("spe$cFo%llo&wSt'atu(s"));
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isV$ip"));
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("gen$der"));
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("cou$ntr%y"));
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("sta$te"));
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("sta$tus"));
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("cit$y"));
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("uty$pe"));
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("anc$hor%Typ&e"));
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("sys$Lan%gua&ge"));
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isO$nli%ne"));
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("isB$usy"));
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vip$Lev%el"));
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("vid$eoC%all&Pri'ce"));
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("dis$pla%yVi&deo'Cal(lPr)ice"));
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("dis$pla%yFr&eeC'all(Car)dPr*ice"));
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("inc$ome%Lev&el"));
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("cas$hLe%vel"));
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, AppUtils.stripNoiseChars("spe$cie%Lev&el"));
            // getCount only sets the list's starting capacity. It does not limit how many rows are
            // added.
            ArrayList arrayList = new ArrayList(query.getCount());
            // A freshly opened cursor sits before the first row, so moveToNext alone visits every
            // row, starting with the first.
            while (query.moveToNext()) {
                UserInfo userInfo = new UserInfo();
                userInfo.setEducation(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                userInfo.setProfession(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                userInfo.setInterests(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                userInfo.setIntro(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                userInfo.setMsgGroup(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                userInfo.setIntroVideo(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                userInfo.setVoiceIntro(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                userInfo.setVideoIntro(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                userInfo.setAvatarSource(query.getInt(columnIndex9));
                userInfo.setVipId(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                userInfo.setPhone(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                userInfo.setPurpose(query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
                userInfo.setToken(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                userInfo.setYXToken(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                userInfo.setAudioCallPrice(query.isNull(columnIndex15) ? null : query.getString(columnIndex15));
                userInfo.setHasRelation(query.getInt(columnIndex16));
                userInfo.setLanguage(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                userInfo.setFollowStatus(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                userInfo.setRate(query.isNull(columnIndex19) ? null : query.getString(columnIndex19));
                userInfo.setReal(query.getInt(columnIndex20) != 0);
                userInfo.setNamedStatus(query.getInt(columnIndex21));
                userInfo.setGreetingStatus(query.getInt(columnIndex22));
                userInfo.setIntimacy(query.getInt(columnIndex23));
                userInfo.setOriginVideoCallPrice(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                userInfo.setTrader(query.getInt(columnIndex25) != 0);
                userInfo.setFreeImTimes(query.getInt(columnIndex26));
                userInfo.setHighWorth(query.getInt(columnIndex27) != 0);
                userInfo.setUserBusiness(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                userInfo.setUid(query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                userInfo.setNickName(query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                userInfo.setBirthday(query.getLong(columnIndex31));
                userInfo.setAge(query.getInt(columnIndex32));
                userInfo.setAvatarUrl(query.isNull(columnIndex33) ? null : query.getString(columnIndex33));
                userInfo.setSpecFollowStatus(query.isNull(columnIndex34) ? null : query.getString(columnIndex34));
                userInfo.setIsVip(query.isNull(columnIndex35) ? null : query.getString(columnIndex35));
                userInfo.setGender(query.isNull(columnIndex36) ? null : query.getString(columnIndex36));
                userInfo.setCountry(query.isNull(columnIndex37) ? null : query.getString(columnIndex37));
                userInfo.setState(query.isNull(columnIndex38) ? null : query.getString(columnIndex38));
                userInfo.setStatus(query.isNull(columnIndex39) ? null : query.getString(columnIndex39));
                userInfo.setCity(query.isNull(columnIndex40) ? null : query.getString(columnIndex40));
                userInfo.setUtype(query.isNull(columnIndex41) ? null : query.getString(columnIndex41));
                userInfo.setAnchorType(query.isNull(columnIndex42) ? null : query.getString(columnIndex42));
                userInfo.setSysLanguage(query.isNull(columnIndex43) ? null : query.getString(columnIndex43));
                userInfo.setIsOnline(query.isNull(columnIndex44) ? null : query.getString(columnIndex44));
                userInfo.setIsBusy(query.isNull(columnIndex45) ? null : query.getString(columnIndex45));
                userInfo.setVipLevel(query.isNull(columnIndex46) ? null : query.getString(columnIndex46));
                userInfo.setVideoCallPrice(query.isNull(columnIndex47) ? null : query.getString(columnIndex47));
                userInfo.setDisplayVideoCallPrice(query.isNull(columnIndex48) ? null : query.getString(columnIndex48));
                userInfo.setDisplayFreeCallCardPrice(query.isNull(columnIndex49) ? null : query.getString(columnIndex49));
                userInfo.setIncomeLevel(query.isNull(columnIndex50) ? null : query.getString(columnIndex50));
                userInfo.setCashLevel(query.isNull(columnIndex51) ? null : query.getString(columnIndex51));
                userInfo.setSpecieLevel(query.isNull(columnIndex52) ? null : query.getString(columnIndex52));
                // Each row becomes its own new UserInfo, so no two list entries share an instance.
                arrayList.add(userInfo);
            }
            // An empty list, not null, is returned when the cursor has no rows.
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Has the same transaction shape as onUserUpdated but writes through the insert-ignore
     * adapter. setTransactionSuccessful runs only after insert returns normally, and endTransaction runs in every case.
     */
    @Override
    public final void onUserAdded(UserInfo userInfo) {
        // Same guard as in onUserUpdated. It fails before beginTransaction opens anything.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert binds through UserInfoInsertIgnoreAdapter.bind, covering all 52 positions,
            // and executes on the calling thread.
            insertIgnoreAdapter.insert(userInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Batch update of an array of users on Room's transaction executor. The callable receives this
     * DAO and the array, and the returned Object follows the same suspend convention as insertAll.
     */
    @Override
    public final Object update(UserInfo[] userInfoArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateUserInfoCallable(this, userInfoArr), continuation);
    }

    /**
     * Suspending counterpart of getUserById. It acquires and binds the same one-argument query on
     * the calling thread, then runs QueryUserInfoCallable through CoroutinesRoom with false, which
     * selects the query executor. This method neither opens a cursor nor releases acquire, because
     * the query object goes to the callable along with this DAO.
     */
    @Override
    public final Object loadUserInfo(String value, kotlin.coroutines.Continuation<? super UserInfo> continuation) {
        RoomSQLiteQuery acquire = RoomQueries.acquire("sel$ect% * &fro'm u(ser)_in*fo +whe,re -uid. = /?",
                "sel$ect% * &fro'm u(ser)_in*fo +whe,re -uid. = /?", 1);
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        // A fresh signal for each call. CoroutinesRoom calls cancel on it if the calling coroutine
        // is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new QueryUserInfoCallable(this, acquire), continuation);
    }

    /**
     * The merge runs with this DAO as its target, and the whole of it sits between beginTransaction and setTransactionSuccessful. An
     * exception from any entry skips setTransactionSuccessful, and endTransaction still runs.
     */
    @Override
    public final void updateUserBasicInfos(List<UserBasicInfo> list) {
        RoomDatabase roomDatabase = database;
        roomDatabase.beginTransaction();
        try {
            // X.super calls the default method that UserRepository declares, which this class
            // overrides. Writing updateUserBasicInfos(list) here instead would call this same
            // method again without end.
            UserRepository.super.updateUserBasicInfos(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object updateUserStatuses(UserStatus[] userStatusArr, kotlin.coroutines.Continuation<Object> continuation) {
        // Runs UpdateUserStatusCallable, built from this DAO and the status array, on Room's
        // transaction executor.
        return CoroutinesRoom.execute(database, true, new UpdateUserStatusCallable(this, userStatusArr), continuation);
    }

    /**
     * BaseDao insert: writes the row through the REPLACE insert adapter, in one transaction.
     */
    @Override
    public final Object insert(final UserInfo entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Here the transaction body is written out inline: the anonymous callable begins, marks
        // and ends its own transaction on the executor that true selects.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(entity);
                    // setTransactionSuccessful runs only after insert returns. An exception from
                    // binding or inserting skips it, and endTransaction then rolls the row back.
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a callable must return when it stands in for a
                    // suspend function that returns Unit.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
