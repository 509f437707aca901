/*
 * Carries a contribution message under attachment type 20: a user id and nickname, an owner
 * nickname and a text. toMap and fromMap move these four strings to and from a JSON object under
 * the same keys, and setAttributes fills them directly. The parser creates this class for type 20
 * and fills it through fromMap.
 */
package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

public final class ContributeAttachment extends BaseMessage {

   private static final String MSG_CONTENT = "msg_content";
   private static final String OWNER_NICKNAME = "owner_nickname";
   private static final String USER_ID = "user_id";
   private static final String USER_NICKNAME = "user_nickname";
   public static final ContributeAttachment.ContributeCompanion Companion = new ContributeAttachment.ContributeCompanion();
   private String msgContent;
   private String ownerNickName;
   private String userId;
   private String userNickName;


   public final String getUserNickName() {
      return this.userNickName;
   }

   public final String getMsgContent() {
      return this.msgContent;
   }

   public ContributeAttachment() {
      // Type 20 is the value the parser maps to this class.
      super(20);
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getOwnerNickName() {
      return this.ownerNickName;
   }

   @Override
   public final String getPreview() {
      // The preview is a fixed text, not the message content.
      return StringDecoder.decode("con$tri%but&eMs'g");
   }

   @Override
   public final JsonObject2 toMap() {
      JsonObject2 root = new JsonObject2();
      root.put(StringDecoder.decode("use$r_i%d"), this.userId);
      root.put(StringDecoder.decode("use$r_n%ick&nam'e"), this.userNickName);
      root.put(StringDecoder.decode("own$er_%nic&kna'me"), this.ownerNickName);
      root.put(StringDecoder.decode("msg$_co%nte&nt"), this.msgContent);
      return root;
   }

   @Override
   public final void fromMap(JsonObject2 root) {
      // A null map leaves every field as it was.
      if (root != null) {
         this.userId = root.getString(StringDecoder.decode("use$r_i%d"));
         this.userNickName = root.getString(StringDecoder.decode("use$r_n%ick&nam'e"));
         this.ownerNickName = root.getString(StringDecoder.decode("own$er_%nic&kna'me"));
         this.msgContent = root.getString(StringDecoder.decode("msg$_co%nte&nt"));
      }
   }

   /**
    * Takes the user id, user nickname, owner nickname and content, in that order, which is also
    * the order toMap writes them.
    */
   public final void setAttributes(String userId, String userNickName, String ownerNickName, String msgContent) {
      this.userId = userId;
      this.userNickName = userNickName;
      this.ownerNickName = ownerNickName;
      this.msgContent = msgContent;
   }

   public static final class ContributeCompanion {
   }
}
