/*
 * Drives the two ends of the number pop. At the start it posts a ParticleBurstStarter to the view.
 * At the end it fades the view out over 500 ms with a HideOnCancelListener attached.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public class PopAnimatorListener extends AnimatorListenerAdapter {
    public final NumberPopAnimator popAnimator;
    public final TextView view;

    public PopAnimatorListener(NumberPopAnimator popAnimator, TextView view) {
        this.popAnimator = popAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // post runs the burst later on the view's UI thread instead of inside this callback.
        view.post(new ParticleBurstStarter(this));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // view.animate() returns the view's single ViewPropertyAnimator, so setListener replaces
        // this listener, and the end of the fade-out does not start another fade.
        view.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(new HideOnCancelListener(this));
    }

}
