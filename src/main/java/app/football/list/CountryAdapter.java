/*
 * Binds a list of Country items into rows that all use one layout. Each row loads the flag through
 * SvgImageLoader's cache and shows the name. Its click handler passes the country and the position
 * it had when bound to the listener inherited from ItemAdapter, if one is set.
 */
package app.football.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindView;
import app.support.image.SvgImageLoader;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.Country;
import com.ixravik.football.R;

import java.util.List;

/**
 * Country list of the country sheet: flag and name. A tap reports the country with its position.
 */
public class CountryAdapter extends ItemAdapter<Country> {

    public CountryAdapter(Context context, List<Country> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Country country = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates CountryHolder.
        CountryHolder countryHolder = (CountryHolder) holder;

        SvgImageLoader.getInstance().loadImageCached(context, country.getPhotoPath(), countryHolder.flagImage, 2);
        countryHolder.nameText.setText(country.getName());

        countryHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives taps; with none set, a tap does nothing.
                if (listener != null)
                    listener.onItemUpdated(country, position);
            }
        });
    }

    public class CountryHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public View item;

        @BindView(R.id.imgFlag)
        public ImageView flagImage;

        @BindView(R.id.txtCountry)
        public TextView nameText;

        public CountryHolder(View view) {
            super(view);
        }
    }
}
