package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import analytics.params.FormatHelper;
import app.animation.MediaUtils;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.LevelConfig;

import java.util.Iterator;

public final class LevelIconLoader extends j6L.gh implements keN.j1_2 {
    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new LevelIconLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LevelIconLoader) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        Iterator<LevelConfig> iterator = LevelIconUtils.anchorLevels.iterator();
        while (iterator.hasNext()) {
            try {
                LevelConfig levelConfig = iterator.next();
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
                break;
            }
        }
        Iterator<LevelConfig> userIterator = LevelIconUtils.userLevels.iterator();
        while (userIterator.hasNext()) {
            try {
                LevelConfig levelConfig = userIterator.next();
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
                break;
            }
        }
        return j21.kV.b5;
    }

    public LevelIconLoader() {
        super(0);
        throw null;
    }

    public LevelIconLoader(int i, j86.a7_2 continuation) {
        super(i, continuation);
    }
}
