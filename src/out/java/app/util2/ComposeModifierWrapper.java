/*
 * Wraps a MultiCallback as a single Compose modifier element. all and foldIn apply the given
 * function to this one element only. then chains the element with another modifier through
 * ComposeMeasureHelper.
 */
package app.util2;

import analytics.params.ComposeMeasureHelper;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposeModifierWrapper implements Modifier.Element {
    public final MultiCallback callback;

    public ComposeModifierWrapper(MultiCallback callbackVal) {
        this.callback = callbackVal;
    }

    @Override
    public final boolean all(Function1 predicate) {
        // The predicate's Boolean is unboxed, so a null result throws NullPointerException.
        return (Boolean) predicate.invoke(this);
    }

    public final Object self() {
        return this;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return ComposeMeasureHelper.combineModifiers(this, other);
    }
}
