package app.search2;

import androidx.lifecycle.nY;
import androidx.lifecycle.ViewModel;

import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

import java.util.List;

/**
 * Holds two independent streams: the result list from successful searches, and the keyword of each
 * failed search.
 */
public final class SearchViewModel extends ViewModel {
  public final nY<String> keywordLiveData;

  public final nY<List<NewUserInfo>> resultsLiveData;

  public SearchViewModel() {
    keywordLiveData = new nY();
    resultsLiveData = new nY();
  }
}
