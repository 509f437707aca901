/*
 * Stand-in for a shrunk library interface that the app names gm4.u_2 (the picture selector's
 * folder-query listener); no served jar holds the name. app.click.ActionRouter implements it for
 * PictureSelectorActivity. Only the touched member is here: the result, a list of
 * LocalMediaFolder or null when the query failed, with the original-picture flag.
 */
package gm4;

import java.util.List;

public interface u_2 {
    void cY(List<?> result, boolean isOriginal);
}
