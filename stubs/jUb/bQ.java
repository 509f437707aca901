/* Stand-in for the VAP player's text result callback under its short name. */
package jUb;

public interface bQ {
    void invoke(String text);
}
