package app.dialog;

/**
 * {@link UploadCallback} under the name the profile edit page's picker callback implements (the
 * upload dialog's result and cancel hooks; the chat's video capture imports UploadCallback under
 * this name too).
 */
public interface DialogResultCallback extends UploadCallback {
}
