package app.particlesystem;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Removes the particles and their view when the animation ends.
 */
public class ParticleEndListener extends AnimatorListenerAdapter {
    public final ParticleSystem system;

    public ParticleEndListener(ParticleSystem system) {
        this.system = system;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        system.cleanupAnimation();
    }
}
