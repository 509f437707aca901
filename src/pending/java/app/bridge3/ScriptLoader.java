package app.bridge3;

import common.kV;

import keN.e8_2;

public interface ScriptLoader {

    /**
     * Loads the script at url and hands a String result to the callback.
     */
    void load(String url, e8_2<? super String, kV> callback);
}
