package app.analytics7;

import java.util.ArrayList;
import java.util.Iterator;

public final class KeyValueList extends ArrayList<KeyValuePair> {

   /** getValue under the name the pay log report reads the list by (a map-like get by key). */
   public final String get(String key) {
      return getValue(key);
   }

   // Returns the value of the first pair with the given key, or null if there is none.
   public final String getValue(String key) {
      Iterator<KeyValuePair> iterator = this.iterator();

      KeyValuePair pair;
      // Stops at the first matching key. pair ends as null only when the list runs out.
      do {
         if(!iterator.hasNext()) {
            pair = null;
            break;
         }

         pair = iterator.next();
      } while(!pair.key.equals(key));

      if(pair != null) {
         return pair.value;
      }

      return null;
   }
}
