/*
 * An abstract factory that returns a player of type P, a b5 subtype, for a given Android context.
 */
package app.videoplayer;

import android.content.Context;

public abstract class PlayerFactory<P extends xyz.doikki.videoplayer.player.b5> {

    public abstract P createPlayer(Context context);
}
