package country;

import chat.beltevik.videocall.lib_commons.model.Country;

/** Told the country the user picked from the area list (null when none is picked). */
public interface CountryCallback {
    void setCountry(Country country);
}
