package app.bottomlist;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Classe auxiliar que armazena uma função de callback que recebe uma View.
 */
public final class ActionHolder {
    public final Function1<View, Unit> action;

    /**
     * Construtor principal.
     *
     * @param action função de callback armazenada.
     */
    public ActionHolder(Function1<? super View, Unit> action) {
        // Narrowing the wildcard to View is sound, since the function only receives its argument.
        this.action = (Function1<View, Unit>) action;
    }
}
