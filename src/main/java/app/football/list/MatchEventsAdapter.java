/*
 * Shows the timeline of one match, with a layout chosen per event from the event's own type. Types
 * 0, 3, 4 and 7 use a one-line DropEventHolder that shows the description. Every other type uses
 * an EventHolder with mirrored left and right groups: an icon and three text lines, placed on the
 * side named by getSide. The same type number picks both the layout in onCreateViewHolder and the
 * icon in onBindViewHolder, so the two type lists must stay in step. Rows have no click handling.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.MatchDetailEvents;
import com.ixravik.football.R;

import java.util.List;

public class MatchEventsAdapter extends ItemAdapter<MatchDetailEvents> {

    public MatchEventsAdapter(Context context, List<MatchDetailEvents> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // The event type doubles as the RecyclerView view type, so each type number gets its own
        // pool of recycled holders.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 0, 3, 4 and 7 only show a description line
        if (viewType == 0 || viewType == 3 || viewType == 4 || viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_drop, parent, false);
            return new DropEventHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event, parent, false);
            return new EventHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MatchDetailEvents event = items.get(position);
        // This type test has to match the one in onCreateViewHolder exactly. Otherwise the casts
        // below would be applied to the wrong holder class.
        if (getItemViewType(position) == 0 || getItemViewType(position) == 3 || getItemViewType(position) == 4 || getItemViewType(position) == 7) {

            DropEventHolder dropHolder = (DropEventHolder) holder;

            // When TextChecks.isEmpty returns true for the description, the row's text is cleared.
            if (TextChecks.isEmpty(event.getDescription())) {
                dropHolder.titleText.setText("");
                return;
            }

            // The description is shown as it stands, with no further formatting.
            dropHolder.titleText.setText(event.getDescription());

        } else {

            EventHolder eventHolder = (EventHolder) holder;

            // The time is only written when present. An empty value leaves the text already in the
            // holder.
            if (!TextChecks.isEmpty(event.getMatchDate()))
                eventHolder.timeText.setText(event.getMatchDate());

            // Side 1 fills the left group and side 2 the right group. Any other side skips both
            // branches, so no visibility, icon or player text is changed.
            switch (event.getSide()) {
                case 1:

                    // The unused side is made INVISIBLE rather than GONE, so it keeps its space
                    // and the time stays in the same place on every row.
                    eventHolder.leftImage.setVisibility(View.VISIBLE);
                    eventHolder.leftCenterText.setVisibility(View.VISIBLE);
                    eventHolder.leftTopText.setVisibility(View.VISIBLE);
                    eventHolder.leftBottomText.setVisibility(View.VISIBLE);

                    eventHolder.rightImage.setVisibility(View.INVISIBLE);
                    eventHolder.rightCenterText.setVisibility(View.INVISIBLE);
                    eventHolder.rightTopText.setVisibility(View.INVISIBLE);
                    eventHolder.rightBottomText.setVisibility(View.INVISIBLE);

                    // Icons per type: 1 is a player change, 2 and 8 a goal, 5 a yellow card, and 6
                    // a red card. Any other type keeps the image the holder already had.
                    switch (getItemViewType(position)) {
                        case 1:
                            eventHolder.leftImage.setImageResource(R.drawable.ic_match_event_player_change);
                            break;
                        case 2:
                            eventHolder.leftImage.setImageResource(R.drawable.ic_match_event_goal);
                            break;
                        case 5:
                            eventHolder.leftImage.setImageResource(R.drawable.ic_match_event_yellow_card);
                            break;
                        case 6:
                            eventHolder.leftImage.setImageResource(R.drawable.ic_match_event_red_card);
                            break;
                        case 8:
                            eventHolder.leftImage.setImageResource(R.drawable.ic_match_event_goal);
                            break;
                    }

                    // With both players, the top and bottom lines are used. With only the first
                    // player, the centred line is used. Without a first player the lines are hidden
                    // and the method returns here, once the icon is set.
                    if (TextChecks.isEmpty(event.getPlayer1()) || TextChecks.isEmpty(event.getPlayer2())) {
                        if (TextChecks.isEmpty(event.getPlayer1())) {
                            eventHolder.leftCenterText.setVisibility(View.INVISIBLE);
                            eventHolder.leftTopText.setVisibility(View.INVISIBLE);
                            eventHolder.leftBottomText.setVisibility(View.INVISIBLE);
                            // Returning here has the same effect as the break below, since nothing
                            // follows the outer switch.
                            return;
                        }

                        eventHolder.leftCenterText.setVisibility(View.VISIBLE);
                        eventHolder.leftTopText.setVisibility(View.INVISIBLE);
                        eventHolder.leftBottomText.setVisibility(View.INVISIBLE);

                        eventHolder.leftCenterText.setText(event.getPlayer1());

                    } else {
                        // For example, player1 "A" and player2 "B" give "A" on the top line and
                        // "B" on the bottom line, with the centred line hidden.
                        eventHolder.leftCenterText.setVisibility(View.INVISIBLE);
                        eventHolder.leftTopText.setVisibility(View.VISIBLE);
                        eventHolder.leftBottomText.setVisibility(View.VISIBLE);

                        eventHolder.leftTopText.setText(event.getPlayer1());
                        eventHolder.leftBottomText.setText(event.getPlayer2());
                    }

                    break;
                case 2:

                    // Mirrors the left-side branch: the right group is shown and the left group is
                    // hidden while keeping its space.
                    eventHolder.rightImage.setVisibility(View.VISIBLE);
                    eventHolder.rightCenterText.setVisibility(View.VISIBLE);
                    eventHolder.rightTopText.setVisibility(View.VISIBLE);
                    eventHolder.rightBottomText.setVisibility(View.VISIBLE);

                    eventHolder.leftImage.setVisibility(View.INVISIBLE);
                    eventHolder.leftCenterText.setVisibility(View.INVISIBLE);
                    eventHolder.leftTopText.setVisibility(View.INVISIBLE);
                    eventHolder.leftBottomText.setVisibility(View.INVISIBLE);

                    // Uses the same type-to-icon mapping as the left side, applied to rightImage.
                    switch (getItemViewType(position)) {
                        case 1:
                            eventHolder.rightImage.setImageResource(R.drawable.ic_match_event_player_change);
                            break;
                        case 2:
                            eventHolder.rightImage.setImageResource(R.drawable.ic_match_event_goal);
                            break;
                        case 5:
                            eventHolder.rightImage.setImageResource(R.drawable.ic_match_event_yellow_card);
                            break;
                        case 6:
                            eventHolder.rightImage.setImageResource(R.drawable.ic_match_event_red_card);
                            break;
                        case 8:
                            eventHolder.rightImage.setImageResource(R.drawable.ic_match_event_goal);
                            break;
                    }

                    // Uses the same three cases as the left side. For example, player1 "A" with an
                    // empty player2 shows "A" centred and hides the top and bottom lines.
                    if (TextChecks.isEmpty(event.getPlayer1()) || TextChecks.isEmpty(event.getPlayer2())) {
                        if (TextChecks.isEmpty(event.getPlayer1())) {
                            eventHolder.rightCenterText.setVisibility(View.INVISIBLE);
                            eventHolder.rightTopText.setVisibility(View.INVISIBLE);
                            eventHolder.rightBottomText.setVisibility(View.INVISIBLE);
                            return;
                        }

                        eventHolder.rightCenterText.setVisibility(View.VISIBLE);
                        eventHolder.rightTopText.setVisibility(View.INVISIBLE);
                        eventHolder.rightBottomText.setVisibility(View.INVISIBLE);

                        eventHolder.rightCenterText.setText(event.getPlayer1());

                    } else {
                        eventHolder.rightCenterText.setVisibility(View.INVISIBLE);
                        eventHolder.rightTopText.setVisibility(View.VISIBLE);
                        eventHolder.rightBottomText.setVisibility(View.VISIBLE);

                        eventHolder.rightTopText.setText(event.getPlayer1());
                        eventHolder.rightBottomText.setText(event.getPlayer2());

                    }

                    break;
            }
        }
    }

    /**
     * Holds the single line used by the description-only event types.
     */
    public class DropEventHolder extends BaseViewHolder {

        @BindView(R.id.txtMatchResult)
        public TextView titleText;

        public DropEventHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the time plus two mirrored groups. onBindViewHolder shows one group and hides the
     * other.
     */
    public class EventHolder extends BaseViewHolder {

        @BindView(R.id.txtTime)
        public TextView timeText;

        @BindView(R.id.imgLeft)
        public ImageView leftImage;

        @BindView(R.id.txtLeftCenter)
        public TextView leftCenterText;

        @BindView(R.id.txtLeftTop)
        public TextView leftTopText;

        @BindView(R.id.txtLeftBottom)
        public TextView leftBottomText;

        @BindView(R.id.txtRightCenter)
        public TextView rightCenterText;

        @BindView(R.id.txtRightTop)
        public TextView rightTopText;

        @BindView(R.id.txtRightBottom)
        public TextView rightBottomText;

        @BindView(R.id.imgRight)
        public ImageView rightImage;

        public EventHolder(View view) {
            super(view);
        }
    }
}
