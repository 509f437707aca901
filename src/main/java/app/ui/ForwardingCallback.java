/*
 * Serves as a child click listener, a task Continuation and an f.a implementation. Each one reads
 * the two stored objects as the types that use expects, so built with other types, the casts throw
 * ClassCastException when called.
 */
package app.ui;

import android.view.View;

import adapters.QuickAdapter;

import app.game3.GameDetail;
import app.game3.GameLobbyList;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.reliable.c_2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Set;

/** Shared callback; the meaning of owner and payload depends on the interface it is used through. */
public final class ForwardingCallback implements QuickAdapter.OnItemChildClickListener, Continuation, f.a {
    public final Object owner;
    public final Object payload;

    public ForwardingCallback(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onItemChildClick(QuickAdapter adapter, View view, int position) {
        CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
        GameLobbyList gameLobbyList = (GameLobbyList) this.payload;
        // With no onGameClick set, the tap is ignored. The position indexes the category's game
        // list, so it must match the order given to the nested adapter.
        Function1 onGameClick = categoryAdapter.onGameClick;
        if (onGameClick != null) {
            onGameClick.invoke(gameLobbyList.getGameInfo().get(position).getGame());
        }
    }

    @Override
    public final Object transform(Object obj) {
        // Here the owner and payload are the Set and ArrayList passed with the message to c_2.bs.
        return c_2.bs((Set) this.owner, (ArrayList) this.payload, (IMMessage) obj);
    }

    @Override
    public final Object then(Task task) {
        return ConfigRealtimeHttpClient.b5((ConfigRealtimeHttpClient) this.owner, (Task) this.payload, task);
    }
}
