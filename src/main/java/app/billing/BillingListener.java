package app.billing;

/** A callback that receives one observed result (DialogStateObserver hands it the LiveData value). */
public interface BillingListener {
    void onResult(Object result);
}
