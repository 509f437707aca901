/*
 * Holds the optional remote and file sinks plus a CacheConfig built from the builder's defaults at
 * construction. It answers the gating checks that LogAdapter makes.
 */
package app.log2;

import app.cache4.CacheConfig;
import app.sink.FileSink;
import app.sink.RemoteSink;

public final class LogRouter
{
    public RemoteSink remoteSink;
    public FileSink fileSink;
    
    public CacheConfig config;
    
    public LogRouter() 
    {
        CacheConfig.CacheConfigBuilder builder =
        new CacheConfig.CacheConfigBuilder();
        
        config = new CacheConfig(builder);
    }
    
    /**
     * Compares the configured minimum against the caller's priority. With level 1, priorities 1 to
     * 5 all pass.
     */
    public final boolean isLoggable(int level) 
    {
        return config.level <= level;
    }
    
    /**
     * The result depends only on whether remoteSink is set; an unset sink gives false whatever the
     * tag.
     */
    public final boolean isRemoteEnabled(String tag) 
    {
        boolean result = (remoteSink != null);
        
        if (result) 
        {
            if (config.verbose) 
            {
                config.encoder.contains(tag);
            }
        }
        
        return result;
    }
    
    public final boolean isFileEnabled(String tag) 
    {
        boolean result = (fileSink != null);
        
        if (result) 
        {
            if (config.strict) 
            {
                config.encoder.contains(tag);
            }
        }
        
        return result;
    }
    
}
