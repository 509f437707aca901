package app.call.report;

import app.text.AppUtils;

import app.text.MessageFormatter;

import app.util3.AppLogger;

import unnamed.FragmentedMp4Factory;

/**
 * Tracks where the current page and scene were opened from. The scene value takes priority when
 * read.
 */
public final class SceneFromHelper {
    public static String sceneFrom = AppUtils.stripNoiseChars("");
    public static String pageFrom = AppUtils.stripNoiseChars("");

    // bits 1 and 2 of the mask mark omitted arguments
    public static void updateFrom(String newPageFrom, String newSceneFrom, int defaultReplaceSceneCount) {
        // Example: a mask of 3 drops both arguments, so neither value changes and only the log is
        // written.
        if ((defaultReplaceSceneCount & 1) != 0) {
            newPageFrom = null;
        }
        if ((defaultReplaceSceneCount & 2) != 0) {
            newSceneFrom = null;
        }

        // A null argument keeps the current value, so callers can update one field alone.
        if (newPageFrom != null) {
            pageFrom = newPageFrom;
        }
        if (newSceneFrom != null) {
            sceneFrom = newSceneFrom;
        }
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Sce$neF%rom&Hel'per");
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("pag$eFr%om="));
        FragmentedMp4Factory.appendTwoStrings(sb, pageFrom, ",in$dep%end&ent'Fro(m=");
        MessageFormatter.appendAndLog(sb, sceneFrom, logger, tag);
    }

    /** updateFrom(newPageFrom, newSceneFrom, mask) in the defaults form the floating window's click calls. */
    public static void updateFrom$default(String newPageFrom, String newSceneFrom, int mask) {
        updateFrom(newPageFrom, newSceneFrom, mask);
    }

    /** updateFrom(newPageFrom, newSceneFrom, mask), under the name the call screen marks a system call's source by. */
    public static void reportAction(String newPageFrom, String newSceneFrom, int mask) {
        updateFrom(newPageFrom, newSceneFrom, mask);
    }

    /** resolveFrom, the source the call screen stores in its call state. */
    public static String value() {
        return resolveFrom();
    }

    /** Sets only the scene, as updateFrom(null, sceneFrom, 1) does. */
    public static void updateFrom(String newSceneFrom) {
        updateFrom(null, newSceneFrom, 1);
    }

    /** updateFrom(newSceneFrom) under the name the chat screen records a call source by. */
    public static void update(String newSceneFrom) {
        updateFrom(newSceneFrom);
    }

    /** updateFrom(newSceneFrom) under the name the follow list sets the live-guess scene by. */
    public static void setSceneFrom(String newSceneFrom) {
        updateFrom(newSceneFrom);
    }

    /** The page the current flow started from. */
    public static String getPageFrom() {
        return pageFrom;
    }

    /** {@link #resetSceneFrom} under the name a dialog calls when it goes away. */
    public static void reset() {
        resetSceneFrom();
    }

    public static void resetSceneFrom() {
        BaseDialogFragment instance = BaseDialogFragment.INSTANCE;
        // The scene value is cleared only while the instance's enabled flag is false.
        if (!BaseDialogFragment.InstanceHolder.getInstance().enabled.get()) {
            sceneFrom = AppUtils.stripNoiseChars("");
        }
    }

    /** resolveFrom under the name the video wall's player listener calls. */
    public static String current() {
        return resolveFrom();
    }

    public static String resolveFrom() {
        String str = sceneFrom;
        // A non-empty scene value wins. Otherwise the page value is returned.
        if (str.length() > 0) {
            return str;
        } else {
            return pageFrom;
        }
    }
}
