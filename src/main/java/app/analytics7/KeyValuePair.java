/*
 * Serializable holder for one mutable key and value string, stored in KeyValueList.
 */
package app.analytics7;

import java.io.Serializable;

public final class KeyValuePair implements Serializable {

   public String key;
   public String value;

   public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
