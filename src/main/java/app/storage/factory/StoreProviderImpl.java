/*
 * Creates SharedPreferenceStore instances from PrefsSettings, using an application context that
 * attach must store first.
 */
package app.storage.factory;

import android.content.Context;

import app.prefs4.PrefsSettings;
import app.storage.prefs.SharedPreferenceStore;
import app.text.AppUtils;

public final class StoreProviderImpl implements StoreProvider
{
    public Context appContext;
    
    public StoreProviderImpl() 
    {
    }
    
    public void attach(Context ctx) 
    {
        // Keeps the application context rather than the context passed in, so the provider does
        // not hold on to an activity or service.
        this.appContext = ctx.getApplicationContext();
    }
    
    @Override
    public SharedPreferenceStore create(PrefsSettings cfg) 
    {
        Context ctx = appContext;
        // Throws IllegalStateException if attach was never called. Multi-process settings are
        // rejected next with IllegalArgumentException.
        if (ctx == null) throw new IllegalStateException(
        AppUtils.stripNoiseChars("sho$uld% ca&ll 'ini(t f)irs*t")
        );
        
        if (cfg.getMultiProcess()) throw new IllegalArgumentException(
        AppUtils.stripNoiseChars("mul$ti %pro&ces's n(ot )sup*por+ted")
        );
        
        return new SharedPreferenceStore(ctx, cfg.getName());
    }
    
}
