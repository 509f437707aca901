package testsupport;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassDetails;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner that also loads, inside the sandbox, the program's own classes that stand
 * in kotlin.* packages (shrunk names such as kotlin.jvm.internal.e8_2 that use Android classes):
 * Robolectric leaves every kotlin.* class to the outer loader, where the Android classes they name
 * are not the sandbox's.
 */
public class ShrunkKotlinRunner extends RobolectricTestRunner {

    public ShrunkKotlinRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new Config(super.createClassLoaderConfig(method));
    }

    static boolean isProgramKotlinClass(String name) {
        if (!name.startsWith("kotlin.")) return false;
        URL url = ShrunkKotlinRunner.class.getClassLoader().getResource(name.replace('.', '/') + ".class");
        return url != null && url.getPath().contains("/target/classes/");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(InstrumentationConfiguration config, String name) {
        try {
            Field f = InstrumentationConfiguration.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Config extends InstrumentationConfiguration {
        Config(InstrumentationConfiguration base) {
            super(ShrunkKotlinRunner.<Map<String, String>>field(base, "classNameTranslations"),
                    ShrunkKotlinRunner.<Collection>field(base, "interceptedMethods"),
                    ShrunkKotlinRunner.<Collection<String>>field(base, "instrumentedPackages"),
                    ShrunkKotlinRunner.<Collection<String>>field(base, "instrumentedClasses"),
                    ShrunkKotlinRunner.<Collection<String>>field(base, "classesToNotAcquire"),
                    ShrunkKotlinRunner.<Collection<String>>field(base, "packagesToNotAcquire"),
                    ShrunkKotlinRunner.<Collection<String>>field(base, "classesToNotInstrument"),
                    ShrunkKotlinRunner.<Collection<String>>field(base, "packagesToNotInstrument"),
                    ShrunkKotlinRunner.<String>field(base, "classesToNotInstrumentRegex"));
        }

        // Robolectric keeps one sandbox per configuration: this one must not be taken for the
        // plain configuration it copies, whose sandbox leaves these classes outside.
        @Override
        public boolean equals(Object other) {
            return other instanceof Config && super.equals(other);
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + 1;
        }

        @Override
        public boolean shouldAcquire(String name) {
            return isProgramKotlinClass(name) || super.shouldAcquire(name);
        }

        @Override
        public boolean shouldInstrument(ClassDetails details) {
            return !isProgramKotlinClass(details.getName()) && super.shouldInstrument(details);
        }
    }
}
