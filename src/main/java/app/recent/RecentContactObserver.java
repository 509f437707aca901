/*
 * Observer for recent-contact events. It removes the reported contact from RecentContactManager's
 * shared list, or empties that list when the event carries null, and then pushes the updated list
 * to the observers of the display list.
 */
package app.recent;

import app.util2.GifUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecentContactObserver implements Observer, Serializable {
    @Override
    public final void onEvent(Object obj) {
        RecentContact recentContact = (RecentContact) obj;
        ArrayList recentContacts = RecentContactManager.recentContacts;
        RecentContactManager manager = RecentContactManager.INSTANCE;
        // A null contact clears the whole list
        if (recentContact != null) {
            RecentContactManager.removeContact(recentContacts, recentContact);
        } else {
            recentContacts.clear();
        }
        // Runs in both branches, so observers see the list after either a removal or a clear.
        GifUtils.notifyObservers(recentContacts, RecentContactManager.displayList);
    }
}
