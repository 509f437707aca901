/*
 * Holds a fixed snapshot of settings, copied field by field from a mutable builder. The builder
 * supplies every default, and only its non-final fields (level, encrypt, compress, autoClean,
 * name, directory) can be changed before the constructor is called.
 */
package app.cache4;

import app.text.AppUtils;
import java.util.List;

public final class CacheConfig
{
    public final int level;
    public final boolean strict;
    public final boolean verbose;
    public final boolean autoClean;
    public final boolean encrypt;
    public final boolean compress;
    
    public final long maxBytes;
    public final String name;
    public final String directory;
    public final int maxEntries;
    
    public final List encoder;
    
    public CacheConfig(CacheConfigBuilder builder) 
    {
        this.level = builder.level;
        this.encoder = builder.encoder;
        
        this.strict = builder.strict;
        this.verbose = builder.verbose;
        this.autoClean = builder.autoClean;
        this.encrypt = builder.encrypt;
        this.compress = builder.compress;
        
        this.directory = builder.directory;
        this.name = builder.name;
        String tag = builder.tag;
        
        this.maxEntries = builder.maxEntries;
        this.maxBytes = builder.maxBytes;
    }
    
    public static final class CacheConfigBuilder
    {
        /**
         * Defaults to level 1. LogRouter.isLoggable passes any priority at or above this, so by
         * default every LogAdapter call gets through.
         */
        public int level = 1;
        
        /**
         * 10485760 is 10 × 1024 × 1024, that is 10 MiB.
         */
        public final long maxBytes = 10485760L;
        public final String tag = AppUtils.stripNoiseChars("");
        public final List encoder = kotlin.collections.CollectionsKt.emptyList();
        
        public boolean encrypt;
        public boolean compress;
        
        /**
         * Final, so every built config has verbose and strict set to true.
         */
        public final boolean verbose = true;
        public final boolean strict = true;
        public boolean autoClean = true;
        
        public String name = AppUtils.stripNoiseChars("");
        public String directory = AppUtils.stripNoiseChars("");
        
        public final int maxEntries = 10;
    }
}
