package app.image.compose;

import continuation.Continuation2;

public interface SizeProvider {
    /**
     * Suspending size lookup whose result arrives as a GlideSize.
     */
    Object getSize(Continuation2<? super GlideSize> continuation);
}
