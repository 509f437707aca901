/*
 * Carries an automatic chat message under attachment type 11: sender id, nickname, text and the
 * sender's decoration info. toMap writes the four fields to a JSON object and fromMap reads them
 * back, rebuilding the decoration info as a NimChatUserInfo. setAttributes fills the fields
 * directly. The parser creates this class for type 11, then calls fromMap with the message's data
 * object.
 */
package chat.attachment;

import app.json.JsonObject2;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo;

import strings.TextBuilder;

import unnamed.TextAppender;

public final class AutoMsgAttachment extends BaseMessage {

   private static final String MSG_CONTENT = "msg_content";
   private static final String USER_ID = "user_id";
   private static final String USER_INFO = "personal_decorations";
   private static final String USER_NICKNAME = "user_nickname";
   public static final AutoMsgAttachment.AutoMsgCompanion Companion = new AutoMsgAttachment.AutoMsgCompanion();
   private String msgContent;
   private String nickName;
   private NimChatUserInfo userInfo;
   private String userId;


   public final String getNickName() {
      return this.nickName;
   }

   public final String getMsgContent() {
      return this.msgContent;
   }

   public final NimChatUserInfo getUserInfo() {
      return this.userInfo;
   }

   public AutoMsgAttachment() {
      // Type 11 is the value the parser maps to this class.
      super(11);
   }

   public final String getUserId() {
      return this.userId;
   }

   @Override
   public final String getPreview() {
      // The preview is a fixed text that does not depend on the message content.
      return StringDecoder.decode("aut$oMs%g");
   }

   @Override
   public final JsonObject2 toMap() {
      JsonObject2 root = new JsonObject2();
      root.put(StringDecoder.decode("use$r_i%d"), this.userId);
      root.put(StringDecoder.decode("use$r_n%ick&nam'e"), this.nickName);
      root.put(StringDecoder.decode("msg$_co%nte&nt"), this.msgContent);
      // The decoration info is put as the NimChatUserInfo object itself; fromMap reads it back as
      // a nested JSON object.
      root.put(StringDecoder.decode("per$son%al_&dec'ora(tio)ns"), this.userInfo);
      return root;
   }

   @Override
   public final void fromMap(JsonObject2 root) {
      // A null map leaves every field as it was.
      if (root != null) {
         this.userId = root.getString(StringDecoder.decode("use$r_i%d"));
         this.nickName = root.getString(StringDecoder.decode("use$r_n%ick&nam'e"));
         this.msgContent = root.getString(StringDecoder.decode("msg$_co%nte&nt"));
         JsonObject2 decorations = root.getJsonObject(StringDecoder.decode("per$son%al_&dec'ora(tio)ns"));
         NimChatUserInfo info;
         // Decoration info is built only when the nested object is present; otherwise userInfo is
         // set to null.
         if (decorations != null) {
            String uid = decorations.getString(StringDecoder.decode("uid"));
            // A missing uid is replaced with a decoded default, so the constructor never gets a
            // null id.
            String uidValue = uid == null ? StringDecoder.decode("") : uid;
            String decoNickName = decorations.getString(StringDecoder.decode("nic$kNa%me"));
            String utype = decorations.getString(StringDecoder.decode("uty$pe"));
            String cashLevel = decorations.getString(StringDecoder.decode("cas$hLe%vel"));
            String specieLevel = decorations.getString(StringDecoder.decode("spe$cie%Lev&el"));
            String gender = decorations.getString(StringDecoder.decode("gen$der"));
            // Only uid, nickname, utype, the two levels and gender come from the map, and the
            // other slots get null, false or the fixed values shown; specieLevel fills the fourth
            // slot and cashLevel the fifth, the reverse of the order they are read.
            info = new NimChatUserInfo(
               uidValue,
               decoNickName,
               utype,
               specieLevel,
               cashLevel,
               null,
               null,
               null,
               gender,
               false,
               736,
               null
            );
         } else {
            info = null;
         }

         this.userInfo = info;
      }
   }

   /**
    * Sets all four fields together without null checks, for messages built locally rather than
    * parsed.
    */
   public final void setAttributes(String userId, String nickName, String msgContent, NimChatUserInfo userInfo) {
      this.userId = userId;
      this.nickName = nickName;
      this.msgContent = msgContent;
      this.userInfo = userInfo;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text form lists the id, nickname and content; userInfo is not included.
      builder.append(StringDecoder.decode("Aut$oMs%gAt&tac'hme(nt()use*rId+="));
      TextAppender.appendPair(builder, this.userId, ", n$ick%Nam&e=");
      TextAppender.appendPair(builder, this.nickName, ", m$sgC%ont&ent'=");
      return TextBuilder.appendAndBuild(builder, this.msgContent, ')');
   }

   public static final class AutoMsgCompanion {
   }
}
