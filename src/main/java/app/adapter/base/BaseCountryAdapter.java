/*
 * Base RecyclerView adapter that keeps a raw item list and a context, with final methods that
 * inflate each row from the phone-area layout and bind it. Binding casts the holder to
 * PhoneAreaAdapter's row holder and each item to Country, and creation casts this to
 * PhoneAreaAdapter, so it only works with that subclass. The subclass must fill items and context
 * in its constructor, before RecyclerView calls these methods.
 */
package app.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.Country;

import com.beltevik.lib.images.LayoutInflaters;

import app.outfit.PhoneAreaAdapter;

import java.util.ArrayList;

public abstract class BaseCountryAdapter<VH extends RecyclerView.ViewHolder,  T> extends RecyclerView.Adapter<VH> {

    public Context context;

    public ArrayList items;


    @Override
    public final int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows until items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (items == null) {
            return;
        }

        Object t = null;
        // A position past the end of the list leaves t null, and the null check below then skips
        // binding instead of throwing.
        if (position < items.size()) {
            t = items.get(position);
        }
        PhoneAreaAdapter.PhoneAreaViewHolder viewHolder = (PhoneAreaAdapter.PhoneAreaViewHolder) holder;
        Country country = (Country) t;
        if (viewHolder != null && country != null) {
            // The holder keeps the bound country so a later row click can read it.
            viewHolder.selectedCountry = country;
            viewHolder.countText.setText(country.getName());
            viewHolder.codeText.setText(country.getMcc());
        }
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.from(context);
        View view = inflater.inflate(R.layout.login_item_phone_area, parent, false);
        // The inner holder class needs an enclosing PhoneAreaAdapter, hence the cast of this; any
        // other subclass throws ClassCastException here.
        PhoneAreaAdapter adapter = (PhoneAreaAdapter) this;
        return (VH) adapter.new PhoneAreaViewHolder(view);
    }
}
