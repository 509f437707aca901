/*
 * Suspend-style source of a GlideSize, declared for Java with an explicit Kotlin Continuation.
 */
package app.image.compose;

import kotlin.coroutines.Continuation;

public interface SizeProvider {
    Object getSize(Continuation<? super GlideSize> continuation);
}
