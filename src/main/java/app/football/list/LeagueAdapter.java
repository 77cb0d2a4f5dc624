package app.football.list;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixravik.football.Model.League;

import java.util.List;

/**
 * Spinner adapter that shows league names. getItem returns the League itself; the name is its text.
 */
public class LeagueAdapter extends ArrayAdapter<League> {

    public LeagueAdapter(Context context, List<League> leagues) {
        super(context, android.R.layout.simple_spinner_item, leagues);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
