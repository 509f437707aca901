package app.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

import java.util.List;

/**
 * The search screen's delayed set-up (SearchActivity posts it 100 ms after its views are found,
 * through app.tasks.ActionRunnable kind 1): the result list with its adapter, the results shown as
 * they come (SearchResultObserver), the keyboard's search action starting the search
 * (SearchEditorActionListener), a row opening that user's profile (UserItemClickListener), cancel
 * closing the screen (CloseActivityAction) and delete clearing the text (ClearTextAction). The
 * screen's pieces are the first commit's; nothing in the tree joined them.
 */
public final class SearchScreenSetup {

    private SearchScreenSetup() {
    }

    public static void setUp(final SearchActivity activity) {
        final RecyclerView list = activity.resultList;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.getAdapter());
        final SearchResultObserver results = new SearchResultObserver(activity);
        activity.getViewModel().resultsLiveData.observe(activity, (List<NewUserInfo> users) -> results.invoke(users));

        final UserItemClickListener rowClick = new UserItemClickListener(activity);
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                row.setOnClickListener(v -> {
                    int position = list.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        rowClick.invoke(v, position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
                row.setOnClickListener(null);
            }
        });

        activity.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(activity));
        final CloseActivityAction close = new CloseActivityAction(activity);
        activity.cancelButton.setOnClickListener(close::invoke);
        final ClearTextAction clear = new ClearTextAction(activity);
        activity.deleteButton.setOnClickListener(clear::invoke);
        activity.searchEdit.requestFocus();
    }
}
