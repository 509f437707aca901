/*
 * Holds one shared gJ instance in the static field b5 and declares an empty nested interface b5.
 */
package com.opensource.svgaplayer;

import java.util.LinkedHashMap;

public final class gJ
{
    public static final gJ b5 = new gJ();

    static
    {
        new LinkedHashMap<>();
    }

    public interface b5
    {}
}
