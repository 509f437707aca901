/*
 * After each edit of the room name, removes trailing whitespace from nameInput's text and writes
 * the result into the titleState of the second dialog's viewModel() and into the host's titleText.
 * The before and during change callbacks do nothing.
 */
package app.dialog5;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

public final class TrimTextWatcher implements TextWatcher {

    public final ModifyRoomNameDialog viewModel;

    public final ModifyRoomNameDialog host;

    @Override
    public final void afterTextChanged(Editable editable) {
        ModifyRoomNameDialog modifyRoomNameDialog = host;
        EditText editText = modifyRoomNameDialog.nameInput;
        if (editText == null) {
            editText = null;
        }
        // Only trailing whitespace is removed: "  Room 1  " becomes "  Room 1".
        String trimEnd = StringsKt.trimEnd(editText.getText().toString()).toString();

        MutableLiveData roomName = viewModel.viewModel().titleState;
        // The live data is skipped when titleState is null, while titleText is still updated.
        if (roomName != null) {
            roomName.setValue(trimEnd);
        }

        TextView textView = modifyRoomNameDialog.titleText;
        (textView != null ? textView : null).setText(trimEnd);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The host supplies the input and title views, and the second dialog supplies the view model;
     * both may be the same dialog.
     */
    public TrimTextWatcher(ModifyRoomNameDialog modifyRoomNameDialog, ModifyRoomNameDialog otherDialog) {
        this.host = modifyRoomNameDialog;
        this.viewModel = otherDialog;
    }
}
