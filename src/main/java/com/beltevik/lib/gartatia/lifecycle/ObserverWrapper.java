package com.beltevik.lib.gartatia.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * An observer registered on a live data host, kept with that host so the registration can be
 * removed again.
 */
abstract class ObserverWrapper {
    protected final LiveData host;
    protected final Observer observer;

    protected ObserverWrapper(LiveData host, Observer observer) {
        this.host = host;
        this.observer = observer;
    }
}
