/*
 * Answers a bridge request with a timestamp taken from a Launcher service found through the
 * AppJoint holder. The lookup first tries the service cache keyed by the Launcher class and a
 * decoded name. If the cache has nothing, it creates an instance of the registered class by
 * reflection and stores it back in the cache. Any failure during the lookup is printed and leaves
 * the launcher null, so the reply then carries 0 as the time.
 */
package app.jsbridge3;

import app.game4.Logger;
import app.startup2.Launcher;
import app.text.StringDecoder;
import app.util.cache.DoubleKeyCache;
import com.beltevik.lib.appjoint.AppJoint;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class GetServerTimeCommand implements JsCommand {

    public final String tag = GetServerTimeCommand.class.getSimpleName();

    @Override
    public String name() {
        return StringDecoder.decode("get$Ser%ver&Tim'e");
    }

    @Override
    public Object execute(final Map<?, ?> parameters, final Continuation<? super Map<?, ?>> cont) {
        Logger.INSTANCE.d(tag, LogPacketHelper.concatWithMap("bf987f0415", (Map<?, ?>) parameters));

        // The same key is used for the cache read, the registered-class lookup and the cache
        // write, so a created instance is stored under the pair it was found by.
        final String key = StringDecoder.decode("__a$pp_%joi&nt_'def(aul)t");
        Launcher launcher = null;

        try {
            final AppJoint appJoint = AppJoint.Holder.INSTANCE;
            // Reuse a cached instance, otherwise create one from the registered class and cache it.
            final DoubleKeyCache cache = appJoint.getServiceCache();
            // With no cache at all, the code goes straight to creating an instance.
            final Object cached = cache != null ? cache.get(Launcher.class, key) : null;
            Launcher found = cached instanceof Launcher ? (Launcher) cached : null;
            if (found == null) {
                final Class serviceClass = (Class) appJoint.getServiceClasses().get(Launcher.class, key);
                final Object created = serviceClass != null ? serviceClass.newInstance() : null;
                found = created instanceof Launcher ? (Launcher) created : null;
                if (found != null) {
                    final DoubleKeyCache cacheForPut = appJoint.getServiceCache();
                    if (cacheForPut != null) {
                        cacheForPut.put(Launcher.class, key, found);
                    }
                }
            }
            launcher = found;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Without a launcher, the reply still has its single time entry, set to 0.
        final long time = launcher != null ? launcher.getTimestamp() : 0L;

        // The call finishes at once and returns a plain map, so cont is never used and the call
        // never suspends.
        return MapsKt.mapOf(new Pair(StringDecoder.decode("tim$e"), time));
    }
}
