package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.adapter.OnItemClickListener;
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

/** The message list of a chat screen: each message shown by the view holder class its type takes. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {
    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private IMsgViewHolderFactory factory;
    private ChatScreenType chatScreenType;
    private OnItemClickListener<IMMessage> itemClickListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public void setViewHolderFactory(IMsgViewHolderFactory factory) {
        this.factory = factory;
    }

    /** Adapter position of the newest message (the last row); -1 when there is none. */
    public int getBottomDataPosition() {
        return getItemCount() - 1;
    }

    /** Told about clicks and long clicks on a row. */
    public void setOnItemClickListener(OnItemClickListener<IMMessage> listener) {
        itemClickListener = listener;
    }

    public ChatScreenType getChatScreenType() {
        return chatScreenType;
    }

    public void setChatScreenType(ChatScreenType type) {
        chatScreenType = type;
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = getItem(position);
        Class<? extends MsgViewHolderBase> type = factory != null ? factory.getViewHolderClass(message)
                : MsgViewHolderFactory.getViewHolderByType(message);
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase base;
        try {
            base = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + holderTypes.get(viewType), e);
        }
        return new Holder(base.createView(parent), base);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.base.bind(getItem(position), position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                int at = holder.getAdapterPosition();
                itemClickListener.onClick(view, at, getItem(at));
            });
            holder.itemView.setOnLongClickListener(view -> {
                int at = holder.getAdapterPosition();
                return itemClickListener.onLongClick(view, at, getItem(at));
            });
        }
    }

    /** A row and the view holder that fills it. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase base;

        Holder(View itemView, MsgViewHolderBase base) {
            super(itemView);
            this.base = base;
        }

        public MsgViewHolderBase getBase() {
            return base;
        }
    }
}
