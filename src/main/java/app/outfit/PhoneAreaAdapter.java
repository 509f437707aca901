/*
 * Country list adapter for picking a phone area. The constructor copies the given countries into
 * the inherited item list, the base class inflates and binds each row, and each row holder
 * attaches a click dispatcher when it is created.
 */
package app.outfit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.base.BaseCountryAdapter;
import app.ui4.ActivityClickDispatcher;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.ArrayList;
import java.util.List;

public class PhoneAreaAdapter extends BaseCountryAdapter<PhoneAreaAdapter.PhoneAreaViewHolder, Country> {

    /**
     * Set by the caller after construction and null until then.
     */
    public OnAreaSelectedListener listener;

    public interface  OnAreaSelectedListener {
        void onCountrySelected(Country country);
    }

    public PhoneAreaAdapter(Context context, List<Country> countries) {
        // items starts null in the base class, so it is created here. Countries are copied in, so
        // later changes to the passed list don't appear, and a null or empty list leaves no rows.
        if(items ==null)
            items = new ArrayList<>();
        items.clear();
        if (countries != null && !countries.isEmpty()) {
            items.addAll(countries);
        }
        // Must be set before RecyclerView calls onCreateViewHolder, which inflates rows with it.
        this.context = context;
    }

    public final class PhoneAreaViewHolder extends RecyclerView.ViewHolder {

        /**
         * Updated on each bind with a non-null country, so a recycled row names the country it
         * currently shows.
         */
        public Country selectedCountry;
        /** The adapter this holder belongs to, whose listener the row click tells (app.ui4.ActivityClickDispatcher). */
        public final PhoneAreaAdapter adapter = PhoneAreaAdapter.this;
        public final TextView countText;
        public final TextView codeText;

        public PhoneAreaViewHolder(View itemView) {
            super(itemView);
            this.countText = (TextView) itemView.findViewById(R.id.phone_area_count);
            this.codeText = (TextView) itemView.findViewById(R.id.phone_area_code);
            // One dispatcher is attached per holder when it is created, not on every bind.
            itemView.setOnClickListener(new ActivityClickDispatcher(this, 2));
        }
    }
}
