/*
 * Base for custom message attachments: toJson wraps a subclass's toMap output together with its
 * numeric type into one JSON string, and fromMap is the reverse hook the parser calls with the
 * data object.
 */
package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.UnsupportedEncodingException;

public abstract class BaseAttachment implements MsgAttachment {

   public int type;


   @Override  // com.netease.nimlib.sdk.msg.attachment.MsgAttachment
   public final String toJson(boolean platform) {
      JsonObject2 mapData = this.toMap();
      JsonObject2 data = new JsonObject2();
      String typeKey = StringDecoder.decode("typ$e");
      data.putValue(this.type, typeKey);
      // When toMap returns null, only the type is written.
      if (mapData != null) {
         data.putValue(mapData, StringDecoder.decode("dat$a"));
      }

      return data.toJsonString();
   }

   public abstract JsonObject2 toMap();

   public abstract void fromMap(JsonObject2 json) throws UnsupportedEncodingException;
}
