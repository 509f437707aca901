/*
 * Glide setup that, when MemoryOptimizer's lazy flag is on, registers a new GlideCache with
 * CacheRegistry and makes it Glide's memory cache. It then logs the flag under a fixed tag in
 * either case.
 */
package chat.beltevik.videocall.lib_commons.glide.mudules;

import app.text.AppUtils;

import registry.CacheRegistry;

import android.content.Context;

import app.util3.AppLogger;

import app.call.report.MemoryOptimizer;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;

import app.device3.MemoryTrimmer;

import cache.GlideCache;

import trace.Trace2;

public final class CustomGlideModule extends AppGlideModule {

  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    boolean enableMemoryListener = MemoryOptimizer.glideEnabledLazy.getValue();
    if (enableMemoryListener) {
       MemoryTrimmer trimmer = MemoryTrimmer.instance;
       GlideCache cache = new GlideCache();
       // The same cache object goes to the registry and to the builder, so both refer to the
       // instance Glide uses.
       CacheRegistry.register(cache);
       // fA is GlideBuilder's private memory cache field in the shrunk build; the served builder sets it by setMemoryCache.
       builder.setMemoryCache(cache);
    }

    AppLogger logger = AppLogger.instance;
    String tag = AppUtils.stripNoiseChars("Mem$ory%Opt&Hel'per");
    Trace2.logFlag("gli$deO%ptE&nab'le=", new StringBuilder(), enableMemoryListener, tag);
  }
}
