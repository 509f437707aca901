package app.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner that also loads the app's own classes filed under kotlin.jvm.internal
 * (the first commit's shrunk helpers there, such as e8_2, which use Android and app classes)
 * inside the test sandbox. Robolectric leaves every kotlin.* class to the outer class loader, and
 * those helpers then link to app classes of the outer loader: a "loader constraint violation"
 * as soon as a screen calls one. Here all of Kotlin loads in the sandbox with the app.
 */
public class AppClassesRunner extends RobolectricTestRunner {

    public AppClassesRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // Robolectric reuses a sandbox whose configuration is equal, and its equality leaves out
        // the packages not acquired: without a difference it counts in, a test class run after
        // plain Robolectric ones gets their sandbox (kotlin.* outside) again.
        builder.doNotAcquireClass(AppClassesRunner.class.getName());
        return builder.build();
    }
}
