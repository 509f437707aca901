/*
 * Attachment with no content for any type number given: an empty map body, a decoded fixed
 * preview, and a fromMap that ignores its input.
 */
package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

public final class EmptyAttachment extends BaseMessage {

   public EmptyAttachment(int type) {
      super(type);
   }

   @Override
   public final String getPreview() {
      return StringDecoder.decode("");
   }

   @Override
   public final JsonObject2 toMap() {
      return new JsonObject2();
   }

   @Override
   public final void fromMap(JsonObject2 json) {
   }
}
