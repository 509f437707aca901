package app.main;

import androidx.appcompat.app.oq;

import app.animation.MediaUtils;
import app.inject.ProviderFactory;

/**
 * Factory handed to LazyProvider in BaseApplication: builds the application's AppComponent. The
 * component builds no binding here; each is built when its getter is first called.
 */
public final class Factory implements ProviderFactory {
    @Override
    public Object create() {
        return new AppComponent(MediaUtils.INSTANCE, new oq());
    }
}
