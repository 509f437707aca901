package app.jsbridge3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.game4.Logger;
import app.text.AppUtils;

import Lists.CollectionCapacity;
import collections.EmptyMap;
import Lists.MapUtils;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Replies with the primary clipboard text, wrapped as a single-entry map under the data key.
 */
public final class ClipboardCommand implements JsCommand {
    public final Context context;
    public final String tag;

    public ClipboardCommand(Context context) {
        this.context = context;
        this.tag = ClipboardCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("get$Cli%pbo&ard");
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));
        try {
            // getClipboardText runs while this map is built. Any exception it throws is caught
            // below and reported as code 20001 with empty data.
            return MapUtils.mapOf(
                new Pair<>(AppUtils.stripNoiseChars("cod$e"), 1),
                new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                new Pair<>(AppUtils.stripNoiseChars("msg"), AppUtils.stripNoiseChars("")),
                new Pair<>(AppUtils.stripNoiseChars("dat$a"), CollectionCapacity.singletonMap(new Pair<>(AppUtils.stripNoiseChars("tex$t"), getClipboardText())))
            );
        } catch (Exception e) {
            return MapUtils.mapOf(
                new Pair<>(AppUtils.stripNoiseChars("cod$e"), 20001),
                new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                new Pair<>(AppUtils.stripNoiseChars("msg"), e.getMessage()),
                new Pair<>(AppUtils.stripNoiseChars("dat$a"), EmptyMap.INSTANCE)
            );
        }
    }

    /**
     * Only the first clip item is read. An absent clip, or one with no items, returns the fallback
     * string instead of throwing.
     */
    private String getClipboardText() {
        ClipboardManager clipboard =
            (ClipboardManager) context.getSystemService(AppUtils.stripNoiseChars("cli$pbo%ard"));
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip == null || primaryClip.getItemCount() <= 0) {
            return AppUtils.stripNoiseChars("");
        }
        CharSequence text = primaryClip.getItemAt(0).getText();
        return text.toString();
    }
}
