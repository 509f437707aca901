package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

/**
 * Notification message, type 12. The tree reads none of its fields, so it keeps the payload as
 * parsed and packs it back unchanged; its preview is empty, as for the other types no list shows.
 */
public final class NotifyAttachment extends BaseMessage {

   private JsonObject2 data = new JsonObject2();

   public NotifyAttachment() {
      super(12);
   }

   @Override
   public final String getPreview() {
      return StringDecoder.decode("");
   }

   @Override
   public final JsonObject2 toMap() {
      return this.data;
   }

   @Override
   public final void fromMap(JsonObject2 json) {
      this.data = json;
   }
}
