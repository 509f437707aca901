/*
 * Starts country loading on GlobalScope with an empty context, which gives the default dispatcher.
 * The work is therefore not tied to any screen lifecycle, and results arrive through Callback on
 * the main thread.
 */
package app.login3;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CountryLoader {
    public static final void loadCountries(CountryLoader loader, Callback callback) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryLoadJob(loader, callback, null));
    }

    public interface Callback {
        void onCountriesLoaded(List<Country> countries);
    }
}
