/*
 * Holds sound and notify toggles, both starting true, and a static check on the current chat
 * screen.
 */
package app.game.room;

import androidx.lifecycle.ViewModel;

import app.text.MessageFormatter;

import call.repo.ChatScreenController;

import com.beltevik.lib.appjoint.AppJoint;

public final class GameAvailabilityViewModel extends ViewModel {

    public boolean soundEnabled = true;

    public boolean notifyEnabled = true;

    /**
     * Throws IllegalStateException when AppJoint has no ChatScreenController; an id of 0 or less
     * gives false.
     */
    public static boolean isFunGameEnabled() {
        Object service = AppJoint.instance.get(ChatScreenController.class);
        if (service == null) {
            String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), ChatScreenController.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        return ((ChatScreenController) service).getCurrentScreenId() > 0;
    }
}
