/*
 * Coroutine body that loads one page of audio rows from MediaStore in descending order by the sort
 * column and returns the next page descriptor paired with the kept MusicInfo list. On Android 11
 * and later it passes limit, offset and sort in a query-argument Bundle; on older versions it puts
 * them in the sort-order string. It then walks the cursor and drops rows under 1024 bytes or whose
 * path lacks a listed extension. A row that fails to read is logged and skipped. The body has no
 * suspension point, so the result is returned directly.
 */
package app.music;

import text.StringFormatter;

import compat.ResolverCompat;

import app.animation.TextJoiner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.animation.AppUtil;

import app.text.AppUtils;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.MusicInfo;

import core.ResultChecks;
import kotlin.Unit;
import kotlin.Pair;

import common.Lists;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import strings.StringMatcher;

public final class MusicLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final QueryPage params;

    public MusicLoader(Context context, QueryPage params, Continuation<? super MusicLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.params = params;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MusicLoader(this.context, this.params, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((MusicLoader) (Object) this.create(((CoroutineScope)o), ((Continuation)o2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(resumeValue);
        Uri uri = MediaUris.audioUri;
        String[] proj = new String[7];
        String sortColumn = AppUtils.decode("dat$e_a%dde&d");
        proj[0] = AppUtils.decode("_id");
        proj[1] = AppUtils.decode("_da$ta");
        proj[2] = AppUtils.decode("_si$ze");
        proj[3] = AppUtils.decode("_di$spl%ay_&nam'e");
        proj[4] = AppUtils.decode("dur$ati%on");
        proj[5] = AppUtils.decode("mim$e_t%ype");
        proj[6] = sortColumn;
        QueryPage query = this.params;
        // Despite its name, this value is used as the row offset. Example: limit 20 and num 2 skip
        // the first 40 rows.
        int limit = query.num * query.limit;
        Cursor cursor = null;
        // On Android 11 and later the page size and offset go into query arguments next to the
        // single sort column.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bundle newNumberArgs = new Bundle();
            newNumberArgs.putInt(AppUtils.decode("and$roi%d:q&uer'y-a(rg-)lim*it"), query.limit);
            newNumberArgs.putInt(AppUtils.decode("and$roi%d:q&uer'y-a(rg-)off*set"), limit);
            newNumberArgs.putStringArray(AppUtils.decode("and$roi%d:q&uer'y-a(rg-)sor*t-c+olu,mns"), new String[]{ sortColumn });
            newNumberArgs.putInt(AppUtils.decode("and$roi%d:q&uer'y-a(rg-)sor*t-d+ire,cti-on"), 1); // ContentResolver.QUERY_ARG_SORT_DIRECTION_DESCENDING
            cursor = ResolverCompat.query(this.context.getContentResolver(), uri, proj, newNumberArgs);
        }
        else {
            // Older versions add the same page size and offset to the sort-order string passed to
            // the resolver.
            String order = TextJoiner.appendTwoInts(" LI$MIT% ", StringFormatter.builderOf(sortColumn.concat(AppUtils.decode(" DE$SC"))), query.limit, " OF$FSE%T ", limit);
            cursor = this.context.getContentResolver().query(uri, proj, null, null, order);
        }
        // A null cursor fails the whole coroutine with IllegalStateException instead of returning
        // an empty page.
        if(cursor == null) {
            throw new IllegalStateException(AppUtils.decode("Fai$l t%o q&uer'y m(usi)c w*hen+ op,en -cur.sor/!"));
        }
        ArrayList musicList = new ArrayList();
        // Counts every row the cursor returned, including rows skipped or failing later, so it
        // reflects the query page rather than the list size.
        int fetched = 0;
        Cursor closeable = cursor;
        try {
            Cursor rows = closeable;
            while(cursor.moveToNext()) {
                ++fetched;
                try {
                    long id = rows.getLong(rows.getColumnIndexOrThrow(AppUtils.decode("_id")));
                    String data = rows.getString(rows.getColumnIndexOrThrow(AppUtils.decode("_da$ta")));
                    String displayName = rows.getString(rows.getColumnIndexOrThrow(AppUtils.decode("_di$spl%ay_&nam'e")));
                    MusicInfo info = new MusicInfo(id, data, displayName, rows.getLong(rows.getColumnIndexOrThrow(AppUtils.decode("_si$ze"))), rows.getLong(rows.getColumnIndexOrThrow(AppUtils.decode("dur$ati%on"))), false, 0x20, null);
                    // Rows under 1024 bytes are skipped but still count toward fetched.
                    if(info.getSize() < 1024L) {
                        continue;
                    }
                    String path = info.getPath();
                    // entries without a path are kept; others need a known file extension
                    if(path != null) {
                        String[] extensions = new String[]{AppUtils.decode("mp3"), AppUtils.decode("mp4"), AppUtils.decode("m4a"),
                                AppUtils.decode("aac"), AppUtils.decode("3gp"), AppUtils.decode("mkv"),
                                AppUtils.decode("wav"), AppUtils.decode("ogg"), AppUtils.decode("asf"),
                                AppUtils.decode("av1"), AppUtils.decode("ts"), AppUtils.decode("wma"),
                                AppUtils.decode("adt$s")};
                        int index = 0;
                        // Linear scan over the 13 extensions; index becomes -1 when none of them
                        // matches the end of the path.
                        while(true) {
                            if(index >= 13) {
                                index = -1;
                                break;
                            }
                            if(StringMatcher.endsWith(path, extensions[index], false)) {
                                break;
                            }
                            ++index;
                        }
                        if(index == -1) {
                            continue;
                        }
                    }
                    musicList.add(info);
                }
                catch(Exception e) {
                    AppLogger.instance.e(AppUtils.decode("xhs$-lo%g"), e.toString());
                }
            }
            Unit done = Unit.INSTANCE;
        }
        catch(Throwable error) {
            try {
                throw error;
            }
            catch(Throwable rethrown) {
                AppUtil.closeWithSuppressed(closeable, error);
                throw rethrown;
            }
        }
        // The normal path closes the cursor with no error attached.
        AppUtil.closeWithSuppressed(closeable, null);
        int size = musicList.size();
        // The next page has num plus one. hasMore is true only when the cursor returned exactly limit
        // rows before filtering.
        return new Pair<>(new QueryPage(query.limit, query.num + 1, fetched == query.limit), Lists.copyToArrayList(musicList));
    }
}
