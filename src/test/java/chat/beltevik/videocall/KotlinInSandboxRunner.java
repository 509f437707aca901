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

    /**
     * After each test (its @After methods run), the A/B flag lookups it left out are let back on
     * the main thread (testsupport.FlagLookups, in the sandbox): Robolectric drops the main
     * looper's pending work before the next test while the app's flags live on, so a lookup still
     * out would keep its flag's lock for the rest of the run.
     */
    @Override
    protected void afterTest(FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("testsupport.FlagLookups")
                    .getMethod("settle").invoke(null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
