/*
 * Forwards each log call to logcat and then to optional remote and file sinks, gated by the
 * LogRouter that CacheHolder.get() returns on every call. Each of the six methods repeats one
 * pattern with a fixed priority: v is 1, d is 2, i is 3, w is 4 and both e overloads are 5. If
 * LogRouter.isLoggable rejects that priority, nothing is written anywhere. Otherwise logcat always
 * receives the message, and each sink is called only when the router reports it enabled and its
 * field is non-null.
 */
package app.log2;

import app.api.Anchor;
import app.api.Logger;
import app.cache5.CacheHolder;
import app.text.AppUtils;

public final class LogAdapter implements Logger, Anchor
{
    @Override
    public void e(String tag, String msg, Throwable tr) 
    {
        // Priority 5 is the highest used here. With the default router level of 1 it passes, and a
        // router level of 6 or more would drop it.
        final int priority = 5;
        LogRouter router = CacheHolder.get();
        
        if (router.isLoggable(priority)) 
        {
            LogcatPrinter.println(priority, tag, msg);
            
            // When tag is null the remote check uses a fixed fallback tag, but the sink itself
            // still receives the original tag, which may be null.
            final String sinkTag = (tag != null) 
            ? tag : AppUtils.stripNoiseChars("X-L$OG");
            
            if (router.isRemoteEnabled(sinkTag)) {
                if (router.remoteSink != null) router.remoteSink.e(tag, msg, tr);
            }
            
            // The file check builds its own fallback tag, different from the remote one, and is
            // evaluated separately, so one message can reach both sinks.
            if (router.isFileEnabled((tag != null) ? tag : AppUtils.stripNoiseChars("BUG$LY-%LOG"))) {
                if (router.fileSink != null) router.fileSink.e(tag, msg, tr);
            }
        }
    }
    
    @Override
    public void e(String tag, String msg) 
    {
        final int priority = 5;
        LogRouter router = CacheHolder.get();
        
        if (router.isLoggable(priority)) 
        {
            LogcatPrinter.println(priority, tag, msg);
            
            final String sinkTag = (tag != null) 
            ? tag : AppUtils.stripNoiseChars("X-L$OG");
            
            if (router.isRemoteEnabled(sinkTag)) {
                if (router.remoteSink != null) router.remoteSink.e(tag, msg);
            }
            
            if (router.isFileEnabled((tag != null) ? tag : AppUtils.stripNoiseChars("BUG$LY-%LOG"))) {
                if (router.fileSink != null) router.fileSink.e(tag, msg);
            }
        }
    }
    
    @Override
    public void w(String tag, String msg) 
    {
        // Priority 4: a router level of 4 lets this through, while a level of 5 would keep only
        // the e calls.
        final int priority = 4;
        LogRouter router = CacheHolder.get();
        
        if (router.isLoggable(priority)) 
        {
            LogcatPrinter.println(priority, tag, msg);
            
            final String sinkTag = (tag != null) 
            ? tag : AppUtils.stripNoiseChars("X-L$OG");
            
            if (router.isRemoteEnabled(sinkTag)) {
                if (router.remoteSink != null) router.remoteSink.w(tag, msg);
            }
            
            if (router.isFileEnabled((tag != null) ? tag : AppUtils.stripNoiseChars("BUG$LY-%LOG"))) {
                if (router.fileSink != null) router.fileSink.w(tag, msg);
            }
        }
    }
    
    @Override
    public void d(String tag, String msg) 
    {
        // Priority 2: with router level 3, d is dropped before logcat but i (3) still passes,
        // since isLoggable tests level <= priority.
        final int priority = 2;
        LogRouter router = CacheHolder.get();
        
        if (router.isLoggable(priority)) 
        {
            LogcatPrinter.println(priority, tag, msg);
            
            final String sinkTag = (tag != null) 
            ? tag : AppUtils.stripNoiseChars("X-L$OG");
            
            if (router.isRemoteEnabled(sinkTag)) {
                if (router.remoteSink != null) router.remoteSink.d(tag, msg);
            }
            
            if (router.isFileEnabled((tag != null) ? tag : AppUtils.stripNoiseChars("BUG$LY-%LOG"))) {
                if (router.fileSink != null) router.fileSink.d(tag, msg);
            }
        }
    }
    
    @Override
    public void v(String tag, String msg) 
    {
        // Priority 1 is the lowest, so only a router level of 1 or less lets verbose calls
        // through, and the builder's default of 1 does.
        final int priority = 1;
        LogRouter router = CacheHolder.get();
        
        if (router.isLoggable(priority)) 
        {
            LogcatPrinter.println(priority, tag, msg);
            
            final String sinkTag = (tag != null) 
            ? tag : AppUtils.stripNoiseChars("X-L$OG");
            
            if (router.isRemoteEnabled(sinkTag)) {
                if (router.remoteSink != null) router.remoteSink.v(tag, msg);
            }
            
            if (router.isFileEnabled((tag != null) ? tag : AppUtils.stripNoiseChars("BUG$LY-%LOG"))) {
                if (router.fileSink != null) router.fileSink.v(tag, msg);
            }
        }
    }
    
    @Override
    public void i(String tag, String msg) 
    {
        // Priority 3 sits between d and w, so v, d, i, w, e map in order to 1 through 5.
        final int priority = 3;
        LogRouter router = CacheHolder.get();
        
        if (router.isLoggable(priority)) 
        {
            LogcatPrinter.println(priority, tag, msg);
            
            final String sinkTag = (tag != null) 
            ? tag : AppUtils.stripNoiseChars("X-L$OG");
            
            if (router.isRemoteEnabled(sinkTag)) {
                if (router.remoteSink != null) router.remoteSink.i(tag, msg);
            }
            
            if (router.isFileEnabled((tag != null) ? tag : AppUtils.stripNoiseChars("BUG$LY-%LOG"))) {
                if (router.fileSink != null) router.fileSink.i(tag, msg);
            }
        }
    }
    
}
