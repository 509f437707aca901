/*
 * Builds a module's metadata by reading static fields of a named class through reflection, and
 * turns that metadata back into a JSON object. fromClassName runs each field name through
 * stripNoiseChars and converts each value with ValueConverter. It checks each listed permission
 * against the package manager and each listed dependency class for existence, then returns a
 * filled instance or the invalid one from the no-argument constructor. toBundle keeps only
 * non-blank strings, a non-empty capability list, and the names of granted permissions and present
 * dependencies.
 */
package app.metadata;

import app.animation.AppUtil;

import util.AudioMixingHelper;

import android.content.Context;

import app.json3.JsonArray2;
import app.json3.JsonArrayWrapper;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import app.util.AppUtils;

import calls.AfterCallAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import text.StringHelper;

import unnamed.ValueConverter;

/**
 * Immutable holder: valid and available are always set together, and are true only through the
 * six-argument constructor.
 */
public final class AppInfo {
    public final boolean valid;
    /** {@link #valid} under the name the tracker (app.tracker.AppTracker) checks a loaded module by. */
    public final boolean available;
    public final String name;
    public final String version;
    public final String buildDate;
    /**
     * toBundle casts each permissions element to GrantableItem and each dependencies element to
     * DependencyItem, so lists passed to the public constructor must hold elements that pass those
     * casts.
     */
    public final List capabilities;
    public final List permissions;
    public final List dependencies;

    /**
     * Marks the instance valid without checking its arguments; fromClassName calls it only after
     * name, version and build date pass the emptiness test.
     */
    public AppInfo(String name, String version, String buildDate, ArrayList capabilities, ArrayList permissions, ArrayList dependencies) {
        this.valid = true;
        this.available = true;
        this.name = name;
        this.version = version;
        this.buildDate = buildDate;
        this.capabilities = capabilities;
        this.permissions = permissions;
        this.dependencies = dependencies;
    }

    /** {@link #fromClassName} under the name the tracker (app.tracker.AppTracker) loads the core module's info by. */
    public static AppInfo load(Context context, String className) {
        return fromClassName(context, className);
    }

