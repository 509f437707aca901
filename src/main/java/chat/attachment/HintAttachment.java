/*
 * Holds one hint text under attachment type 18, written to and read from the data map under a
 * single key; the preview is the hint itself.
 */
package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

public final class HintAttachment extends BaseMessage {

   private String hintMsg;


   public final String getHintMsg() {
      return this.hintMsg;
   }

   public HintAttachment() {
      super(18);
   }

   @Override
   public final String getPreview() {
      String str = this.hintMsg;
      // A null hint is previewed as a decoded default text instead of null.
      if (str == null) {
         str = StringDecoder.decode("");
      }

      return str;
   }

   @Override
   public final JsonObject2 toMap() {
      JsonObject2 root = new JsonObject2();
      root.put(StringDecoder.decode("hin$t_m%sg"), this.hintMsg);
      return root;
   }

   @Override
   public final void fromMap(JsonObject2 root) {
      // A null map leaves the hint unchanged.
      if (root != null) {
         this.hintMsg = root.getString(StringDecoder.decode("hin$t_m%sg"));
      }
   }
}
