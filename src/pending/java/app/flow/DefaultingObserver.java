package app.flow;

import billing.BillingListener;

/**
 * Forwards every value to target. Null is replaced by defaultValue, which may itself be null.
 */
public final class DefaultingObserver implements Observer2{
  public final BillingListener target;
  public final Object defaultValue;

  public DefaultingObserver(BillingListener target, Object defaultValue){
    this.target = target;
    this.defaultValue = defaultValue;
  }

  @Override
  public final void onChanged(Object t){
    if(t==null){
      t = defaultValue;
    }
    target.onResult(t);
  }
}