    // Reads the module metadata from static fields of the given class; returns an invalid instance if anything is missing.
    public static AppInfo fromClassName(Context context, String className) {
        Object obj;
        // A missing class returns the invalid instance before Class.forName is ever tried.
        if (!AppUtil.classExists(className)) {
            return new AppInfo();
        }
        try {
            Class<?> cls = Class.forName(className);
            Object staticFieldValue = AppUtil.getStaticFieldValue(cls, AppUtils.stripNoiseChars("SDK$_MO%DUL&E_N'AME"));
            String strStripNoiseChars = AppUtils.stripNoiseChars("");
            String str = ValueConverter.toStringOrNull(staticFieldValue);
            // A field that is absent or has no string form falls back to a default string, and the
            // emptiness test further down decides whether that still gives a valid result.
            if (str == null) {
                str = strStripNoiseChars;
            }
            Object staticFieldValue2 = AppUtil.getStaticFieldValue(cls, AppUtils.stripNoiseChars("SDK$_VE%RSI&ON"));
            String strStripNoiseChars2 = AppUtils.stripNoiseChars("");
            String str2 = ValueConverter.toStringOrNull(staticFieldValue2);
            if (str2 == null) {
                str2 = strStripNoiseChars2;
            }
            // A missing or unconvertible build time defaults to 0L, which new Date reads as the
            // epoch instead of rejecting it.
            long longOr = ValueConverter.toLongOr(AppUtil.getStaticFieldValue(cls, AppUtils.stripNoiseChars("SDK$_BU%ILD&_TI'ME_(MIL)LIS")), 0L);
            String strFormatDate = AudioMixingHelper.formatDate(new Date(longOr));
            JsonArray2 jsonArrayOrEmpty = ValueConverter.toJsonArrayOrEmpty(AppUtil.getStaticFieldValue(cls, AppUtils.stripNoiseChars("SDK$_CA%PAB&ILI'TIE(S")), true);
            ArrayList arrayList = new ArrayList();
            // toJsonArrayOrEmpty gives an empty array for a missing field, so this list may end up
            // empty. Entries for which getInt yields null are skipped.
            for (int i = 0; i < jsonArrayOrEmpty.length(); i++) {
                Integer iInt = jsonArrayOrEmpty.getInt(i);
                if (iInt != null) {
                    arrayList.add(iInt);
                }
            }
            JsonArray2 jsonArrayOrEmpty2 = ValueConverter.toJsonArrayOrEmpty(AppUtil.getStaticFieldValue(cls, AppUtils.stripNoiseChars("SDK$_PE%RMI&SSI'ONS")), true);
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < jsonArrayOrEmpty2.length(); i2++) {
                JsonObject2 jsonObject = jsonArrayOrEmpty2.getObject(i2);
                if (jsonObject != null) {
                    String string = jsonObject.getString(AppUtils.stripNoiseChars("nam$e"), AppUtils.stripNoiseChars(""));
                    // A permission counts as granted when checkPermission returns 0
                    // (PERMISSION_GRANTED) for this app's own package. One key of the entry
                    // supplies the label, the other the permission that is checked.
                    boolean z = context.getPackageManager().checkPermission(jsonObject.getString(AppUtils.stripNoiseChars("pat$h"), AppUtils.stripNoiseChars("")), context.getPackageName()) == 0;
                    arrayList2.add(new PermissionEntry(string, z));
                }
            }
            JsonArray2 jsonArrayOrEmpty3 = ValueConverter.toJsonArrayOrEmpty(AppUtil.getStaticFieldValue(cls, AppUtils.stripNoiseChars("SDK$_DE%PEN&DEN'CIE(S")), true);
            ArrayList arrayList3 = new ArrayList();
            for (int i3 = 0; i3 < jsonArrayOrEmpty3.length(); i3++) {
                JsonObject2 jsonObject2 = jsonArrayOrEmpty3.getObject(i3);
                if (jsonObject2 != null) {
                    // A dependency counts as present when the class named under the entry's second
                    // key exists.
                    arrayList3.add(new DependencyEntry(jsonObject2.getString(AppUtils.stripNoiseChars("nam$e"), AppUtils.stripNoiseChars("")), AppUtil.classExists(jsonObject2.getString(AppUtils.stripNoiseChars("pat$h"), AppUtils.stripNoiseChars("")))));
                }
            }
            // An empty required string makes the whole result invalid and discards the lists
            // already built.
            if (str.isEmpty() || str2.isEmpty() || strFormatDate.isEmpty()) {
                obj = new AppInfo();
            } else {
                obj = new AppInfo(str, str2, strFormatDate, arrayList, arrayList2, arrayList3);
            }
            return (AppInfo) obj;
        } catch (Throwable e) {
            return new AppInfo();
        }
    }

    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper jsonObjectEmpty = JsonObjectWrapper.empty();
        String str = this.name;
        if (!StringHelper.isNullOrBlank(str)) {
            jsonObjectEmpty.putString(AppUtils.stripNoiseChars("nam$e"), str);
        }
        String str2 = this.version;
        if (!StringHelper.isNullOrBlank(str2)) {
            jsonObjectEmpty.putString(AppUtils.stripNoiseChars("ver$sio%n"), str2);
        }
        String str3 = this.buildDate;
        if (!StringHelper.isNullOrBlank(str3)) {
            jsonObjectEmpty.putString(AppUtils.stripNoiseChars("bui$ldD%ate"), str3);
        }
        List list = this.capabilities;
        // Capabilities go in as one joined string, not as a JSON array.
        if (!list.isEmpty()) {
            jsonObjectEmpty.putString(AppUtils.stripNoiseChars("cap$abi%lit&ies"), AfterCallAction.join(list));
        }
        JsonArrayWrapper jsonArrayWrapperEmpty = JsonArrayWrapper.empty();
        Iterator it = this.permissions.iterator();
        while (it.hasNext()) {
            GrantableItem item = (GrantableItem) it.next();
            // Only granted permissions are listed, by name; ungranted ones are dropped.
            if (item.isGranted()) {
                String name = item.getName();
                synchronized (jsonArrayWrapperEmpty) {
                    jsonArrayWrapperEmpty.appendValue(name);
                }
            }
        }
        // The permission key is added only when something was granted, so a missing key means none
        // were granted.
        if (jsonArrayWrapperEmpty.length() > 0) {
            jsonObjectEmpty.putArray(AppUtils.stripNoiseChars("per$mis%sio&ns"), jsonArrayWrapperEmpty);
        }
        JsonArrayWrapper jsonArrayWrapperEmpty2 = JsonArrayWrapper.empty();
        Iterator it2 = this.dependencies.iterator();
        while (it2.hasNext()) {
            DependencyItem dependency = (DependencyItem) it2.next();
            if (dependency.isPresent()) {
                jsonArrayWrapperEmpty2.appendString(dependency.getName());
            }
        }
        if (jsonArrayWrapperEmpty2.length() > 0) {
            jsonObjectEmpty.putArray(AppUtils.stripNoiseChars("dep$end%enc&ies"), jsonArrayWrapperEmpty2);
        }
        return jsonObjectEmpty;
    }

    /**
     * The invalid instance holds empty immutable lists, so toBundle adds no list keys for it.
     */
    public AppInfo() {
        this.valid = false;
        this.available = false;
        this.name = AppUtils.stripNoiseChars("");
        this.version = AppUtils.stripNoiseChars("");
        this.buildDate = AppUtils.stripNoiseChars("");
        this.capabilities = Collections.emptyList();
        this.permissions = Collections.emptyList();
        this.dependencies = Collections.emptyList();
    }
}
