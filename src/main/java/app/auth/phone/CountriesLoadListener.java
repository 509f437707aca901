/*
 * Receives the loaded country list from CountryLoader and hands it to the presenter's view for
 * display; it does nothing when the list is null or empty or when no view is attached.
 */
package app.auth.phone;

import app.login3.CountryLoader;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.List;

public final class CountriesLoadListener implements CountryLoader.Callback {
    public final LoginPresenter presenter;

    public CountriesLoadListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCountriesLoaded(List<Country> list) {
        LoginPresenter presenter = this.presenter;
        if (list != null && !list.isEmpty()) {
            PhoneLoginView view = presenter.callback;
            if (view != null) {
                view.showCountries(list);
            }
        }
    }
}
