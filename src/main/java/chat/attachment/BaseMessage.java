/*
 * Chat attachments that record a numeric type and give preview text.
 */
package chat.attachment;

public abstract class BaseMessage extends BaseAttachment {
    public BaseMessage(int type) {
        super();
        this.type = type;
    }

    public abstract String getPreview();
}
