/*
 * Turns a bridge play request into a GameSoundModel for a SoundEventListener. When the offline
 * resource cache holds the sound, the url is resolved to a local file. The method reads soundUrl,
 * a repeat count and an extra data map from the parameters. It then looks up resource info under a
 * key made from a decoded prefix and the constructor's cacheKey, and passes a file path only for
 * CACHED entries. It returns null and never suspends.
 */
package app.jsbridge3;

import app.download5.AppResources;
import app.download5.ResourceCache;
import app.game4.Logger;
import app.text.StringDecoder;
import com.beltevik.lib.game.model.status.GameSoundModel;
import com.beltevik.lib.offline_resource.model.CacheStatus;
import com.beltevik.lib.offline_resource.model.ResourceInfo;
import kotlin.coroutines.Continuation;
import listeners.SoundEventListener;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class PlayAudioCommand implements JsCommand {

    /**
     * This name is decoded once when the class loads, whereas the other commands decode their
     * names on each call to name().
     */
    public static final String NAME = StringDecoder.decode("pla$yAu%dio");

    public final String tag = PlayAudioCommand.class.getSimpleName();
    /**
     * Appended to the decoded prefix to form the resource lookup key, so each instance reads its
     * own cache namespace.
     */
    public final String cacheKey;
    public final SoundEventListener player;

    public PlayAudioCommand(final String cacheKey,
                            final SoundEventListener player) {
        this.cacheKey = cacheKey;
        this.player = player;
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public Object execute(final Map<?, ?> parameters, final Continuation<? super Map<?, ?>> cont) {
        Logger.INSTANCE.d(tag, LogPacketHelper.concatWithMap("bf987f0415", parameters));

        final Object soundUrlValue = parameters != null ? parameters.get(StringDecoder.decode("sou$ndU%rl")) : null;
        String soundUrl = soundUrlValue instanceof String ? (String) soundUrlValue : null;
        soundUrl = soundUrl != null ? soundUrl : StringDecoder.decode("");
        final Object timesValue = parameters != null ? parameters.get(StringDecoder.decode("tim$es")) : null;
        // Only a Long is accepted as the count, so an Integer or Double falls back to 1. A Long
        // outside int range is cut by the cast, e.g. 4294967297 becomes 1.
        final Long parsedTimes = timesValue instanceof Long ? (Long) timesValue : null;
        final int times = parsedTimes != null ? (int) parsedTimes.longValue() : 1;
        final Object extraValue = parameters != null ? parameters.get(StringDecoder.decode("dat$a")) : null;
        final Map extra = extraValue instanceof Map ? (Map) extraValue : null;

        // Only a sound already cached offline gets a local file path.
        String path = null;
        // The lookup is skipped when the url is empty or the offline resources are not
        // initialized, and path then stays null.
        if (soundUrl.length() > 0 && AppResources.initialized) {
            if (!AppResources.initialized) {
                throw new IllegalStateException(StringDecoder.decode("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }
            final String key = StringDecoder.decode("n_").concat(this.cacheKey);
            final ResourceInfo info = ResourceCache.getResourceInfo(key, soundUrl);
            // Any status other than CACHED, or a null info, leaves path null.
            if ((info != null ? info.getCacheStatus() : null) == CacheStatus.CACHED) {
                path = info.getFilePath();
            }
        }
        // The first argument gets the path or a decoded default, and the second gets the raw path,
        // which may be null.
        this.player.onSoundStatus(new GameSoundModel(path != null ? path : StringDecoder.decode(""), path, times, extra));

        return null;
    }
}
