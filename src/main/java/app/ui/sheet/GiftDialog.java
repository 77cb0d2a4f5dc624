/*
 * Gift notice dialog with a full-width window on a transparent background. Its background image
 * zooms from 20% to full size over 500 ms. Pressing OK hides the dialog and stores true under the
 * "giftDialog" key in the user preferences.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.support.UserPrefs;

import com.ixravik.football.R;

public class GiftDialog extends Dialog {

	public ImageView background;

	public Button okButton;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_gift);

		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		background = (ImageView) findViewById(R.id.imgBackground);
		background.setScaleX(0.2f);
		background.setScaleY(0.2f);
		background.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500);

		okButton = (Button) findViewById(R.id.btnOK);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// hide keeps the dialog instance instead of dismissing it, so it can be shown
				// again. The preference flag is written after hiding.
				hide();
				UserPrefs.PrefsStore.putBoolean(UserPrefs.getInstance(), "giftDialog", true);
			}
		});
	}

	public GiftDialog(Context context) {
		super(context);
	}
}
