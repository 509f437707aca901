package exec;

import async.GiftTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The process-wide coroutine exception handlers, loaded once through java.util.ServiceLoader (as
 * kotlinx.coroutines loads its own); empty when none is registered.
 */
public final class CoroutineExceptionHandlers {
    public static final List<GiftTag> handlers;

    static {
        List<GiftTag> loaded = new ArrayList<>();
        for (GiftTag handler : ServiceLoader.load(GiftTag.class, GiftTag.class.getClassLoader())) {
            loaded.add(handler);
        }
        handlers = Collections.unmodifiableList(loaded);
    }

    private CoroutineExceptionHandlers() {
    }
}
