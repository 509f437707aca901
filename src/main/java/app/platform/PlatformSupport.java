package app.platform;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.PlatformImplementationsKt;

/** Kotlin's platform implementations (kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS) under the name GifUtils adds a suppressed exception through. */
public final class PlatformSupport {
    public static final PlatformImplementations IMPLEMENTATION = PlatformImplementationsKt.IMPLEMENTATIONS;

    private PlatformSupport() {
    }
}
