/*
 * Builds a bottom dialog for editing one text field, with the title and length rules supplied by a
 * LiveProfileEditType. The field starts with the given text, the caret at the end and the keyboard
 * requested. TitleLengthWatcher enforces the limit while the user types. Save passes the type and
 * the field's text to confirmCallback, and tapping viewClickContainer or outside the dialog closes
 * it.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.ui2.LtrDialog;
import app.util3.DialogUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;


public final class LiveProfileEditDialog {
    public static final LtrDialog showLiveProfileEditDialog(Context context, LiveProfileEditType viewModel, String text, kotlin.jvm.functions.Function2 confirmCallback) {
        View view = LayoutInflaters.from(context)
                .inflate(R.layout.dialog_live_profile_edit, null);

        View viewClickContainer = view.findViewById(R.id.viewClickContainer);
        TextView tvEditTitle = (TextView) view.findViewById(R.id.tvEditTitle);
        EditText etTitleAndAnnouncement = (EditText) view.findViewById(R.id.etTitleAndAnnouncement);
        View tvEditSave = view.findViewById(R.id.tvEditSave);
        View clEditContainer = view.findViewById(R.id.clEditContainer);

        LtrDialog dialog = DialogUtils.createBottomDialog(context, view, false, 0, false);
        
        tvEditTitle.setText(viewModel.getTitle());
        etTitleAndAnnouncement.setText(text);
        
        Editable editable = etTitleAndAnnouncement.getText();
        // Placing the caret after the prefilled text lets typing continue from the end.
        Selection.setSelection(editable, editable.length());
        
        etTitleAndAnnouncement.requestFocus();
        // The watcher is attached after setText, so the prefilled text is not checked against the
        // limit until the first edit.
        etTitleAndAnnouncement.addTextChangedListener(new TitleLengthWatcher(etTitleAndAnnouncement, viewModel));
        
        // Setting a listener makes the edit container clickable, so taps on it are handled here
        // and do nothing.
        clEditContainer.setOnClickListener(new ModeClickListener(0));
        viewClickContainer.setOnClickListener(new DismissOnClickListener(viewClickContainer, dialog));
        tvEditSave.setOnClickListener(new SaveClickListener(tvEditSave, dialog, confirmCallback, viewModel, etTitleAndAnnouncement));

        Window window = dialog.getWindow();
        if (window != null) {
            // The keyboard opens for the focused field.
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
