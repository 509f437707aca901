package app.pay.secure;

import android.content.SharedPreferences;
import android.util.Base64;

import app.core.Logger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The pay SDK's encrypted preferences (set up by the billing initializer): each value is stored
 * AES/CBC encrypted and Base64 coded under its plain key, with the key and IV the initializer
 * derives from the install time. A value that cannot be decrypted reads as absent.
 */
public final class SecurePrefs {
    public static final Logger.LogTag log = new Logger.LogTag("SecurePrefs");

    /** The preferences the initializer set up, or null before it ran. */
    public static EncryptedPreferences instance;

    private SecurePrefs() {
    }

    public static final class EncryptedPreferences implements SharedPreferences {
        private final SecretKeySpec key;
        private final IvParameterSpec iv;
        private final SharedPreferences prefs;

        public EncryptedPreferences(String key, String iv, SharedPreferences prefs) {
            this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            this.iv = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            this.prefs = prefs;
        }

        private String encrypt(String value) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key, iv);
                return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            } catch (Exception e) {
                Logger.error(log, "encrypt failed: " + e);
                return null;
            }
        }

        private String decrypt(String stored) {
            if (stored == null) {
                return null;
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key, iv);
                return new String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                Logger.error(log, "decrypt failed: " + e);
                return null;
            }
        }

        private String read(String name) {
            Object stored = prefs.getAll().get(name);
            return stored instanceof String ? decrypt((String) stored) : null;
        }

        @Override
        public Map<String, ?> getAll() {
            Map<String, String> values = new HashMap<>();
            for (String name : prefs.getAll().keySet()) {
                values.put(name, read(name));
            }
            return values;
        }

        @Override
        public String getString(String name, String defValue) {
            String value = read(name);
            return value != null ? value : defValue;
        }

        @Override
        public Set<String> getStringSet(String name, Set<String> defValues) {
            Set<String> stored = prefs.getStringSet(name, null);
            if (stored == null) {
                return defValues;
            }
            Set<String> values = new HashSet<>();
            for (String value : stored) {
                values.add(decrypt(value));
            }
            return values;
        }

        @Override
        public int getInt(String name, int defValue) {
            String value = read(name);
            return value != null ? Integer.parseInt(value) : defValue;
        }

        @Override
        public long getLong(String name, long defValue) {
            String value = read(name);
            return value != null ? Long.parseLong(value) : defValue;
        }

        @Override
        public float getFloat(String name, float defValue) {
            String value = read(name);
            return value != null ? Float.parseFloat(value) : defValue;
        }

        @Override
        public boolean getBoolean(String name, boolean defValue) {
            String value = read(name);
            return value != null ? Boolean.parseBoolean(value) : defValue;
        }

        @Override
        public boolean contains(String name) {
            return prefs.contains(name);
        }

        @Override
        public SharedPreferences.Editor edit() {
            return new EncryptedEditor(prefs.edit());
        }

        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }

        /** Writes each value encrypted. */
        public final class EncryptedEditor implements SharedPreferences.Editor {
            private final SharedPreferences.Editor editor;

            EncryptedEditor(SharedPreferences.Editor editor) {
                this.editor = editor;
            }

            @Override
            public SharedPreferences.Editor putString(String name, String value) {
                editor.putString(name, value == null ? null : encrypt(value));
                return this;
            }

            @Override
            public SharedPreferences.Editor putStringSet(String name, Set<String> values) {
                Set<String> encrypted = null;
                if (values != null) {
                    encrypted = new HashSet<>();
                    for (String value : values) {
                        encrypted.add(encrypt(value));
                    }
                }
                editor.putStringSet(name, encrypted);
                return this;
            }

            @Override
            public SharedPreferences.Editor putInt(String name, int value) {
                return putString(name, String.valueOf(value));
            }

            @Override
            public SharedPreferences.Editor putLong(String name, long value) {
                return putString(name, String.valueOf(value));
            }

            @Override
            public SharedPreferences.Editor putFloat(String name, float value) {
                return putString(name, String.valueOf(value));
            }

            @Override
            public SharedPreferences.Editor putBoolean(String name, boolean value) {
                return putString(name, String.valueOf(value));
            }

            @Override
            public SharedPreferences.Editor remove(String name) {
                editor.remove(name);
                return this;
            }

            @Override
            public SharedPreferences.Editor clear() {
                editor.clear();
                return this;
            }

            @Override
            public boolean commit() {
                return editor.commit();
            }

            @Override
            public void apply() {
                editor.apply();
            }
        }
    }
}
