/*
 * Contract for drawable path contents: linking to neighbouring contents, and naming.
 */
package app.shape;

import java.util.List;

public interface Content {
   void setContents(List<Content> contentsBefore, List<Content> contentsAfter);

   String getName();
}
