/*
 * Turns the JSON of an incoming custom message into an attachment object. It reads the numeric
 * type, picks the matching class from a fixed table for types 1 to 22, and fills it from the data
 * object through fromMap. Any other type becomes an UnknownAttachment holding the server's hint
 * text. Failures are logged with the raw JSON, and the result is then the attachment built so far,
 * or null when the failure came before one existed.
 */
package chat.attachment;

import app.json.JsonObject2;

import app.json.JsonParser2;

import app.text.StringDecoder;

import app.util3.AppLogger;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public final class CustomAttachParser implements MsgAttachmentParser {

   private static final String KEY_DATA = "data";
   private static final String KEY_TYPE = "type";
   private static final String TAG = "CustomAttachParser";


   @Override  // com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
   public final MsgAttachment parse(String json) {
      BaseMessage attachment = null;
      BaseMessage fallback;
      Exception error;
      failed: {
         Exception cause;
         parseFailed: {
            JsonObject2 jsonObject;
            int type;
            try {
               jsonObject = JsonParser2.parseObject(json);
               // If parsing the JSON or reading the type throws, no attachment exists yet, so the
               // result is null after logging.
               type = jsonObject.getIntValue(StringDecoder.decode("typ$e"));
            } catch (Exception e) {
               cause = e;
               break parseFailed;
            }

            JsonObject2 data;
            try {
               // A failure reading the data object is logged and the attachment keeps its defaults.
               data = jsonObject.getJsonObject(StringDecoder.decode("dat$a"));
            } catch (Exception e) {
               AppLogger.INSTANCE.e(StringDecoder.decode("Cus$tom%Att&ach'Par(ser"),
                  StringDecoder.decode("jso$n=") + json + StringDecoder.decode(",er$ror%=") + e);
               // With data null, fromMap is skipped below and the attachment keeps its defaults.
               data = null;
            }

            created: {
               UnknownAttachment unknown;
               try {
                  // Each known type gets a fresh instance: types 7 and 17 share GiftMsgAttachment
                  // and pass their type to it, 14 and 19 use two empty classes given their type,
                  // and 15 starts as a RewardAttachment in the Done state with 0L and null.
                  switch (type) {
                     case 1:
                        attachment = new CallBillAttachment();
                        break created;
                     case 2:
                        attachment = new TranslateAttachment();
                        break created;
                     case 3:
                        attachment = new GiftAttachment();
                        break created;
                     case 4:
                        attachment = new CallAttachment();
                        break created;
                     case 5:
                        attachment = new CallAttachment2();
                        break created;
                     case 6:
                        attachment = new ChatAttachment();
                        break created;
                     case 7:
                        attachment = new GiftMsgAttachment(7);
                        break created;
                     case 8:
                        attachment = new FollowMessage();
                        break created;
                     case 9:
                        attachment = new LuckyGiftAttachment();
                        break created;
                     case 10:
                        attachment = new ShareMessage();
                        break created;
                     case 11:
                        attachment = new AutoMsgAttachment();
                        break created;
                     case 12:
                        attachment = new NotifyAttachment();
                        break created;
                     case 13:
                        attachment = new MomentNotification();
                        break created;
                     case 14:
                        attachment = new EmptyAttachment(14);
                        break created;
                     case 15:
                        attachment = new RewardAttachment(TransferState.Done, 0L, null);
                        break created;
                     case 16:
                        attachment = new RoomCallAttachment();
                        break created;
                     case 17:
                        attachment = new GiftMsgAttachment(17);
                        break created;
                     case 18:
                        attachment = new HintAttachment();
                        break created;
                     case 19:
                        attachment = new EmptyAttachment2(19);
                        break created;
                     case 20:
                        attachment = new ContributeAttachment();
                        break created;
                     case 21:
                        attachment = new SendGiftAttachment();
                        break created;
                     case 22:
                        attachment = new SystemAttachment();
                        break created;
                     default:
                        // Unknown types fall back to a placeholder carrying the server's hint text
                        unknown = new UnknownAttachment();
                        fallback = unknown;
                        // If reading the hint text throws, that is handled like a parse failure
                        // and the result is null.
                        unknown.setUnsupportedTips(jsonObject.getString(StringDecoder.decode("uns$upp%ort&_ti'ps")));
                        break;
                  }
               } catch (Exception e) {
                  cause = e;
                  break parseFailed;
               }

               try {
                  // The fallback is logged with its type and the raw JSON; if this logging throws,
                  // the placeholder is still returned, through the failure path.
                  AppLogger.info(
                     StringDecoder.decode("Cus$tom%Att&ach'Par(ser"),
                     StringDecoder.decode("fal$lba%ck &uns'upp(ort)ed *mes+sag,e, -typ.e: ") + type
                        + StringDecoder.decode(" js$on:% ") + json
                  );
                  attachment = unknown;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               // fromMap runs only when a data object was read; if it throws, the failure is
               // logged and the attachment is still returned, possibly partly filled.
               if (data != null) {
                  attachment.fromMap(data);
               }
               return attachment;
            } catch (Exception e) {
               cause = e;
            }
         }

         // Reached from any parse failure: the fallback is whatever was created before the
         // failure, which is null if it came before the switch or while reading the hint text.
         fallback = attachment;
         error = cause;
      }

      // Every failure path logs the raw JSON and the exception under the same tag.
      String msg = StringDecoder.decode("jso$n=") + json + StringDecoder.decode(",er$ror%=") + error;
      AppLogger.INSTANCE.e(StringDecoder.decode("Cus$tom%Att&ach'Par(ser"), msg);
      return fallback;
   }
}
