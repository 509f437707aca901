/*
 * Watches the name field and, after each edit, asks the activity to recompute its save button
 * state; the before and during callbacks do nothing.
 */
package app.ui4;

import app.account.UserNameChangeActivity;

/* Refreshes the save button state after every edit of the name field. */
public final class RefreshOnTextChange implements android.text.TextWatcher {

    public final app.account.UserNameChangeActivity viewModel;

    public RefreshOnTextChange(app.account.UserNameChangeActivity viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
    }

    @java.lang.Override
    public void onTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
    }

    @java.lang.Override
    public void afterTextChanged(android.text.Editable editable) {
        int defaultFlag = UserNameChangeActivity.DEFAULT_FLAG;
        // Runs once the edit has been applied to the field, not while it is being made.
        viewModel.updateSaveButtonState();
    }
}
