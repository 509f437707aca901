package dialogchain;

import app.dialog4.DialogActionListener;

/**
 * The report sheet's callback under the name the report flow's callback and the sheet's cancel row
 * know it by: a DialogActionListener (the type the sheet takes), with its action, primary,
 * secondary and cancel callbacks.
 */
public interface DialogActionCallback extends DialogActionListener {
}
