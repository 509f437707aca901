/*
 * Combines privacy profiles into a sorted data-point deny list, a sorted payload deny list and a
 * sleep flag, counting only profiles whose name is enabled or equals one fixed name.
 * replaceProfiles and setProfileEnabled change the inputs under the object's lock and then call
 * refreshDenyLists. That method rebuilds the three results; when any of them differs, it updates
 * the stored ones in place, logs what changed and posts a ProfileChangeNotifier to the dispatcher.
 */
package app.privacy;

import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;

import app.diagnostics2.DiagnosticLog;

import app.handlers.LogMessages;

import app.text.AppUtils;

import logging.Logger;
import logging.TaggedLogger;

import unnamed.ChatHelperUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PrivacyProfileManager implements PrivacyMarker {
    public static final TaggedLogger LOGGER;
    public final TaskSystem dispatcher;
    /**
     * Holds profile keys. It is cleared and refilled in place, so a reference returned earlier by
     * getDataPointDenyList sees later updates.
     */
    public final ArrayList dataPointDenyList = new ArrayList();
    /**
     * Names switched on by setProfileEnabled. A name is added only when isAllowed is false, so it
     * is never added twice.
     */
    public final ArrayList enabledNames = new ArrayList();
    /**
     * A synchronized list, because PrivacyProfileListener edits it directly without taking the
     * manager's lock.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    /**
     * Holds the DataPointType values from getPayloads, kept sorted and refilled in place like the
     * key list.
     */
    public final ArrayList payloadDenyList = new ArrayList();
    public final ArrayList profiles = new ArrayList();
    /**
     * Counted by refreshDenyLists after profiles, under the same name rule; replaceProfiles leaves
     * it untouched.
     */
    public final ArrayList extraProfiles = new ArrayList();
    /**
     * True when any counted profile has its sleep flag set. PrivacyProfileListener reads it under
     * this object's lock.
     */
    public boolean sleepDisabled = false;

    static {
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Pri$vac%yPr&ofi'leM(ana)ger"));
    }

    public PrivacyProfileManager(TaskSystem dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Appends each element of list that arrayList does not already contain, keeping first-seen
     * order. Each contains check scans the target, so cost grows with both sizes. Example: [a, b]
     * plus [b, c, a] gives [a, b, c].
     */
    public static void addAllUnique(ArrayList arrayList, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!arrayList.contains(next)) {
                arrayList.add(next);
            }
        }
    }

    /**
     * Returns the live list, not a copy; the lock only covers taking the reference.
     */
    public final synchronized ArrayList getDataPointDenyList() {
        return this.dataPointDenyList;
    }

    /**
     * A name counts either by equalling the fixed name or by being in enabledNames, so a profile
     * with the fixed name is always counted whatever setProfileEnabled does.
     */
    public final boolean isAllowed(String str) {
        return AppUtils.stripNoiseChars("_al$way%s").equals(str) || this.enabledNames.contains(str);
    }

    /**
     * Takes no lock itself; its two callers are synchronized and hold this object's lock while it
     * reads and writes the shared lists. Example: A (keys [x], sleep false) is enabled and B (keys
     * [y, x], sleep true) is not, giving keys [x] and sleep false. Enabling B then gives [x, y]
     * and sleep true.
     */
    public final void refreshDenyLists() {
        ArrayList keys = new ArrayList();
        ArrayList payloads = new ArrayList();
        boolean sleep = false;
        Iterator it = this.profiles.iterator();
        while (true) {
            if (it.hasNext()) {
                PrivacyProfileItem profile = (PrivacyProfileItem) it.next();
                if (isAllowed(profile.getName())) {
                    addAllUnique(keys, profile.getKeys());
                    addAllUnique(payloads, profile.getPayloads());
                    if (profile.isSleep()) {
                        sleep = true;
                    }
                }
            } else {
                break;
            }
        }
        Iterator it2 = this.extraProfiles.iterator();
        while (true) {
            if (it2.hasNext()) {
                PrivacyProfileItem profile = (PrivacyProfileItem) it2.next();
                if (isAllowed(profile.getName())) {
                    addAllUnique(keys, profile.getKeys());
                    addAllUnique(payloads, profile.getPayloads());
                    if (profile.isSleep()) {
                        sleep = true;
                    }
                }
            } else {
                break;
            }
        }
        // Sorting makes the comparison independent of profile order, so reordering profiles alone
        // changes nothing. Collections.sort needs the elements to be mutually comparable.
        Collections.sort(keys);
        Collections.sort(payloads);
        boolean keysChanged = !keys.equals(this.dataPointDenyList);
        boolean payloadsChanged = !payloads.equals(this.payloadDenyList);
        boolean sleepChanged = sleep != this.sleepDisabled;
        // Nothing is written, logged or posted when all three results match the current state.
        if (keysChanged || payloadsChanged || sleepChanged) {
            this.dataPointDenyList.clear();
            addAllUnique(this.dataPointDenyList, keys);
            this.payloadDenyList.clear();
            addAllUnique(this.payloadDenyList, payloads);
            this.sleepDisabled = sleep;
            TaggedLogger logger = LOGGER;
            if (payloadsChanged) {
                logger.verbose(AppUtils.stripNoiseChars("Pri$vac%y P&rof'ile( pa)ylo*ad +den,y l-ist. ha/s c0han1ged2 to3 ") + this.payloadDenyList);
            }
            if (keysChanged) {
                logger.verbose(AppUtils.stripNoiseChars("Pri$vac%y P&rof'ile( da)tap*oin+t d,eny- li.st /has0 ch1ang2ed 3to ") + this.dataPointDenyList);
            }
            if (sleepChanged) {
                String stripNoiseChars = AppUtils.stripNoiseChars("Pri$vac%y P&rof'ile( sl)eep* ha+s c,han-ged. to/ ");
                String state;
                if (this.sleepDisabled) {
                    state = AppUtils.stripNoiseChars("Ena$ble%d");
                } else {
                    state = AppUtils.stripNoiseChars("Dis$abl%ed");
                }
                logger.verbose(stripNoiseChars.concat(state));
            }
            // The notifier gets the result of copyListSynchronized rather than the live list, and
            // nothing is posted when it is empty. The first flag is set when either deny list
            // changed, the second when sleep changed.
            ArrayList copyListSynchronized = ChatHelperUtils.copyListSynchronized(this.listeners);
            if (!copyListSynchronized.isEmpty()) {
                ((TaskManager) this.dispatcher).post(new ProfileChangeNotifier(copyListSynchronized, keysChanged || payloadsChanged, sleepChanged));
            }
        }
    }

    public final synchronized ArrayList getPayloadDenyList() {
        return this.payloadDenyList;
    }

    /**
     * Replaces the whole profile list but keeps extraProfiles and the enabled names, then
     * recomputes.
     */
    public final synchronized void replaceProfiles(ArrayList arrayList) {
        this.profiles.clear();
        this.profiles.addAll(arrayList);
        refreshDenyLists();
    }

    /**
     * Only a change in allowed state is logged and recomputed. Enabling an already allowed name,
     * or disabling one that is not allowed, does nothing. Disabling the fixed name still logs and
     * recomputes, yet that name stays allowed.
     */
    public final synchronized void setProfileEnabled(String str, boolean enabled) {
        boolean isAllowed = isAllowed(str);
        if (enabled && !isAllowed) {
            LOGGER.verbose(AppUtils.stripNoiseChars("Ena$bli%ng &pri'vac(y p)rof*ile+ ").concat(str));
            this.enabledNames.add(str);
            refreshDenyLists();
        } else if (!enabled && isAllowed) {
            LOGGER.verbose(AppUtils.stripNoiseChars("Dis$abl%ing& pr'iva(cy )pro*fil+e ").concat(str));
            this.enabledNames.remove(str);
            refreshDenyLists();
        }
    }
}
