package app.functions;

import kotlin.jvm.functions.Function0;

/** A no-argument function under the name the viewport spec holds its cell provider by: Kotlin's Function0. */
public interface NullaryFunction<R> extends Function0<R> {
}
