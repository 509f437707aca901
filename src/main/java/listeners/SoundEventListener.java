/*
 * Receives game sound status updates, and named events that carry a data map.
 */
package listeners;

import com.beltevik.lib.game.model.status.GameSoundModel;

import java.util.Map;

public interface SoundEventListener {
    void onSoundStatus(GameSoundModel soundModel);

    void onEvent(String event, Map<String, ? extends Object> dataMap);
}
