/*
 * Callback that receives one Response2 through its single deliver method.
 */
package app.callback4;

import app.network8.Response2;

public interface Callback2 {
    void deliver(Response2 response2);
}
