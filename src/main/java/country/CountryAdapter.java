package country;

import android.content.Context;

import app.outfit.PhoneAreaAdapter;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.List;

/** The phone area list (app.outfit.PhoneAreaAdapter) under the name the phone-number login page builds it by. */
public class CountryAdapter extends PhoneAreaAdapter {
    public CountryAdapter(Context context, List<Country> countries) {
        super(context, countries);
    }

    /** The area list's selection listener under the login page's name. */
    public interface CountryAdapterListener extends PhoneAreaAdapter.OnAreaSelectedListener {
    }
}
