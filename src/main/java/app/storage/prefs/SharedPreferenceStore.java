/*
 * Implements Preferences over an Android SharedPreferences file opened in private mode by name.
 * Reads return the caller's default when prefs is null. Every write, remove and clear makes one
 * editor change and hands it to commitEditor, which picks either a synchronous commit or an
 * asynchronous apply.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs4.Preferences;

public final class SharedPreferenceStore implements Preferences
{
    /**
     * The only constructor sets this to false, so commitEditor always uses apply and reports
     * success before the disk write finishes.
     */
    public final boolean useCommit;
    public final SharedPreferences prefs;
    
    public SharedPreferenceStore(Context ctx, String name) 
    {
        this.useCommit = false;
        this.prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    
    @Override
    public boolean getBoolean(String key, boolean defValue) 
    {
        // Every member repeats this null guard on prefs: reads fall back to defValue and writes
        // return false.
        return (prefs != null) ? prefs.getBoolean(key, defValue) : defValue;
    }
    
    @Override
    public int getInt(String key, int defValue) 
    {
        return (prefs != null) ? prefs.getInt(key, defValue) : defValue;
    }
    
    @Override
    public long getLong(String key, long defValue) 
    {
        return (prefs != null) ? prefs.getLong(key, defValue) : defValue;
    }
    
    @Override
    public String getString(String key, String defValue) 
    {
        return (prefs != null) ? prefs.getString(key, defValue) : defValue;
    }
    
    @Override
    public boolean putBoolean(String key, boolean value) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        return commitEditor(editor);
    }
    
    /**
     * The value comes first and the key second here, as in putLong, putFloat and putDouble;
     * putBoolean and putString take the key first.
     */
    @Override
    public boolean putInt(int value, String key) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        return commitEditor(editor);
    }
    
    @Override
    public boolean putLong(long value, String key) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        return commitEditor(editor);
    }
    
    @Override
    public boolean putString(String key, String value) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        return commitEditor(editor);
    }
    
    @Override
    public boolean putFloat(float value, String key) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        return commitEditor(editor);
    }
    
    @Override
    public boolean putDouble(double value, String key) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        // Doubles are stored as their String.valueOf text, so 2.5 becomes "2.5" and must be read
        // back with getString and parsed; a numeric getter on that key does not return the number.
        editor.putString(key, String.valueOf(value));
        return commitEditor(editor);
    }
    
    @Override
    public boolean contains(String key) 
    {
        return (prefs != null) && prefs.contains(key);
    }
    
    @Override
    public boolean remove(String key) 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        return commitEditor(editor);
    }
    
    @Override
    public boolean clear() 
    {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        return commitEditor(editor);
    }
    
    /**
     * With apply the result is always true and says nothing about the write; only commit reports a
     * real success or failure.
     */
    public boolean commitEditor(SharedPreferences.Editor editor) 
    {
        if (useCommit) return editor.commit();
        editor.apply();
        return true;
    }
    
}
