/*
 * Receives the updated followed-user list, such as ContactRepository.followedUsers after a follow.
 */
package app.abtest;

import java.util.ArrayList;

public interface ContactListConsumer {
   void onListUpdated(ArrayList users);
}
