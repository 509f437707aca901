package tabs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment whose tab strip shows plain text tabs (app.ui4.MultiPurposeCallback's default kind
 * configures each tab from it): the tab titles by position, and the position of the selected tab,
 * which the tab configured at that position shows in the selected style. Starts on the first tab.
 */
public class TextTabsFragment extends Fragment {

    public final List<String> titles = new ArrayList<>();

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);
}
