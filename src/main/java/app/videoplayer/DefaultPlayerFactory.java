/*
 * Creates a cx player and stores the application context, not the context passed in, in its fA
 * field before returning it as a b5.
 */
package app.videoplayer;

import android.content.Context;

public final class DefaultPlayerFactory extends PlayerFactory {

    @Override
    public xyz.doikki.videoplayer.player.b5 createPlayer(Context context) {
        xyz.doikki.videoplayer.player.cx player = new xyz.doikki.videoplayer.player.cx();
        player.fA = context.getApplicationContext();
        return player;
    }
}
