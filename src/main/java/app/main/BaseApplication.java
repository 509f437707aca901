/*
 * Runs the application component's start-up once before Application.onCreate and exposes that
 * component to ComponentHost callers.
 */
package app.main;

import android.app.Application;

import app.inject.LazyProvider;
import app.injection.ComponentHost;

import chat.beltevik.videocall.DatingApplication;

public abstract class BaseApplication extends Application implements ComponentHost {
    public final LazyProvider initializerHolder = new LazyProvider(new Factory());

    public boolean initialized = false;

    @Override
    public final Object getComponent() {
        return this.initializerHolder.get();
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // The provider's product must be a StartupTask and this object a DatingApplication, or
            // these casts throw ClassCastException.
            StartupTask initializer = (StartupTask) this.initializerHolder.get();
            DatingApplication _app = (DatingApplication) this;
            initializer.initialize();
        }
        super.onCreate();
    }
}
