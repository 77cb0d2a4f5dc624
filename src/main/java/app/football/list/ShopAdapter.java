/*
 * Binds Shop items into card cells that all use one layout. The image comes through
 * SvgImageLoader's cache, the name is set directly, and the point price is written only when it is
 * present. A tap on the card passes the gift and the position it had when bound to the inherited
 * listener, if one is set.
 */
package app.football.list;

import android.content.Context;
import android.support.v7.widget.CardView;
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

import com.ixravik.football.Model.Shop;
import com.ixravik.football.R;

import java.util.List;

/**
 * Shop grid. Each cell shows a gift's image, name and price in points; a tap reports the gift.
 */
public class ShopAdapter extends ItemAdapter<Shop> {

    public ShopAdapter(Context context, List<Shop> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so onCreateViewHolder always inflates item_shop.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ShopHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Shop shop = items.get(position);
        ShopHolder shopHolder = (ShopHolder) holder;

        SvgImageLoader.getInstance().loadImageCached(context, shop.getImage(), shopHolder.image, 3);
        shopHolder.nameText.setText(shop.getName());

        // A null point leaves whatever text the cell already had; otherwise intValue writes it as
        // a whole number, for example 250 shows as "250".
        if (shop.getPoint() != null)
            shopHolder.pointText.setText(String.valueOf(shop.getPoint().intValue()));

        // Each bind replaces the card's previous click listener, so a recycled cell reports its
        // new gift.
        shopHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemUpdated(shop, position);
            }
        });
    }

    public class ShopHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public CardView card;

        @BindView(R.id.imgGifts)
        public ImageView image;

        @BindView(R.id.txtTitle)
        public TextView nameText;

        @BindView(R.id.txtGiftPoint)
        public TextView pointText;

        public ShopHolder(View view) {
            super(view);
        }
    }
}
