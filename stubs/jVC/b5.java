/*
 * Stand-in for the VAP player's AnimConfig (a video's configuration) under its short name; the app
 * only passes it through.
 */
package jVC;

public class b5 {
}
