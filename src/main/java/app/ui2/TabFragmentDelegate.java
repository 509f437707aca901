/*
 * Backs the "me" tab through the StateHook lifecycle. attach must run first, because createView
 * inflates fragment_tab_me with the stored context and keeps the result in tabView. onDetach drops
 * the context and empties the view model map. The remaining lifecycle hooks are final and do
 * nothing.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;

import chat.room.state.StateHook;
import chat.beltevik.videocall.R;
import com.beltevik.lib.images.LayoutInflaters;

import java.util.HashMap;

public abstract class TabFragmentDelegate implements StateHook {
    public View tabView;
    public Context context;
    /**
     * The map is never assigned here, so it may be null; onDetach checks for that before clearing
     * it.
     */
    public HashMap<String, ViewModel> viewModels;

    @Override
    public final void attach(Context context) {
        this.context = context;
    }

    @Override
    public final View createView() {
        // A null root means the view gets no parent layout params until the caller attaches it.
        View inflate = LayoutInflaters.from(this.context).inflate(R.layout.fragment_tab_me, null);
        this.tabView = inflate;
        return inflate;
    }

    @Override
    public final void onActivityCreated() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDetach() {
        // Clearing the context means a later createView without a new attach has no context to
        // inflate with.
        this.context = null;
        HashMap<String, ViewModel> hashMap = this.viewModels;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated() {
    }

    @Override
    public final void onDestroyView() {
    }
}
