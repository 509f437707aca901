package app.game.room;

import androidx.lifecycle.ViewModel;

import app.util3.AppLogger;
import app.paging2.PageInfo2;
import app.state3.BooleanHolder;
import app.state3.ObservableValue;
import app.state3.StringHolder;
import text.AppUtils;
import scope.ViewModelScopes;

import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils;

import scope.CoroutineLauncher;

import kotlin.collections.EmptyList;
import Lists.ListJoiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * State for the private room screen: room info, theme, recommended titles and the paging cursor
 * used to fetch them.
 */
public final class PrivateRoomViewModel extends ViewModel {

    public int recommendIndex;

    public final StringHolder nextTitle = new StringHolder(null);

    public final ObservableValue<PrivateRoomInfo> roomInfoState = new ObservableValue<>(null);

    public final StringHolder titleState = new StringHolder(null);

    public final BooleanHolder resultState = new BooleanHolder(null);

    /**
     * FetchRecommendTitleListCoroutine passes this cursor with each request and overwrites
     * nextPage after every successful fetch.
     */
    public final PageInfo2 pageCursor = new PageInfo2(0L, 0L, 31);

    public final ObservableValue<PrivateRoomThemeInfo> themeState = new ObservableValue<>(null);

    /**
     * The theme update the room name dialog clears on each themeState emission. Nothing else in
     * the tree sets or reads it.
     */
    public final ObservableValue<PrivateRoomThemeInfo> updateRoomTheme = new ObservableValue<>(null);

    /**
     * Saves the name typed in the room name dialog: the loaded room info (an empty one before it
     * has loaded) with that title and the chosen theme (themeState; GUESS that the save carries
     * it) goes to updateRoom through UpdateRoomInfoCoroutine, which posts the outcome on
     * resultState (the dialog closes on true).
     */
    public final void saveRoomName(String name) {
        PrivateRoomInfo info = roomInfoState.getValue();
        if (info == null) {
            info = new PrivateRoomInfo();
        }
        info.setTitle(name);
        info.setUseTheme(themeState.getValue());
        CoroutineLauncher.launch2(ViewModelScopes.getViewModelScope(this), null, null, new UpdateRoomInfoCoroutine(info, this, null), 3);
    }

    /**
     * Filled once in the constructor from app resources. A null result leaves it empty.
     */
    public final ArrayList<PrivateRoomThemeInfo> themeHistory = new ArrayList<>();

    /** themeHistory (the themes the room can use) under the name the room name dialog reads it by. */
    public final ArrayList<PrivateRoomThemeInfo> getThemes() {
        return themeHistory;
    }

    /** themeState (the chosen theme) under the name the room name dialog posts a selection to. */
    public final ObservableValue<PrivateRoomThemeInfo> getSelectedThemeSignal() {
        return themeState;
    }

    public List<String> titleList = EmptyList.INSTANCE;

    public final BooleanHolder lastResult = new BooleanHolder(null);

    /** lastResult (the toggle the room name dialog's icon shows) under the name its click reads. */
    public final BooleanHolder getFlag() {
        return lastResult;
    }

    public PrivateRoomViewModel() {
        List privateRoomThemes = AppResourceUtils.getPrivateRoomThemes();
        if (privateRoomThemes != null) {
            themeHistory.addAll((Collection) privateRoomThemes);
        }
    }

    /** {@link #showNextRecommendTitle} under the name the room name dialog's refresh image (app.ui4.CacheClearClickListener kind 3) calls. */
    public final void submit() {
        showNextRecommendTitle();
    }

    public final void showNextRecommendTitle() {
        // The size check catches an exhausted list. isEmpty catches the initial EmptyList before
        // any fetch.
        if (this.recommendIndex == this.titleList.size() || this.titleList.isEmpty()) {
            // Current list is used up: load a new one and show its first title
            AppLogger.instance.d(AppUtils.stripNoiseChars("Pri$vat%eVi&ewM'ode(l"), AppUtils.stripNoiseChars("get$Nex%tRe&com'men(dTi)tle* ge+tRe,com-men.dTi/tle0Lis1t"));
            // Passing true makes the fetch reset recommendIndex to 0 and call this method again
            // once it succeeds.
            CoroutineLauncher.launch2(ViewModelScopes.getViewModelScope(this), null, null, new FetchRecommendTitleListCoroutine(this, true, null), 3);
            return;
        }
        // A null entry posts nothing but still advances the index.
        String str = ListJoiner.elementAt(this.recommendIndex, this.titleList);
        if (str != null) {
            this.nextTitle.postValue(str);
        }
        AppLogger.instance.d(AppUtils.stripNoiseChars("Pri$vat%eVi&ewM'ode(l"), AppUtils.stripNoiseChars("get$Nex%tRe&com'men(dTi)tle* no+wTi,tle-Pos.iti/on=") + this.recommendIndex + AppUtils.stripNoiseChars(",ti$tle%=") + str);
        // The index is advanced after use. For example, with three titles, calls show indexes 0, 1
        // and 2, and the fourth call starts a fetch.
        this.recommendIndex++;
    }
}
