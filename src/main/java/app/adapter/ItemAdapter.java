/*
 * Abstract base for list adapters: items sit in a public list, createView inflates a row view and
 * bindView fills a row for a given position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class ItemAdapter<T> {

    public List<T> items;

    public abstract void bindView(int previousMessagesLoadLeft, View messagesRedactView);

    public abstract View createView(Context context);

    public abstract int getCount();
}
