package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The follow DAO as the app's database hands it out (getUserInfoDao), on Room's SQLite.
 */
@RunWith(KotlinInSandboxRunner.class)
public class FollowDaoTest {

    @After
    public void tearDown() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DatingDataBase.getInstance().getUserInfoDao().deleteAll(continuation));
    }

    @Test
    public void insertingOneFollowStoresIt() throws Exception {
        FollowDBInfo info = new FollowDBInfo();
        info.setUid("500600");
        info.setRelationship("<>");
        info.setRankTime(7);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DatingDataBase.getInstance().getUserInfoDao().insert(info, continuation));
        try (Cursor cursor = DatingDataBase.getInstance().query(
                "SELECT relationship, rankTime FROM follow_user WHERE uid = ?", new Object[] {"500600"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("<>", cursor.getString(0));
            assertEquals(7, cursor.getInt(1));
        }
    }
}
