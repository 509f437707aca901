/*
 * A privacy profile holding a name, a sleep flag, payload strings and key strings. Its accessors
 * copy the arrays into fresh lists, and toBundle gives the same data as JSON. getPayloads maps
 * each payload string to a DataPointType. Equality compares all four fields, while hashCode hashes
 * the JSON text.
 */
package app.privacy;

import app.events3.DataPointType;

import app.json3.JsonObjectWrapper;

import app.text.AppUtils;

import unnamed.ChatHelperUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class PrivacyProfile implements PrivacyProfileItem {
    public final String name;
    public final String[] payloads;
    public final boolean sleep;
    public final String[] keys;

    /**
     * The no-argument profile has empty arrays and sleep false, so it adds no keys, no payloads
     * and no sleep when counted.
     */
    public PrivacyProfile() {
        this.name = AppUtils.stripNoiseChars("");
        this.sleep = false;
        this.payloads = new String[0];
        this.keys = new String[0];
    }

    @Override
    public final ArrayList getKeys() {
        // Returns a new ArrayList on each call, so callers can change the result without touching
        // the stored array.
        return new ArrayList(Arrays.asList(this.keys));
    }

    @Override
    public final ArrayList getPayloads() {
        ArrayList arrayList = new ArrayList();
        // Keys that fromKey does not recognise are skipped silently, so the list can be shorter
        // than the array. Order follows the array.
        for (String payload : this.payloads) {
            DataPointType type = DataPointType.fromKey(payload);
            if (type != null) {
                arrayList.add(type);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean isSleep() {
        return this.sleep;
    }

    @Override
    public final synchronized boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivacyProfile.class != obj.getClass()) {
            return false;
        }
        PrivacyProfile other = (PrivacyProfile) obj;
        // Arrays are compared element by element, so two profiles built from separate but equal
        // arrays are equal.
        return this.sleep == other.sleep && this.name.equals(other.name) && Arrays.equals(this.payloads, other.payloads) && Arrays.equals(this.keys, other.keys);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final synchronized int hashCode() {
        // Builds a fresh JSON object from the same four fields on every call and hashes its text.
        return toBundle().toString().hashCode();
    }

    @Override
    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper create = JsonObjectWrapper.empty();
        create.putString(AppUtils.stripNoiseChars("nam$e"), this.name);
        create.putBoolean(AppUtils.stripNoiseChars("sle$ep"), this.sleep);
        create.putArray(AppUtils.stripNoiseChars("pay$loa%ds"), ChatHelperUtils.toJsonArrayOfStrings(this.payloads));
        create.putArray(AppUtils.stripNoiseChars("key$s"), ChatHelperUtils.toJsonArrayOfStrings(this.keys));
        return create;
    }

    /**
     * The arrays are stored as passed, not copied, so later changes by the caller show through
     * getKeys, getPayloads, equals and toBundle.
     */
    public PrivacyProfile(String str, boolean sleep, String[] payloads, String[] keys) {
        this.name = str;
        this.sleep = sleep;
        this.payloads = payloads;
        this.keys = keys;
    }
}
