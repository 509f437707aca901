package app.result;

/**
 * The tran result target under the name ResultCallbackHolder implements it by: a
 * {@link pay.config2.TransactionHolder.Target2}, the callback type TransactionHolder keeps and
 * ConfigCallback hands the result to.
 */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    public interface Target2 extends pay.config2.TransactionHolder.Target2 {
    }
}
