package app.game.room;

import androidx.lifecycle.ViewModel;

import app.permission.QuestionGroup;
import app.permission.WinnerQuestion;
import app.state3.BooleanHolder;
import app.state3.ObservableValue;

import roomchat.MicUserInfo;

import common.Pair2;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Shared state written by the guess fun game coroutines.
 */
public final class FunGameViewModel extends ViewModel {

    public List<QuestionGroup> questionGroups;

    public int selectedIndex;

    public final BooleanHolder loadingState = new BooleanHolder(null);

    /**
     * Pairs a user index with the accepted user, or with null when acceptance failed on a network
     * error.
     */
    public final ObservableValue<Pair2<Integer, MicUserInfo>> gameResultEvent = new ObservableValue<>(null);

    /**
     * Insertion-ordered. Its contents are sent with every game result.
     */
    public final LinkedHashSet<String> invitedUsers = new LinkedHashSet<>();

    public final ObservableValue<List<WinnerQuestion>> pendingAcceptances = new ObservableValue<>(null);

    public final ObservableValue<Pair2<Boolean, WinnerQuestion>> resultEvents = new ObservableValue<>(null);

    /** Starts a guess game by id in this view model's scope (InitiateFunGameCoroutine); loadingState tells the outcome. */
    public final void initiateFunGame(String gameId) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new InitiateFunGameCoroutine(gameId, this, null));
    }

    /** selectedIndex, the question group shown, under the name the question dialog reads and steps it by. */
    public final int getQuestionIndex() {
        return selectedIndex;
    }

    public final void setQuestionIndex(int index) {
        this.selectedIndex = index;
    }

    /** Loads the question groups of a game in this view model's scope (QuestionGroupLoader; replace starts over). */
    public final void getQuestionGroup(String groupId, boolean replace) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new QuestionGroupLoader(groupId, this, replace, null));
    }
}
