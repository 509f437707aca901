/*
 * Abstract base that logs game and player status events and offers reflection helpers for reading
 * fields and finding methods along a class's superclass chain. report reads common entries from an
 * untyped parameter map, builds a player-state model (captain, leave, ready or join) for the
 * matched event and logs it. onEvent turns its map into GameStatusParams through a JSON round trip
 * and logs it at a level chosen per event. The class holds no fields, and its lifecycle callbacks
 * are empty hooks; the find* navigation methods all go through findNextRaw and findPreviousRaw.
 */
package app.animation;

import android.util.Log;

import com.beltevik.lib.game.model.status.GameSoundModel;
import com.beltevik.lib.game.model.status.GameStatusParams;
import com.beltevik.lib.game.model.status.PlayerCaptainStateModel;
import com.beltevik.lib.game.model.status.PlayerJoinStateModel;
import com.beltevik.lib.game.model.status.PlayerLeaveStateModel;
import com.beltevik.lib.game.model.status.PlayerReadyStateModel;

import app.device2.JsonUtils;
import app.text.AppUtils;
import app.util3.AppLogger;
import listeners.ReportListener;
import listeners.SoundEventListener;
import pay.api.PayMarker;
import strings.StringAppends;
import unnamed.StringConcat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public abstract class GameStatusHandler implements navigation.ListenerBase, SoundEventListener, ReportListener, PayMarker {

    public GameStatusHandler() {
    }

    public GameStatusHandler(int i) {
    }

    /**
     * Returns the first field declared directly on clazz whose type is exactly type; the == test
     * means subtypes and boxed or primitive counterparts do not match. The superclass is searched
     * only when clazz declares no fields at all, so a class with fields but no match gives null.
     */
    public static Field findFieldByType(Class clazz, Class type) {
        Field[] fields = clazz.getDeclaredFields();
        if (fields.length > 0) {
            for (Field f : fields) {
                if (f.getType() == type) {
                    return f;
                }
            }
            return null;
        }
        Class superclass = clazz.getSuperclass();
        if (superclass == null) {
            return null;
        }
        return findFieldByType(superclass, type);
    }

    /**
     * Makes the matched field accessible so private fields can be read. Any Throwable, including
     * the NullPointerException from a null instance, is logged as a warning and turned into null,
     * so null can mean no field, a null value or a failure.
     */
    public static Object getFieldValueByType(Class type, Object instance) {
        try {
            Field field = findFieldByType(instance.getClass(), type);
            if (field != null) {
                field.setAccessible(true);
                return field.get(instance);
            }
            return null;
        } catch (Throwable e) {
            // Tag and message pieces pass through AppUtils.stripNoiseChars before use; the message
            // joins the label, the type, a separator, the instance and a suffix.
            String boo = AppUtils.stripNoiseChars("boo$ste%r");
            String tag = AppUtils.stripNoiseChars("get$ fi%eld& wi'th (typ)e ");
            String sep = AppUtils.stripNoiseChars(" of$ ");
            String erb = AppUtils.stripNoiseChars(" er$ror");
            StringBuilder sb = new StringBuilder();
            sb.append(tag).append(type);
            sb.append(sep).append(instance);
            sb.append(erb);
            Log.w(boo, sb.toString(), e);
            return null;
        }
    }

    /**
     * Looks up a field by exact name, moving one superclass up after each NoSuchFieldException
     * until it is found or the chain ends with a null superclass. Only classes are walked, so
     * fields declared on interfaces are not found.
     */
    public static Field findDeclaredField(Class clazz, String name) {
        try {
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            Class superclass = clazz.getSuperclass();
            if (superclass == null) {
                return null;
            }
            return findDeclaredField(superclass, name);
        }
    }

    /**
     * Same lookup as getFieldValueByType but by name, with a null obj answered by null before any
     * reflection. Fields declared in a superclass are found through findDeclaredField; access
     * errors are logged and give null.
     */
    public static Object getFieldValue(Object obj, String name) {
        if (obj == null) {
            return null;
        }
        try {
            Field field = findDeclaredField(obj.getClass(), name);
            if (field != null) {
                field.setAccessible(true);
                return field.get(obj);
            }
            return null;
        } catch (Throwable e) {
            String boo = AppUtils.stripNoiseChars("boo$ste%r");
            String tag = AppUtils.stripNoiseChars("get$ fi%eld& ");
            String sep = AppUtils.stripNoiseChars(" of$ ");
            String erb = AppUtils.stripNoiseChars(" er$ror");
            StringBuilder sb = new StringBuilder();
            sb.append(tag).append(name);
            sb.append(sep).append(obj);
            sb.append(erb);
            Log.w(boo, sb.toString(), e);
            return null;
        }
    }

    /**
     * Method lookup by name and exact parameter types, climbing superclasses like
     * findDeclaredField; returns null when no class in the chain declares it.
     */
    public static Method findDeclaredMethod(Class clazz, String name, Class[] paramTypes) {
        try {
            return clazz.getDeclaredMethod(name, paramTypes);
        } catch (NoSuchMethodException e) {
            Class superclass = clazz.getSuperclass();
            if (superclass == null) {
                return null;
            }
            return findDeclaredMethod(superclass, name, paramTypes);
        }
    }

    /**
     * For a static field Field.get ignores its argument; for an instance field, passing the Class
     * object makes Field.get throw, which is caught, logged and returned as null.
     */
    public static Object getStaticFieldValue(Class clazz, String name) {
        try {
            Field field = findDeclaredField(clazz, name);
            if (field != null) {
                field.setAccessible(true);
                return field.get(clazz);
            }
            return null;
        } catch (Throwable e) {
            String boo = AppUtils.stripNoiseChars("boo$ste%r");
            String tag = AppUtils.stripNoiseChars("get$ fi%eld& ");
            String sep = AppUtils.stripNoiseChars(" of$ ");
            String erb = AppUtils.stripNoiseChars(" er$ror");
            StringBuilder sb = new StringBuilder();
            sb.append(tag).append(name);
            sb.append(sep).append(clazz);
            sb.append(erb);
            Log.w(boo, sb.toString(), e);
            return null;
        }
    }

    // Removes the filter class's own frames from the throwable's stack trace.
    public static void trimStackTrace(Throwable throwable) {
        String filterClassName = kotlin.jvm.internal.Intrinsics.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // iterator cannot remove.
        ArrayList filtered = new ArrayList(Arrays.asList(stackTrace));
        Iterator iter = filtered.iterator();
        while (iter.hasNext()) {
            String className = ((StackTraceElement) iter.next()).getClassName();
            if (filterClassName.equals(className)) {
                iter.remove();
            }
        }
        // The trace is replaced only when at least one frame was removed.
        if (stackTrace.length != filtered.size()) {
            throwable.setStackTrace((StackTraceElement[]) filtered.toArray(new StackTraceElement[0]));
        }
    }

    // The five members below came with classes merged into this base, and no subclass here (the
    // game sound handlers, the multitrack stages) implements them: a call fails as the
    // unimplemented abstract member it was.
    public Object convert(androidx.compose.ui.modifier.ModifierLocal key) {
        throw new AbstractMethodError();
    }

    public void clearState() {
        throw new AbstractMethodError();
    }

    public boolean isSupported(modifier.Request2 request) {
        throw new AbstractMethodError();
    }

    public int findNextRaw(int index) {
        throw new AbstractMethodError();
    }

    public int findPreviousRaw(int index) {
        throw new AbstractMethodError();
    }

    /**
     * Delegates directly, so it throws AbstractMethodError unless findPreviousRaw is overridden.
     */
    @Override
    public int findPrevious(int index) {
        return findPreviousRaw(index);
    }

    /**
     * Returns the previous index only when that index has a previous one of its own. Example:
     * findPreviousRaw(5) is 3 and findPreviousRaw(3) is 1, so the result is 3; if
     * findPreviousRaw(3) were -1, the result would be -1.
     */
    @Override
    public int findPreviousChecked(int index) {
        int prev = findPreviousRaw(index);
        if (prev == -1) {
            return -1;
        }
        int prevPrev = findPreviousRaw(prev);
        if (prevPrev == -1) {
            return -1;
        }
        return prev;
    }

    /**
     * Entries shared by every case are read first: gameId must be a String, timestamp must be a
     * Long (an Integer value gives 0), and data must be a Map or becomes null. A missing or
     * wrongly typed gameId is replaced by a fallback string.
     */
    @Override
    public void report(String eventName, Map params) {
        Object gameIdRaw = params.get(AppUtils.stripNoiseChars("gam$eId"));
        String gameId = gameIdRaw instanceof String ? (String) gameIdRaw : null;
        if (gameId == null) {
            gameId = AppUtils.stripNoiseChars("");
        }

        Object timestampRaw = params.get(AppUtils.stripNoiseChars("tim$est%amp"));
        long timestamp = (timestampRaw instanceof Long) ? ((Long) timestampRaw).longValue() : 0L;

        Object dataRaw = params.get(AppUtils.stripNoiseChars("dat$a"));
        Map data = (dataRaw instanceof Map) ? (Map) dataRaw : null;

        // Dispatch compares hashCode first, then equals to confirm the exact name; a hash match
        // with a different name breaks out to the generic log below, as does any unmatched name. A
        // null eventName throws NullPointerException here.
        switch (eventName.hashCode()) {
            case -135018573:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_pl&aye'r_c(apt)ain"))) break;
                Object captainRaw = params.get(AppUtils.stripNoiseChars("cur$Cap%tai&nUI'D"));
                // The captain case reads its UID from its own key, while the leave, ready and join
                // cases share one uid key.
                String captainUid = (captainRaw instanceof String) ? (String) captainRaw : null;
                if (captainUid == null) captainUid = AppUtils.stripNoiseChars("");
                PlayerCaptainStateModel capFallback = new PlayerCaptainStateModel(captainUid, gameId, timestamp, data);
                // Each model is only built and logged. The captain and ready cases log at debug
                // through AppLogger.instance, while leave and join use the static AppLogger.info.
                AppLogger.instance.debug(AppUtils.stripNoiseChars("OnP$lay%erS&tat'usC(han)ge"), AppUtils.stripNoiseChars("onS$tat%usP&lay'erC(apt)ain* ru+n p,ara-ms:") + capFallback);
                return;
            case 1268609798:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_pl&aye'r_l(eav)e"))) break;
                Object leaveRaw = params.get(AppUtils.stripNoiseChars("uid"));
                String leaveUid = (leaveRaw instanceof String) ? (String) leaveRaw : null;
                if (leaveUid == null) leaveUid = AppUtils.stripNoiseChars("");
                PlayerLeaveStateModel leaveFallback = new PlayerLeaveStateModel(leaveUid, gameId, timestamp, data);
                AppLogger.info(AppUtils.stripNoiseChars("OnP$lay%erS&tat'usC(han)ge"), AppUtils.stripNoiseChars("onS$tat%usP&lay'erL(eav)e r*un +par,ams-:") + leaveFallback);
                return;
            case 1274150386:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_pl&aye'r_r(ead)y"))) break;
                Object readyUidRaw = params.get(AppUtils.stripNoiseChars("uid"));
                String readyUid = (readyUidRaw instanceof String) ? (String) readyUidRaw : null;
                if (readyUid == null) readyUid = AppUtils.stripNoiseChars("");
                Object readyRaw = params.get(AppUtils.stripNoiseChars("isR$ead%y"));
                // Only a Long whose int value is 1 counts as ready: 1L gives true, while 0L, 2L, a
                // missing entry or an Integer 1 give false.
                long readyVal = (readyRaw instanceof Long) ? ((Long) readyRaw).longValue() : 0L;
                boolean readyBoolean = (int) readyVal == 1;
                PlayerReadyStateModel readyModel = new PlayerReadyStateModel(readyUid, gameId, readyBoolean, timestamp, data);
                AppLogger.instance.debug(AppUtils.stripNoiseChars("OnP$lay%erS&tat'usC(han)ge"), AppUtils.stripNoiseChars("onS$tat%usP&lay'erR(ead)y r*un +par,ams-:") + readyModel);
                return;
            case 1391715126:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_pl&aye'r_i(n"))) break;
                Object joinUidRaw = params.get(AppUtils.stripNoiseChars("uid"));
                String joinUid = (joinUidRaw instanceof String) ? (String) joinUidRaw : null;
                if (joinUid == null) joinUid = AppUtils.stripNoiseChars("");
                Object seatRaw = params.get(AppUtils.stripNoiseChars("sea$tIn%dex"));
                Long seatValue = (seatRaw instanceof Long) ? (Long) seatRaw : null;
                // Seat index and team id stay null when absent or not a Long; a present Long is
                // narrowed to int, so values outside the int range wrap.
                Integer seatIndex = seatValue != null ? Integer.valueOf((int) seatValue.longValue()) : null;
                Object teamRaw = params.get(AppUtils.stripNoiseChars("tea$mId"));
                Long teamValue = (teamRaw instanceof Long) ? (Long) teamRaw : null;
                Integer teamId = teamValue != null ? Integer.valueOf((int) teamValue.longValue()) : null;
                PlayerJoinStateModel joinModel = new PlayerJoinStateModel(joinUid, gameId, seatIndex, teamId, timestamp, data);
                AppLogger.info(AppUtils.stripNoiseChars("OnP$lay%erS&tat'usC(han)ge"), AppUtils.stripNoiseChars("onS$tat%usP&lay'erJ(oin) ru*n p+ara,ms:") + joinModel);
                return;
            default:
                break;
        }
        String tag = AppUtils.stripNoiseChars("OnP$lay%erS&tat'usC(han)ge");
        StringBuilder sb = new StringBuilder();
        // Generic message for any other event: the event name, game id, timestamp and extra data
        // are assembled by the StringConcat and StringAppends helpers, then data is appended.
        StringConcat.appendParts("onS$tat%usP&lay'erO(the)r r*un +sta,tus-:", sb, eventName, ", g$ame%Id:", gameId);
        StringAppends.appendLong(", t$ime%sta&mp:", sb, timestamp, ", e$xtD%ata&:");
        AppLogger.info(tag, sb.append(data).toString());
    }

    /**
     * Empty lifecycle hook; subclasses override the ones they need.
     */
    public void onConnect() {
    }

    @Override
    public int findNextChecked(int index) {
        int next = findNextRaw(index);
        if (next == -1) {
            return -1;
        }
        int nextNext = findNextRaw(next);
        if (nextNext == -1) {
            return -1;
        }
        return next;
    }

    public void onDisconnect() {
    }

    /**
     * Params are serialized by JsonUtils.toJson and parsed by Gson into GameStatusParams, so the
     * logged object carries typed fields rather than the raw map.
     */
    @Override
    public void onEvent(String eventName, Map params) {
        String json = JsonUtils.toJson(params);
        GameStatusParams typed = JsonUtils.gson.fromJson(json, GameStatusParams.class);

        // Same hash-then-equals dispatch as report; each matched case logs and returns, and
        // anything else reaches the debug log at the end.
        switch (eventName.hashCode()) {
            case -948861002:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'aud(io"))) break;
                Map data = typed.getData();
                // The type and volume entries are cast directly, so a present entry of another
                // type throws ClassCastException; a null data map leaves both null.
                String audioType = (String) (data != null ? data.get(AppUtils.stripNoiseChars("typ$e")) : null);
                Double volume = (Double) (data != null ? data.get(AppUtils.stripNoiseChars("vol$ume")) : null);
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.stripNoiseChars("onG$ame%Sta&tus'Aud(io )run* pa+ram,s:"));
                sb.append(typed);
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), sb.toString());
                return;
            case -945242648:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'err(or"))) break;
                // This case alone logs through AppLogger.instance.error; three cases use
                // AppLogger.info and the rest use debug.
                AppLogger.instance.error(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Err(or )run* pa+ram,s:") + typed);
                return;
            case -933640829:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'rea(dy"))) break;
                AppLogger.info(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Rea(dy )run* pa+ram,s:") + typed);
                return;
            case -932270014:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'sta(rt"))) break;
                AppLogger.info(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Sta(rt )run* pa+ram,s:") + typed);
                return;
            case -30376656:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'ini(t"))) break;
                AppLogger.info(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Ini(t r)un *par+ams,:") + typed);
                return;
            case -29972075:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'wai(t"))) break;
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Wai(t r)un *par+ams,:") + typed);
                return;
            case 1151115627:
                if (!eventName.equals(AppUtils.stripNoiseChars("sta$tus%_ga&me_'set(tle"))) break;
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Set(tle) ru*n p+ara,ms:") + typed);
                return;
            default:
                break;
        }
        // Fallback for names that match no case: logs the raw event name and the parsed params at
        // debug.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("onG$ame%Sta&tus'Oth(er )run* st+atu,s:"));
        sb.append(eventName);
        sb.append(AppUtils.stripNoiseChars(" pa$ram%s:"));
        sb.append(typed);
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), sb.toString());
    }

    public void onDestroy() {
    }

    /**
     * Sound status updates are ignored by default, as the other callbacks; the game sound handler
     * (app.chatroom.GameSoundHandler) plays them.
     */
    @Override
    public void onSoundStatus(GameSoundModel soundModel) {
    }

    /**
     * Forward counterpart of findPrevious; throws AbstractMethodError unless findNextRaw is
     * overridden.
     */
    @Override
    public int findNext(int index) {
        return findNextRaw(index);
    }

    public void onMessage(String message) {
    }

    public void onStart() {
    }

    public void onError(String errorMessage) {
    }

    public void onResume() {
    }

    public void onReset() {
    }
}
