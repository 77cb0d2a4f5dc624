package app.football.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixravik.football.Model.League;

import java.util.List;

/**
 * Spinner adapter that shows league names. getItem returns the League itself.
 */
public class LeagueAdapter extends ArrayAdapter<League> {

    public LeagueAdapter(Context context, List<League> leagues) {
        super(context, android.R.layout.simple_spinner_item, leagues);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
