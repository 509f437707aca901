/*
 * Reacts to each edit of the search field by reading the activity's search input and trimming it.
 * It then gives the language adapter either its full language list or only the entries that match
 * the query. Each pass starts again from the adapter's languages list, not the list last passed to
 * setNewData, so narrowing or widening the query never builds on the previous result.
 */
package app.ui4;

import app.ui.LanguageSelectAdapter;
import textutil.TextHelpers;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;

/* Filters the language list by the trimmed search text; an empty query shows the full list again. */
public final class SearchFilterWatcher implements android.text.TextWatcher {

    public final app.account.UserLanguageChangeActivity viewModel;

    public SearchFilterWatcher(app.account.UserLanguageChangeActivity viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
    }

    @java.lang.Override
    public void onTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
    }

    @java.lang.Override
    public void afterTextChanged(android.text.Editable editable) {
        EditText searchInput = viewModel.searchInput;
        // A missing input, text or trimmed result at any step ends the call with the list as it
        // was.
        if (searchInput != null) {
            // Reads from the activity's field rather than the editable passed in.
            Editable text = searchInput.getText();
            if (text != null) {
                CharSequence query = TextHelpers.trim(text);
                if (query != null) {
                    String s = query.toString();
                    if (s != null) {
                        LanguageSelectAdapter languageAdapter = viewModel.languageAdapter;
                        boolean empty = TextUtils.isEmpty(s);
                        ArrayList<String> languages = languageAdapter.languages;
                        if (empty) {
                            languageAdapter.setNewData(languages);
                        } else {
                            ArrayList<String> filterableData = new ArrayList<>();
                            for (String language : languages) {
                                // Keeps each language for which TextHelpers.contains finds the
                                // query, in the original order.
                                if (TextHelpers.contains(language, s, false)) {
                                    filterableData.add(language);
                                }
                            }
                            languageAdapter.setNewData(filterableData);
                        }
                    }
                }
            }
        }
    }
}
