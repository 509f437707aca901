package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function under the name the util2 helpers hold their listeners and mappers by: Kotlin's Function1. */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
