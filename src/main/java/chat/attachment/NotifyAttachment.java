package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

/**
 * Notification message, type 12: the link message that NimBootstrap registers the link holder
 * for (under the name LinkAttachment). It keeps the payload as parsed and packs it back unchanged;
 * the holder reads it as a PushMessage. Its preview is empty, as for the other types no list shows.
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

   /** The payload read as the link message the chat's link holder (LinkViewHolder) shows. */
   public final PushMessage getPushMessage() {
      return this.data == null ? null : new PushMessage(this.data);
   }
}
