/*
 * Callback that receives a loaded contact list as a raw ArrayList.
 */
package app.abtest;

import java.util.ArrayList;

public interface ContactListCallback {
   void onContactsLoaded(ArrayList users);
}
