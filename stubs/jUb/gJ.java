/*
 * Stand-in for the VAP player's Resource (a replaceable image or text in the animation) under its
 * short name: b5 is the resource's key.
 */
package jUb;

public class gJ {
    public String b5;

    public gJ(String key) {
        this.b5 = key;
    }
}
