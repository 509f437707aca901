/*
 * Text watcher for the panel's edit field. After each change it refreshes the send button and
 * replaces emoticon codes in the changed range with images. It then trims text before the cursor
 * until the length from StringUtil.counterChars fits the configured maximum. onTextChanged stores
 * the changed range in start and count for afterTextChanged to use.
 */
package app.chat.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.base.common.util.StringUtil;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public final class MaxLengthEmojiWatcher implements TextWatcher {
    public final InputPanel panel;
    public int start;
    public int count;

    public MaxLengthEmojiWatcher(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.panel.updateSendButton();
        MoonUtil.replaceEmoticons(this.panel.container.activity, s, this.start, this.count);
        // Trimming works backwards from the cursor. Example: with a limit of 5, a counted length
        // of 7 and the cursor at 7, two characters are deleted and the cursor ends at 5.
        int keepActivation = this.panel.inputEdit.getSelectionEnd();
        // Deleting from s inside afterTextChanged would call this watcher again, so it is detached
        // until trimming is done.
        this.panel.inputEdit.removeTextChangedListener(this);
        while (true) {
            if (StringUtil.counterChars(s.toString()) <= NimUIKitImpl.getOptions().maxInputTextLength) {
                break;
            }
            // At the start of the text nothing more can be removed, so the loop stops even if the
            // text is still over the limit.
            if (keepActivation <= 0) {
                break;
            }
            s.delete(keepActivation - 1, keepActivation);
            keepActivation--;
        }
        this.panel.inputEdit.setSelection(keepActivation);
        this.panel.inputEdit.addTextChangedListener(this);
    }
}
