package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import app.ui4.MenuClickDispatcher;

/**
 * Failure notice with one OK button.
 */
public final class NoteFailDialog extends BaseDialog {
    public NoteFailDialog(Context context) {
        super(context);
    }

    public TextView contentText;
    /**
     * Still null when createContentView runs from the superclass constructor, so the text shown at
     * creation is empty. Set contentText directly to change it.
     */
    public String message;
    /** The message under the name the transfer screens set it by (they set the shown text through contentView). */
    public String content;
    /** {@link #contentText} under the name the transfer screens read it by; set with it. */
    public TextView contentView;

    @Override
    public View createContentView() {
        @SuppressLint("InflateParams") View dialogView = dialog.getLayoutInflater()
                .inflate(R.layout.tran_dialog_note_fail, null);

        this.contentText = dialogView.findViewById(R.id.dialog_content);
        this.contentView = this.contentText;
        contentText.setText(message);

        Button btn = dialogView.findViewById(R.id.dialog_ok_Btn);
        // Clicks are routed through MenuClickDispatcher with this dialog and code 5.
        btn.setOnClickListener(new MenuClickDispatcher(this, 5));
        return dialogView;
    }
}
