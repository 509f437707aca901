package dispatch;

import android.view.View;

import app.lorrirel.CallChatBase;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Row click listener that dispatches on a kind number, as app.click.ClickDispatchListener does.
 * Kind 7: a tap on the call chat's message list (CallChatBase) hides the soft keyboard
 * (GUESS: no file shows what a message row tap does in the call chat).
 */
public final class AvatarCallback implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public AvatarCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 7:
                ((CallChatBase) target).hideKeyboard();
                return;
            default:
                return;
        }
    }
}
