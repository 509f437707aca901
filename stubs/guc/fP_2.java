/*
 * Stand-in for a shrunk library interface that the app names guc.fP_2 (the picture selector's
 * click listener); no served jar holds the name. app.click.ActionRouter implements it. Only the
 * touched member is here: the no-argument click.
 */
package guc;

public interface fP_2 {
    void onClick();
}
