/*
 * Dialog that shows up to five daily point entries. onCreate makes the window full width on a
 * transparent background, collects the five day labels in order, zooms the background in and
 * paints one label per entry. A given point is green and any other is red, and the label text is
 * the point's intValue. points must be assigned before onCreate runs, because it is read only
 * there.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixravik.football.Model.DailyPoint;
import com.ixravik.football.R;

import java.util.ArrayList;
import java.util.List;

public class DailyPointDialog  extends Dialog {

	public ImageView background;

	public Button okButton;

	public List<TextView> dayViews = null;

	public List<DailyPoint> points = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_daily_point);

		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		// Labels are stored in txtDay1 to txtDay5 order, so entry i lands on day i+1. For example,
		// three entries paint days 1 to 3 and leave days 4 and 5 untouched.
		dayViews = new ArrayList<>();

		dayViews.add((TextView) findViewById(R.id.txtDay1));
		dayViews.add((TextView) findViewById(R.id.txtDay2));
		dayViews.add((TextView) findViewById(R.id.txtDay3));
		dayViews.add((TextView) findViewById(R.id.txtDay4));
		dayViews.add((TextView) findViewById(R.id.txtDay5));

		background = (ImageView) findViewById(R.id.imgBackground);
		background.setScaleX(0.2f);
		background.setScaleY(0.2f);
		// The background grows from 20% to full size over 500 ms.
		background.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500);

		okButton = (Button) findViewById(R.id.btnOK);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Requiring fewer than six entries keeps index i within the five labels. A null list, or
		// one with six or more entries, leaves every label unpainted.
		if (points != null && points.size() < 6)
		{
			for (int i = 0; i < points.size(); i++)
			{
				if (points.get(i).getIsGiven())
					dayViews.get(i).setBackgroundResource(R.drawable.daily_point_green);
				else
					dayViews.get(i).setBackgroundResource(R.drawable.daily_point_red);
				dayViews.get(i).setText(String.valueOf(points.get(i).getPoint().intValue()));
			}

		}


	}

	public DailyPointDialog(Context context) {
		super(context);
	}
}
