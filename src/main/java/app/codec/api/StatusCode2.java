/*
 * Status contract exposing a packed long, the domain, code, subcode and index fields read from it,
 * and a success test.
 */
package app.codec.api;

import pay.event.EventMarker;

public interface StatusCode2 extends EventMarker
{
    long getPacked();
    
    short getDomain();
    
    boolean isSuccess();
    
    short getIndex();
    
    short getSubcode();
    
    short getCode();
}
