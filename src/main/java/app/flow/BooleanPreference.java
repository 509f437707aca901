/*
 * Binds one key to a Boolean value: transform reads it through reader, falling back to the
 * caller's value, and write stores through writer and then notifies the inherited listeners.
 */
package app.flow;

import app.prefs4.Preferences;

public final class BooleanPreference extends Preference<Boolean>{
  public final String key;
  public final Preferences store, reader, writer;

  public BooleanPreference(String key, Preferences store, Preferences reader, Preferences writer){
    this.key = key;
    this.store = store;
    this.reader = reader;
    this.writer = writer;
  }

  @Override
  public final Boolean transform(Boolean value){
    return reader.getBoolean(key, value);
  }

  public final boolean write(Object b){
    boolean changed = writer.putBoolean(key, (Boolean) b);
    // When the writer returns false no listener runs, and that same flag is returned to the
    // caller.
    if(changed){
      for(Observer2<Boolean> observer : listeners){
        observer.onChanged((Boolean) b);
      }
    }
    return changed;
  }
}
