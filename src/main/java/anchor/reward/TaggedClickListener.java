/*
 * One click listener serves two uses, chosen by tag. What first and second hold depends on that
 * tag, so callers must pass the matching types or the casts fail at click time.
 */
package anchor.reward;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.functions.Function0;
import app.ui2.LtrDialog;

// Tag 0 closes a dialog and runs a callback; any other tag forwards a banner item click
public final class TaggedClickListener implements View.OnClickListener {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedClickListener(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (tag) {
        case 0: {
            // For tag 0, first must be the dialog and second the callback; the dialog is dismissed
            // before the callback runs.
            Dialog dialog = (LtrDialog) this.first;
            Function0 callback = (Function0) this.second;
            dialog.dismiss();
            callback.invoke();
            return;
        }
        default:
            ((RecyclerView.ViewHolder) this.second).itemView.performClick();
            return;
        }
    }
}
