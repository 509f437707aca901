/*
 * ViewModel holding one IntegerHolder, loadState, constructed with a null argument.
 */
package app.lorderio;

import androidx.lifecycle.ViewModel;

import app.state3.IntegerHolder;

public final class StateViewModel extends ViewModel {
   public final IntegerHolder loadState = new IntegerHolder(null);
}
