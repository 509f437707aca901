/*
 * A property delegate that keeps no value of its own: each read applies `getter` to
 * `MmkvStore.INSTANCE`, and each write applies `setter`.
 */
package app.fragmentargs;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.diagnostics.MmkvStore;

import kotlin.Unit;

public final class ComputedStateDelegate<T> {
    public final Function1<MmkvStore, T> getter;
    public final Function2<MmkvStore, T, Unit> setter;

    /**
     * The unchecked casts drop the wildcard variance, which is safe for calls that only pass
     * `MmkvStore` and `T` values in.
     */
    public ComputedStateDelegate(Function1<? super MmkvStore, ? extends T> getter, Function2<? super MmkvStore, ? super T, Unit> setter) {
        this.getter = (Function1<MmkvStore, T>) getter;
        this.setter = (Function2<MmkvStore, T, Unit>) setter;
    }

    /**
     * Neither the owner nor the property is used; each read calls `getter` again, so it reflects
     * the store as it is now.
     */
    public final T getValue(Object obj, KProperty<?> property) {
        return this.getter.invoke(MmkvStore.INSTANCE);
    }

    /** Every write runs setter against the shared MmkvStore.INSTANCE with the new value. */
    public final void setValue(Object obj, KProperty<?> property, T value) {
        this.setter.invoke(MmkvStore.INSTANCE, value);
    }
}
