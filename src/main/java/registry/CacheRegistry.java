package registry;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The memory caches the app has installed (lib_commons CustomGlideModule registers its Glide cache
 * before handing it to Glide), kept so that they can be reached later; each is kept once.
 */
public final class CacheRegistry {

    private static final List<MemoryCache> caches = new CopyOnWriteArrayList<>();

    private CacheRegistry() {
    }

    public static void register(MemoryCache cache) {
        if (cache != null && !caches.contains(cache)) {
            caches.add(cache);
        }
    }
}
