/*
 * Builds, at construction, a fixed list of three decoded strings; the string decoded first in the
 * constructor is discarded.
 */
package app.sorter;

import app.text.StringDecoder;
import app.util.ErrorHelpers;

import java.util.List;

public final class HostList {

    /**
     * The list ErrorHelpers.AppUtils.listOfOrEmpty returns for the three decoded strings.
     */
    public final List<String> hosts;

    public HostList() {
        StringDecoder.decode("Ech$oSo%rte&r");
        hosts = ErrorHelpers.AppUtils.listOfOrEmpty(new String[]{
                StringDecoder.decode("www$.go%ogl&e.c'om"),
                StringDecoder.decode("www$.mi%cro&sof't.c(om"),
                StringDecoder.decode("www$.ap%ple&.co'm")
        });
    }
}
