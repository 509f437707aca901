/*
 * Preloads the icon of every level in LevelIconUtils.anchorLevels and then in
 * LevelIconUtils.userLevels, storing each loaded Drawable on its LevelConfig through setIconRes.
 * The coroutine body never suspends: each Glide request is waited on with get(), so it holds its
 * thread until every icon has loaded or failed. A failed item is logged and skipped, so the other
 * icons still load.
 */
package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import analytics.params.FormatHelper;
import app.animation.MediaUtils;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.LevelConfig;

import java.util.Iterator;

public final class LevelIconLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is not kept; each call builds a new instance with arity 2 and the
        // given continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LevelIconLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LevelIconLoader) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator<LevelConfig> iterator = LevelIconUtils.anchorLevels.iterator();
        while (iterator.hasNext()) {
            LevelConfig levelConfig = iterator.next();
            try {
                Context context = MediaUtils.context;
                if (context == null) {
                    context = null;
                }
                // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the icon is
                // decoded at its source size.
                Object object = com.bumptech.glide.Glide.with(context).as(Drawable.class).load(levelConfig.getIconUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                levelConfig.setIconRes((Drawable) object);
            } catch (Exception e) {
                Logger logger = Logger.ReportLogger;
                String tag = StringDecoder.AppUtils.stripNoiseChars("xhs$-lo%g");
                FormatHelper.appendAndLog("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger, tag);
                continue;
            }
        }
        // Anchor levels are finished before user levels start; both loops use the same body.
        Iterator<LevelConfig> userIterator = LevelIconUtils.userLevels.iterator();
        while (userIterator.hasNext()) {
            LevelConfig levelConfig = userIterator.next();
            try {
                Context context = MediaUtils.context;
                if (context == null) {
                    context = null;
                }
                Object object = com.bumptech.glide.Glide.with(context).as(Drawable.class).load(levelConfig.getIconUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                levelConfig.setIconRes((Drawable) object);
            } catch (Exception e) {
                Logger logger = Logger.ReportLogger;
                String tag = StringDecoder.AppUtils.stripNoiseChars("xhs$-lo%g");
                FormatHelper.appendAndLog("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger, tag);
                continue;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public LevelIconLoader() {
        super(0);
        throw null;
    }

    public LevelIconLoader(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
