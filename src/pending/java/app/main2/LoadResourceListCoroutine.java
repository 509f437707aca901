package app.main2;

import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils;

import java.util.List;

/**
 * Never suspends; it reads the themes synchronously and keeps no label state.
 */
public final class LoadResourceListCoroutine extends j6L.gh implements keN.j1_2 {
    public final PrivateCallViewModel repository;

    public LoadResourceListCoroutine(PrivateCallViewModel privateCallViewModel, j86.a7_2<? super LoadResourceListCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.repository = privateCallViewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new LoadResourceListCoroutine(this.repository, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadResourceListCoroutine) (Object) create(obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j21.fA.b5(obj);
        List privateRoomThemes = AppResourceUtils.getPrivateRoomThemes();
        // A null or empty list is not published, so an existing theme list is never cleared here.
        if (privateRoomThemes != null && !privateRoomThemes.isEmpty()) {
            this.repository.themeList.eG(privateRoomThemes);
        }
        return j21.kV.b5;
    }
}
