/*
 * Pops a number into view: the text view fades in while growing. A PopAnimatorListener tied to
 * this animator handles the start and the end.
 */
package app.support;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class NumberPopAnimator {
    public Activity activity;

    public NumberPopAnimator(Activity activity) {
        this.activity = activity;
    }

    public void showNumber(TextView numberView, int number) {
        numberView.setText(String.valueOf(number) );
        numberView.setVisibility(View.VISIBLE);
        numberView.setAlpha(0f);
        // scaleXBy and scaleYBy add 2 to the current scale, so a view at scale 1 ends at 3, and
        // each further call grows it again.
        numberView.animate()
                .alpha(1f)
                .scaleXBy(2f)
                .scaleYBy(2f)
                .setDuration(1500)
                .setListener(new PopAnimatorListener(this,numberView));
    }
}
