package app.chat.anchor;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedInUser;

/**
 * The messages tab of the main screen's message pages (MessageTabsFragment's pager): the chat
 * screen controller registered for AppJoint hands users their recent conversations and anchors
 * their intimacy-tabbed list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    private MessageTabsFragment.TabPagerAdapter adapter;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        adapter = new MessageTabsFragment.TabPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle());
        MessageTabsFragment.tabTitles.clear();
        MessageTabsFragment.tabTitles.add(R.string.tab_messages);
    }

    @After
    public void tearDown() {
        SignedInUser.signOut();
    }

    private static UserInfo user(String utype) {
        UserInfo info = new UserInfo();
        info.setUid("7101");
        info.setUtype(utype);
        return info;
    }

    @Test
    public void aUserGetsTheRecentConversations() {
        SignedInUser.signIn(user("user"));
        Fragment page = adapter.createFragment(0);
        assertEquals(ChatListFragment.class, page.getClass());
    }

    @Test
    public void anAnchorGetsTheIntimacyTabs() {
        SignedInUser.signIn(user("t_anchor"));
        Fragment page = adapter.createFragment(0);
        assertEquals(ChatListAnchorFragment2.class, page.getClass());
    }
}
