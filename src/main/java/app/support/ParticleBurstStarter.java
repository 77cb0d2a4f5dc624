package app.support;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

import app.particles.RandomVelocity;
import app.particlesystem.ParticleEndListener;
import app.particlesystem.ParticleField;
import app.particlesystem.ParticleSystem;
import app.particlesystem.ParticleUpdateListener;

import com.ixravik.football.R;

/**
 * Emitter coordinates come from listener.view's window position and size, so the view must already
 * be laid out when this runs.
 */
public class ParticleBurstStarter implements Runnable {
    public final PopAnimatorListener listener;

    public ParticleBurstStarter(PopAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ParticleSystem pf = image();
        pf.initializers.add(velocity(pf));
        LinearInterpolator ai = new LinearInterpolator();
        trajectory(pf);

        // Emit the first particles and start the animation
        pf.activatedParticles = 0;
        pf.emittingTime = pf.timeToLive;
        // At most 100 calls, fewer when pf.maxParticles is smaller.
        for (int i = 0; i < 100 && i < pf.maxParticles; i++) {
            pf.activateParticle(0L);
        }
        pf.drawingView = new ParticleField(pf.parentView.getContext());
        pf.parentView.addView(pf.drawingView);
        pf.drawingView.particles = pf.activeParticles;
        long duration = pf.timeToLive;
        // The value runs linearly from 0 to timeToLive over timeToLive ms, so it tracks elapsed milliseconds,
        // e.g. 500 after 500 ms.
        pf.animator = ValueAnimator.ofInt(0, (int) duration);
        pf.animator.setDuration(duration);
        pf.animator.addUpdateListener(new ParticleUpdateListener(pf));
        pf.animator.addListener(new ParticleEndListener(pf));
        pf.animator.setInterpolator(ai);
        pf.animator.start();
    }

    private ParticleSystem image() {
        return new ParticleSystem(
                listener.popAnimator.activity,
                100,
                R.drawable.ic_point,
                2000L);
    }

    // Places the emitter relative to the view's position in the window
    private void trajectory (ParticleSystem pf) {
        int[] emitter = new int[2];
        listener.view.getLocationInWindow(emitter);


        // Each axis is one point (min equals max) or, in the fallback, spans the view; all offset
        // by parentLocation. Example: x 100, width 60, parentLocation[0] 20 gives 110 in the middle branch, 80
        // to 140 in the fallback.
        if ( pf.hasGravity(Gravity.CENTER, Gravity.LEFT)) {
            pf.emitterXMin = emitter[0] - pf.parentLocation[0];
            pf.emitterXMax = pf.emitterXMin;
        }
        else if (pf.hasGravity(Gravity.CENTER, Gravity.RIGHT)) {
            pf.emitterXMin = emitter[0] + listener.view.getWidth() - pf.parentLocation[0];
            pf.emitterXMax = pf.emitterXMin;
        }
        else if (pf.hasGravity(Gravity.CENTER, Gravity.CENTER_HORIZONTAL)) {
            pf.emitterXMin = emitter[0] + listener.view.getWidth()/2 - pf.parentLocation[0];
            pf.emitterXMax = pf.emitterXMin;
        }
        else {
            pf.emitterXMin = emitter[0] - pf.parentLocation[0];
            pf.emitterXMax = emitter[0] + listener.view.getWidth() - pf.parentLocation[0];
        }

        if (pf.hasGravity(Gravity.CENTER, Gravity.TOP)) {
            pf.emitterYMin = emitter[1] - pf.parentLocation[1];
            pf.emitterYMax = pf.emitterYMin;
        }
        else if (pf.hasGravity(Gravity.CENTER, Gravity.BOTTOM)) {
            pf.emitterYMin = emitter[1] + listener.view.getHeight() - pf.parentLocation[1];
            pf.emitterYMax = pf.emitterYMin;
        }
        else if (pf.hasGravity(Gravity.CENTER, Gravity.CENTER_VERTICAL)) {
            pf.emitterYMin = emitter[1] + listener.view.getHeight()/2 - pf.parentLocation[1];
            pf.emitterYMax = pf.emitterYMin;
        }
        else {
            pf.emitterYMin = emitter[1] - pf.parentLocation[1];
            pf.emitterYMax = emitter[1] + listener.view.getHeight() - pf.parentLocation[1];
        }
    }

    private RandomVelocity velocity(ParticleSystem pf) {
        return new RandomVelocity(pf.dpToPixels(0.2f), pf.dpToPixels(0.5f), 0, 360);
    }

}
