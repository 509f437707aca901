/*
 * Empty final class with no members or behavior.
 */
package kotlin.jvm.internal;

public final class dq_2 {
}
