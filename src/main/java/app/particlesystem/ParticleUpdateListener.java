package app.particlesystem;

import android.animation.ValueAnimator;

/**
 * Hands each animated value, the elapsed milliseconds, to the particle system.
 */
public class ParticleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ParticleSystem system;

    public ParticleUpdateListener(ParticleSystem system) {
        this.system = system;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        system.onUpdate((Integer) animation.getAnimatedValue());
    }
}
