/*
 * Holds a CallBizInfo session and an EglCore config together in final fields, with no behavior.
 */
package app.lifecycle3;

import app.egl.EglCore;
import pay.api.PayMarker;

public final class SessionHandle implements PayMarker
{
    public final EglCore config;
    public final CallBizInfo session;
    
    public SessionHandle(final CallBizInfo session, final EglCore config) {
        super();
        this.config = config;
        this.session = session;
    }
}
