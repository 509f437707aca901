/*
 * Loads MallInfo for a scene, completing the given continuation with a Result2; MallInfoSource
 * implements it.
 */
package app.lookup;

import kotlin.coroutines.Continuation;
import app.mall.SceneType;
import app.paging2.Result2;
import app.mall.MallInfo;

public interface MallInfoService {
    Object fetchMallInfo(SceneType sceneType, Continuation<? super Result2<MallInfo>> continuation);
}
