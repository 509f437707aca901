/*
 * Serves recommended topics one at a time from a cached list and publishes each to currentTopic.
 * topicIndex walks the cache. When it reaches the end, or the cache is empty, showNextTopic
 * launches FetchTopicsCoroutine. That coroutine appends the next page, found through pageState,
 * and calls showNextTopic again.
 */
package app.liveroom;

import app.paging2.PageInfo2;
import app.state3.StringHolder;
import app.util3.AppLogger;
import coroutines.CoroutineLauncher;
import app.helper.AudioMixingHelper;
import Lists.ListJoiner;
import strings.StringDecoder;

import java.util.ArrayList;

public final class RecommendTopicViewModel extends androidx.lifecycle.ViewModel {
  public int topicIndex;
  public final PageInfo2 pageState = new PageInfo2(0L, 0L, 31);
  public final ArrayList<String> topics = new ArrayList<>();
  public final StringHolder currentTopic = new StringHolder(null);

  // Shows the next cached topic, or loads more topics once all cached ones were shown.
  public final void showNextTopic() {
    int index = this.topicIndex;
    ArrayList<String> cachedTopics = this.topics;
    // Example: with three cached topics and an index of 3, this test is false and a fetch starts
    // instead.
    if (index != cachedTopics.size() && !cachedTopics.isEmpty()) {
      String title = ListJoiner.get(this.topicIndex, cachedTopics);
      // A null entry is not published, but the index still moves past it.
      if (title != null) {
        currentTopic.postValue(title);
      }
      AppLogger.instance.debug(StringDecoder.decode("Pri$vat%eRo&omT'ips(Pan)elV*iew+Mod,el"),
          StringDecoder.decode("get$Nex%tRe&com'men(dTo)pic* no+wTi,tle-Pos.iti/on=") + this.topicIndex + StringDecoder.decode(",ti$tle%=")
          + title);
      this.topicIndex++;
      return;
    }
    AppLogger.instance.debug(StringDecoder.decode("Pri$vat%eRo&omT'ips(Pan)elV*iew+Mod,el"),
        StringDecoder.decode("get$Nex%tRe&com'men(dTo)pic* ge+tRe,com-men.dTi/tle0Lis1t"));
    CoroutineLauncher.launch(AudioMixingHelper.viewModelScope(this), null, null, new FetchTopicsCoroutine(this, null), 3);
  }
}
