/*
 * Holds the two outputs of SearchLoader: the users from a successful search and the keyword of a
 * failed one. Both start with no value.
 */
package app.search2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

import java.util.List;

public final class SearchViewModel extends ViewModel {
  public final MutableLiveData<String> keywordLiveData;

  public final MutableLiveData<List<NewUserInfo>> resultsLiveData;

  public SearchViewModel() {
    keywordLiveData = new MutableLiveData();
    resultsLiveData = new MutableLiveData();
  }
}
