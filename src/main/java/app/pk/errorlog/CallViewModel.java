/*
 * Empty ViewModel that holds no state and has only the lifecycle behavior it inherits.
 */
package app.pk.errorlog;

import androidx.lifecycle.ViewModel;

public final class CallViewModel extends ViewModel {}
