/*
 * Generic envelope for API replies, holding a status code, a message, a payload, a next value and
 * an abtag string. This class exposes them through getters only, and success means the status is
 * exactly 1.
 */
package app.network.form;

import app.camera.impl.ComposeBridge;

import analytics.params.SizeUtils;

import unnamed.CompositeMediaFactory;
import app.text.AppUtils;

public class Response2<T> implements ApiResponse<T> {
    private String abtag;
    private T data;
    private String msg;
    private int next;
    private int status;

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getNext() {
        return this.next;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Only status 1 counts; 0, 2 or a negative code all return false, whatever data holds.
     */
    public boolean isSuccess() {
        return this.status == 1;
    }

    /** {@link #isSuccess} under the name the wish record panel checks it by. */
    public boolean isSucceeded() {
        return isSuccess();
    }

    @Override
    public String toString() {
        // Builds the text piece by piece through shared append helpers, ending with the data
        // object and a closing brace.
        StringBuilder builder = new StringBuilder().append(AppUtils.stripNoiseChars("Bas$eRe%que&stE'nti(ty{)sta*tus+="));
        CompositeMediaFactory.appendIntAndText(builder, this.status, ", m$sg=%'");
        SizeUtils.appendWithSeparator(builder, this.msg, '\'', ", a$bta%g='");
        SizeUtils.appendWithSeparator(builder, this.abtag, '\'', ", d$ata%=");
        return ComposeBridge.formatObject(builder, this.data, '}');
    }
}
