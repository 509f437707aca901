package app.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import app.game.room.GameAvailabilityViewModel;
import app.recent.RecentContactManager;
import app.recent.RecentContactRepository;
import app.util2.GifUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import live.room.ui.LiveRoomToolPanel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live room's message red dot: the tool panel, the room's "more" entries (LiveRoomViewModel's
 * flow) and the fun-game check read the registered chat screen controller's count, which is the
 * unread messages of the recent contacts as the chat list counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomUnreadDotTest {

    private static RecentContact contact(String id, int unread) {
        return (RecentContact) Proxy.newProxyInstance(RecentContact.class.getClassLoader(),
                new Class<?>[]{RecentContact.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContactId": return id;
                        case "getUnreadCount": return unread;
                        case "getSessionType": return SessionTypeEnum.P2P;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
    }

    /** The IM sync's way: the cache is replaced, then its observers are told. */
    private static void syncContacts(RecentContact... contacts) {
        RecentContactManager.recentContacts.clear();
        java.util.Collections.addAll(RecentContactManager.recentContacts, contacts);
        GifUtils.notifyObservers(RecentContactManager.recentContacts, RecentContactManager.displayList);
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @After
    public void tearDown() {
        syncContacts();
    }

    @Test
    public void theRedDotFollowsTheUnreadMessagesOfTheRecentContacts() throws InterruptedException {
        // Touching the repository first, as the chat list does, registers its observer.
        RecentContactRepository.recentContacts.getValue();
        syncContacts();
        assertTrue(await(() -> !LiveRoomToolPanel.hasUnreadMessages()));
        assertFalse(GameAvailabilityViewModel.isFunGameEnabled());

        syncContacts(contact("2001", 0), contact("2002", 3));
        assertTrue(await(LiveRoomToolPanel::hasUnreadMessages));
        assertTrue(GameAvailabilityViewModel.isFunGameEnabled());

        syncContacts(contact("2001", 0));
        assertTrue(await(() -> !LiveRoomToolPanel.hasUnreadMessages()));
    }

    @Test
    public void aRecentContactWithoutAnIdDoesNotLightTheDot() throws InterruptedException {
        RecentContactRepository.recentContacts.getValue();
        syncContacts(contact("", 5));
        // Give the count time to arrive before reading it off.
        Thread.sleep(300);
        assertFalse(LiveRoomToolPanel.hasUnreadMessages());
    }

    @Test
    public void theRoomsFlowReadsAboveZeroAsUnread() throws InterruptedException {
        RecentContactRepository.recentContacts.getValue();
        syncContacts(contact("2003", 2));
        assertTrue(await(LiveRoomToolPanel::hasUnreadMessages));
        LiveRoomViewModel room = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(LiveRoomViewModel.class);
        // Seeded from the count at once, before anything collects the flow.
        assertTrue(room.getHasOwnerFlow().getValue());
        assertEquals(2, room.getRoomService().getUnreadCount());
    }
}
