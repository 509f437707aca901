package chat.beltevik.videocall;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner that loads the kotlin.* classes inside the Android sandbox, as a device
 * loads them with the app. Robolectric leaves kotlin.* to the test's own class loader; the shrunk
 * helpers the first commit names under kotlin.jvm.internal (sp_2, e8_2: the loading dialog and its
 * lifecycle observer) take Android types, so a screen that reaches them there fails with a
 * LinkageError (two Context or Lifecycle classes). Kotlin's classes are not instrumented.
 */
public class KotlinInSandboxRunner extends RobolectricTestRunner {

    public KotlinInSandboxRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        builder.doNotInstrumentPackage("kotlin.");
        // Robolectric reuses a sandbox whose configuration equals this one, and its equality
        // leaves out the packages not acquired: without a difference it counts, a test of this
        // runner that follows a plain Robolectric test in the same JVM gets the plain sandbox
        // (kotlin.* outside) and fails as above. This runner's own class, which the sandbox
        // never needs, is that difference.
        builder.doNotAcquireClass(KotlinInSandboxRunner.class.getName());
        return builder.build();
    }
}
