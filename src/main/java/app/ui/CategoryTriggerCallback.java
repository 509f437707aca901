package app.ui;

import app.game3.GameLobbyGroup;
import app.game3.GameLobbyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * A game category row's edge trigger (its game list swiped past the end): opens the category, as
 * the row's title click does (CategoryAdapter.onTitleClick with the row's group); nothing while that
 * listener is unset.
 */
public final class CategoryTriggerCallback implements Function0<Unit> {
    public final GameLobbyList gameLobbyList;
    public final CategoryAdapter adapter;

    public CategoryTriggerCallback(GameLobbyList gameLobbyList, CategoryAdapter adapter) {
        this.gameLobbyList = gameLobbyList;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke() {
        Function1<? super GameLobbyGroup, Unit> onTitleClick = adapter.onTitleClick;
        if (onTitleClick != null) {
            onTitleClick.invoke(gameLobbyList.getGroup());
        }
        return Unit.INSTANCE;
    }
}
