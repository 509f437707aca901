/*
 * Handles a tap on the block dialog's block button. It closes the dialog and registers the
 * listener with BlockManager's observer list so the block outcome reaches it. Then it resumes the
 * waiting blockUser coroutine with Block.
 */
package app.dialog;

import android.view.View;

import app.abtest.BlockManager;
import app.abtest.ListCallback;
import app.ui2.LtrDialog;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BlockClickListener implements View.OnClickListener {
    public final LtrDialog dialog;

    public final BlockStateListener blockListener;

    public final Continuation<BlockChoice> continuation;

    public BlockClickListener(LtrDialog dialog, BlockStateListener blockListener, CancellableContinuationImpl continuation) {
        this.dialog = dialog;
        this.blockListener = blockListener;
        this.continuation = continuation;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        CopyOnWriteArrayList<ListCallback> observers = BlockManager.observers;
        // The contains check keeps one listener from being registered twice if the button is
        // tapped again.
        if (!observers.contains(this.blockListener)) {
            observers.add(this.blockListener);
        }

        this.continuation.resumeWith(BlockChoice.Block);
    }
}
