/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (2.x API, which the registry does
 * not serve). A single-layout RecyclerView adapter: it inflates the layout given to the
 * constructor, binds each item through convert, reports item and child clicks, can put header views
 * in a first row, shows an empty view for an empty list and asks for the next page when the last
 * row is bound, and can end the list with a footer row (the app's load-more footer, a
 * holder.BaseItemHolder). Positions given to listeners and to getItem are list positions (headers not
 * counted). Only the members the app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import holder.BaseItemHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements adapter.QuickAdapter {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** View type of the row that holds the header views. */
    public static final int HEADER_VIEW = 0x00000111;
    /** View type of the row that holds the empty view. */
    public static final int EMPTY_VIEW = 0x00000555;
    /** View type of the footer row. */
    public static final int FOOTER_VIEW = 0x00000333;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    public List<T> mData;
    /** {@link #mData} under the name the Java click listeners read it by (3.x's data); set with it. */
    public List<T> data;
    /** {@link #mData} under the shrunk name the party wall's click step and the pay page read it by; set with it. */
    public List<T> ha;
    /** {@link #mData} under the name the me page's red-dot step reads the menu rows by; set with it. */
    public List<T> items;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private int loadMoreState = LOAD_IDLE;
    private FrameLayout emptyLayout;
    private LinearLayout headerLayout;
    private BaseItemHolder footer;

    /** The layout holding the header views; null until a header is added. */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.data = this.mData;
        this.ha = this.mData;
        this.items = this.mData;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    /** The list under the name the merged click listener reads it by (getData). */
    public List<T> getItems() {
        return getData();
    }

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /** Replaces the whole list; null empties it. Load-more starts again from idle. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.data = this.mData;
        this.ha = this.mData;
        this.items = this.mData;
        if (loadMoreListener != null) {
            loadMoreState = LOAD_IDLE;
        }
        notifyDataSetChanged();
    }

    /** Appends the items at the end of the list. */
    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty && emptyLayout != null) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        }
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        if (mData.size() == 1 && emptyLayout != null) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        }
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        if (mData.size() == 1 && emptyLayout != null) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (mData.isEmpty() && emptyLayout != null) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    /**
     * Adds a header view to the header row at index (past the end, or negative, appends). Returns
     * the index it took.
     */
    public int addHeaderView(@NonNull View header, int index) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int childCount = headerLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.addView(header, index);
        if (headerLayout.getChildCount() == 1 && !showsEmptyView()) {
            notifyItemInserted(0);
        }
        return index;
    }

    public int addHeaderView(@NonNull View header) {
        return addHeaderView(header, -1);
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        headerLayout.removeAllViews();
        if (!showsEmptyView()) {
            notifyItemRemoved(0);
        }
    }

    /** 1 while there are header views, else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Nullable
    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /** The row click listener under the property name the app's screens give it by (itemClickListener). */
    public void setItemClickListener(@Nullable OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return getOnItemClickListener();
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** The view set by setEmptyView, or null. */
    @Nullable
    public View getEmptyView() {
        return emptyLayout == null || emptyLayout.getChildCount() == 0 ? null : emptyLayout.getChildAt(0);
    }

    /** Shown as the only row while the list is empty; null removes it. */
    public void setEmptyView(@Nullable View emptyView) {
        if (emptyView == null) {
            emptyLayout = null;
        } else {
            if (emptyLayout == null) {
                emptyLayout = new FrameLayout(emptyView.getContext());
                emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            emptyLayout.removeAllViews();
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            emptyLayout.addView(emptyView);
        }
        notifyDataSetChanged();
    }

    /**
     * The listener is asked for the next page when the last row is bound, once until
     * loadMoreComplete, loadMoreFail or setNewData.
     */
    public void setOnLoadMoreListener(@Nullable RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.loadMoreState = LOAD_IDLE;
    }

    public void setOnLoadMoreListener(@Nullable RequestLoadMoreListener listener, @Nullable RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
    }

    /** Sets this adapter on the list (the live room's tool bar binds its adapter so). */
    public void bindToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    /** The page has arrived; the next bind of the last row asks again. */
    public void loadMoreComplete() {
        loadMoreState = LOAD_IDLE;
    }

    /** The failed page is asked for again when the last row is next bound. */
    public void loadMoreFail() {
        loadMoreState = LOAD_IDLE;
    }

    /** No more pages: the listener is not asked again until setNewData. */
    public void loadMoreEnd(boolean gone) {
        loadMoreState = LOAD_END;
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * 1 while load-more is in use (a listener is set and the list has rows), else 0. This stand-in
     * draws no footer row for it.
     */
    public int getLoadMoreViewCount() {
        return loadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    /** The footer row shown after the data rows; null for none. */
    @Nullable
    public BaseItemHolder getLoadMoreView() {
        return footer;
    }

    /** Ends the list with a row showing the footer's layout (null removes it); a replaced footer is released. */
    public void setLoadMoreView(@Nullable BaseItemHolder loadMoreView) {
        if (footer != null && footer != loadMoreView) {
            footer.onRelease();
        }
        this.footer = loadMoreView;
        notifyDataSetChanged();
    }

    /** setLoadMoreView, under the name the feedback screen sets its footer by. */
    public void setFooterAdapter(@Nullable BaseItemHolder footerHolder) {
        setLoadMoreView(footerHolder);
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int getFooterCount() {
        return footer != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : getHeaderLayoutCount() + mData.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (position >= headers + mData.size()) {
            return FOOTER_VIEW;
        }
        return getDefItemViewType(position - headers);
    }

    /** View type of the data row at this list position. */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** Layout of a data row of the given view type. */
    @LayoutRes
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW && emptyLayout != null) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            K holder = createBaseViewHolder(emptyLayout);
            holder.setAdapter(this);
            return holder;
        }
        if (viewType == HEADER_VIEW && headerLayout != null) {
            if (headerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            K holder = createBaseViewHolder(headerLayout);
            holder.setAdapter(this);
            return holder;
        }
        if (viewType == FOOTER_VIEW && footer != null) {
            K holder = createBaseViewHolder(mLayoutInflater.inflate(footer.getLayoutId(), parent, false));
            holder.setAdapter(this);
            return holder;
        }
        View itemView = mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
        K holder = createBaseViewHolder(itemView);
        holder.setAdapter(this);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                dispatchItemClick(v, position - getHeaderLayoutCount());
            }
        });
        return holder;
    }

    /** Hands a row click to the OnItemClickListener. */
    protected void dispatchItemClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW || viewType == HEADER_VIEW) {
            return;
        }
        if (viewType == FOOTER_VIEW) {
            if (footer != null) {
                footer.onBind();
            }
            return;
        }
        position -= getHeaderLayoutCount();
        convert(holder, getItem(position));
        if (position == mData.size() - 1 && loadMoreListener != null && loadMoreState == LOAD_IDLE) {
            loadMoreState = LOAD_LOADING;
            RequestLoadMoreListener listener = loadMoreListener;
            holder.itemView.post(listener::onLoadMoreRequested);
        }
    }

    @Override
    public void onViewRecycled(@NonNull K holder) {
        if (holder.getItemViewType() == FOOTER_VIEW && footer != null) {
            footer.onRecycle();
        }
    }

    /** Builds the holder of the type named by the subclass (BaseViewHolder unless a subtype is given). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderType = holderClass(getClass());
        if (holderType != null && holderType != BaseViewHolder.class) {
            try {
                Constructor<?> constructor = holderType.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
                // an inner or otherwise unbuildable subtype falls back to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> holderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type generic = c.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
