/*
 * Binds one string preference to one key: transform reads it through reader, passing the incoming
 * value along, and write stores through writer, notifying each observer in the inherited listeners
 * only when putString returns true.
 */
package app.flow;

import app.prefs4.Preferences;

public final class StringPreference extends Preference<String>{
  public final String key;
  public final Preferences store, reader, writer;

  public StringPreference(String key, Preferences store, Preferences reader, Preferences writer){
    this.key = key;
    this.store = store;
    this.reader = reader;
    this.writer = writer;
  }

  @Override
  public final String transform(String value){
    return reader.getString(key, value);
  }

  /** {@link #write} under the name the user level updater saves the user info JSON by. */
  public final boolean save(String s){
    return write(s);
  }

  public final boolean write(Object s){
    // Any non-String argument fails this cast with a ClassCastException before anything is stored.
    boolean changed = writer.putString(key, (String) s);
    if(changed){
      for(Observer2<String> observer : listeners){
        observer.onChanged((String) s);
      }
    }
    return changed;
  }
}
