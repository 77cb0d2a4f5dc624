/*
 * Shows a ranking of Top entries, where each row holds a rank number, a user name, the name's
 * initials and a point count. onCreateViewHolder inflates item_rank into a RankHolder.
 * onBindViewHolder fills it, taking the rank from the list position rather than from the item.
 * Rows have no click handling.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.Top;
import com.ixravik.football.R;

import java.util.List;

public class RankAdapter extends ItemAdapter<Top> {

    public RankAdapter(Context context, List<Top> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so the view type is a constant.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
        return new RankHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Top top = items.get(position);
        RankHolder rankHolder = (RankHolder) holder;

        // The rank is the position plus one followed by a dot, so position 0 shows "1." and
        // position 9 shows "10.". This relies on the list already being sorted by rank.
        rankHolder.rankText.setText(String.valueOf(position + 1) + ".");

        if (!TextChecks.isEmpty(top.getUserName())) {
            rankHolder.userNameText.setText(top.getUserName());
            // The country view is filled from TextChecks.initials applied to the user name, and only when a user
            // name is present.
            rankHolder.countryText.setText(TextChecks.initials(top.getUserName()));
        }

        // Points are written only when present, as a whole number via intValue.
        if (top.getPoint() != null)
            rankHolder.pointText.setText(String.valueOf(top.getPoint().intValue()));
    }

    public class RankHolder extends BaseViewHolder {

        @BindView(R.id.txtRankPosition)
        public TextView rankText;

        @BindView(R.id.txtUserName)
        public TextView userNameText;

        /**
         * Although its id names an image, this field is a TextView, and it receives the initials
         * text.
         */
        @BindView(R.id.imgCountry)
        public TextView countryText;

        @BindView(R.id.txtUserPoint)
        public TextView pointText;

        public RankHolder(View view) {
            super(view);
        }
    }
}
