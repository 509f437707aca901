/*
 * Runs a prepared Room query against the GiftInfoDaoImpl's database and turns each cursor row into
 * a GiftInfo, using the DAO's converters for the gift-names column. Column positions are looked up
 * by name once, before the row loop, and then every row copies the same twenty-five columns into
 * setters. The cursor is closed and the query released when the read ends, whether it returns or
 * throws, so the query object should not be reused after call.
 */
package app.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import app.text.StringDecoder;
import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the given query into {@link GiftInfo} objects.
 */
public final class GiftPlay implements Callable {
    /**
     * Supplies both the database to query and the converters that parse the gift-names column.
     */
    public final GiftInfoDaoImpl dao;
    /**
     * From construction on, this task owns the query: call releases it in its finally block.
     */
    public final RoomSQLiteQuery statement;

    public GiftPlay(final GiftInfoDaoImpl giftInfoDaoImpl, final RoomSQLiteQuery roomSQLiteQuery) {
        super();
        this.dao = giftInfoDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        final GiftInfoDaoImpl giftInfoDaoImpl = this.dao;
        final RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // No cursor copy is made and no cancellation signal is passed, so the read runs to
        // completion on the calling thread.
        final Cursor cursor = DBUtil.query(giftInfoDaoImpl.database, roomSQLiteQuery, false, null);
        final ArrayList<GiftInfo> list;
        try {
            // Each lookup throws IllegalArgumentException if the result set lacks that column, so
            // a query or schema change that drops a column fails here, before any row is read; the
            // finally block still closes the cursor.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("coi$ns"));
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("dis$pla%yCo&ins"));
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("cti$me"));
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tRa%nk"));
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tNa%me"));
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tNa%mes"));
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ico$nUr%l"));
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tId"));
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ani$mat%ion&Dur'ati(onS)ec"));
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ani$mat%ion&Fil'eTy(pe"));
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ani$mat%ion&Fil'eUr(l"));
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("spe$cie"));
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tGr%oup"));
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("req$uir%edL&eve'l"));
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tGr%oup&Sor't"));
            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tGr%oup&Ico'n"));
            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("cou$nt"));
            final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("gif$tPr%ope&rty"));
            final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("spe$cie%Typ&e"));
            final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("new$Com%bo"));
            final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ext$Des%c"));
            final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ico$nAn%imU&rl"));
            final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ico$nAn%imT&ype"));
            final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("sou$ndU%rl"));
            final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("ext$Ani%mUr&l"));
            // The list is sized from the row count so it does not grow while filling; an empty
            // result gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final GiftInfo giftInfo = new GiftInfo();
                // Integer columns are read with getInt and have no null check, so a NULL stored in
                // one of them arrives as 0 rather than null.
                giftInfo.setCoins(cursor.getInt(columnIndexOrThrow));
                giftInfo.setDisplayCoins(cursor.getInt(columnIndexOrThrow2));
                // This starts as null and is set only for the last column below, so a NULL there
                // leaves the gift's extAnimUrl null.
                String value = null;
                // Text columns are checked with isNull first, so a SQL NULL maps to a Java null.
                giftInfo.setCtime(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                giftInfo.setGiftRank(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                giftInfo.setGiftName(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                String giftNames;
                if (cursor.isNull(columnIndexOrThrow6)) {
                    giftNames = null;
                }
                else {
                    giftNames = cursor.getString(columnIndexOrThrow6);
                }
                // The raw text, or null for a SQL NULL, goes through the DAO's stringToMap
                // converter; what a null or malformed string becomes is decided by that converter.
                giftInfo.setGiftNames(giftInfoDaoImpl.converters.stringToMap(giftNames));
                giftInfo.setIconUrl(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                giftInfo.setGiftId(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                giftInfo.setAnimationDurationSec(cursor.getInt(columnIndexOrThrow9));
                giftInfo.setAnimationFileType(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                giftInfo.setAnimationFileUrl(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                giftInfo.setSpecie(cursor.getInt(columnIndexOrThrow12));
                giftInfo.setGiftGroup(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                giftInfo.setRequiredLevel(cursor.getInt(columnIndexOrThrow14));
                String giftGroupSort;
                if (cursor.isNull(columnIndexOrThrow15)) {
                    giftGroupSort = null;
                }
                else {
                    giftGroupSort = cursor.getString(columnIndexOrThrow15);
                }
                giftInfo.setGiftGroupSort(giftGroupSort);
                String giftGroupIcon;
                if (cursor.isNull(columnIndexOrThrow16)) {
                    giftGroupIcon = null;
                }
                else {
                    giftGroupIcon = cursor.getString(columnIndexOrThrow16);
                }
                giftInfo.setGiftGroupIcon(giftGroupIcon);
                giftInfo.setCount(cursor.getInt(columnIndexOrThrow17));
                giftInfo.setGiftProperty(cursor.getInt(columnIndexOrThrow18));
                giftInfo.setSpecieType(cursor.getInt(columnIndexOrThrow19));
                // Stored as an integer flag: 0 gives false and any other value gives true, so both
                // 1 and 2 read back as true.
                giftInfo.setNewCombo(cursor.getInt(columnIndexOrThrow20) != 0);
                String extDesc;
                if (cursor.isNull(columnIndexOrThrow21)) {
                    extDesc = null;
                }
                else {
                    extDesc = cursor.getString(columnIndexOrThrow21);
                }
                giftInfo.setExtDesc(extDesc);
                String iconAnimUrl;
                if (cursor.isNull(columnIndexOrThrow22)) {
                    iconAnimUrl = null;
                }
                else {
                    iconAnimUrl = cursor.getString(columnIndexOrThrow22);
                }
                giftInfo.setIconAnimUrl(iconAnimUrl);
                String iconAnimType;
                if (cursor.isNull(columnIndexOrThrow23)) {
                    iconAnimType = null;
                }
                else {
                    iconAnimType = cursor.getString(columnIndexOrThrow23);
                }
                giftInfo.setIconAnimType(iconAnimType);
                String soundUrl;
                if (cursor.isNull(columnIndexOrThrow24)) {
                    soundUrl = null;
                }
                else {
                    soundUrl = cursor.getString(columnIndexOrThrow24);
                }
                giftInfo.setSoundUrl(soundUrl);
                // Only a non-NULL value replaces the null that value was set to above.
                if (!cursor.isNull(columnIndexOrThrow25)) {
                    value = cursor.getString(columnIndexOrThrow25);
                }
                giftInfo.setExtAnimUrl(value);
                list.add(giftInfo);
            }
        }
        finally {
            // Runs on success and on any exception, including a missing column, so neither the
            // cursor nor the query is left open.
            cursor.close();
            roomSQLiteQuery.release();
        }
        // Returned outside the try, after cleanup; this line is reached only when the loop
        // finished without error.
        return list;
    }
}
