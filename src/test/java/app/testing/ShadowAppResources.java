package app.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Resources made with the public three-argument constructor (the screens' localized resources,
 * app.webview.resources.WebViewResources) inflate drawables with the system class loader. On a
 * device that loader holds the framework; under Robolectric it is the outer loader, whose framework
 * drawables are other classes than the sandbox's ("Class is not a Drawable", e.g. a ProgressBar's
 * spinner). This shadow gives such resources the framework's own loader, as on a device.
 */
@Implements(Resources.class)
public class ShadowAppResources extends ShadowResources {

    @RealObject
    private Resources realResources;

    @Implementation
    protected void __constructor__(AssetManager assets, DisplayMetrics metrics, Configuration config) {
        Shadow.invokeConstructor(Resources.class, realResources,
                ClassParameter.from(AssetManager.class, assets),
                ClassParameter.from(DisplayMetrics.class, metrics),
                ClassParameter.from(Configuration.class, config));
        ReflectionHelpers.setField(realResources, "mClassLoader", Resources.class.getClassLoader());
    }
}
