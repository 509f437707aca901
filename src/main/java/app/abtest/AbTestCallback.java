/*
 * Callback that receives one result: a raw list, four booleans and a string.
 */
package app.abtest;

import java.util.ArrayList;

public interface AbTestCallback {

    void onResult(ArrayList tests, boolean calls, boolean myData, boolean story, boolean cloeveBt, String upi);

}
