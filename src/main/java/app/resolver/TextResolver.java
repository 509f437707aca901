/*
 * Contract that maps a resource id to text or shows that text in a given context.
 */
package app.resolver;

import android.content.Context;

public interface TextResolver {
    String getText(int resId);
    void show(int resId, Context context);
}
