package app.referrer3;

import app.json3.JsonObjectWrapper;

/**
 * What the tracker's parameter source reads off a stored Samsung referrer (app.analytics6
 * ParameterSource): whether it was supported and gathered, and its JSON bundle. Every
 * {@link ReferrerResult} is one.
 */
public interface ReferrerSource {
    boolean isSupported();

    boolean isGathered();

    JsonObjectWrapper toBundle();
}
