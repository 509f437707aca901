package app.profile3;

import app.dialog.DialogCallback;

/**
 * The profile dialogs' callback under the name their cancel listener (app.dialog.DialogCancelListener)
 * takes it by: a DialogCallback, the callback that listener keeps and hands a cancel to.
 */
public interface ProfileDialogCallback extends DialogCallback {
}
