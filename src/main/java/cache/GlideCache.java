package cache;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/**
 * The app's Glide memory cache (lib_commons CustomGlideModule installs it when the Glide memory
 * flag is on, after registering it in registry.CacheRegistry): an LRU resource cache of an eighth
 * of the heap the app may use. GUESS: the tree shows no size; an eighth is the usual share for an
 * in-memory image cache.
 */
public class GlideCache extends LruResourceCache {

    public GlideCache() {
        super(Runtime.getRuntime().maxMemory() / 8);
    }
}
