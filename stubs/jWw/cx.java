/*
 * Stand-in for the VAP player's resource fetcher (IFetchResource) under the short name the app
 * implements: the image and the text for a resource key, and the release of used resources.
 */
package jWw;

import java.util.ArrayList;

public interface cx {
    void jz(jUb.gJ resource, jUb.bs result);

    void fn(jUb.gJ resource, jUb.bQ result);

    void cY(ArrayList<jUb.gJ> resources);
}
