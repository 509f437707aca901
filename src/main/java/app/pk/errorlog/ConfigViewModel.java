/*
 * ViewModel holding one mutable label string, which stays null until a caller assigns it.
 */
package app.pk.errorlog;

import androidx.lifecycle.ViewModel;

public final class ConfigViewModel extends ViewModel {
    public String label;
}
