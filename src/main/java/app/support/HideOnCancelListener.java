/*
 * Sets the PopAnimatorListener's number view to GONE when the animation is cancelled; only
 * onAnimationCancel is overridden, so a normal end triggers nothing here.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideOnCancelListener extends AnimatorListenerAdapter {
    public final PopAnimatorListener listener;

    public HideOnCancelListener(PopAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        listener.view.setVisibility(View.GONE);

    }
}
