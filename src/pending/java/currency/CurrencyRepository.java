package currency;

import app.dialog.DialogShowContinuation;

public interface CurrencyRepository {

    /**
     * Returns the result directly, or COROUTINE_SUSPENDED and later resumes the given continuation
     * with it.
     */
    Object loadCurrency(DialogShowContinuation continuation);
}
