package chat.room.state;

import android.content.Context;
import android.view.View;

/**
 * A tab page's lifecycle hooks, called by its host in fragment order (app.ui2.TabFragmentDelegate
 * implements it): attach, createView, then the fragment lifecycle events, then onDetach.
 */
public interface StateHook {
    void attach(Context context);

    View createView();

    void onActivityCreated();

    void onCreate();

    void onViewCreated();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onDetach();
}
