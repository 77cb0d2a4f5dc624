/*
 * Runs a one-shot particle burst around the number view of a PopAnimatorListener and is posted to
 * that view. run builds a ParticleSystem from the popAnimator's activity and adds a velocity
 * initializer. It places the emitter from the view's window position and activates particles. It
 * then attaches a ParticleField to the system's parent view and drives the system with a linear
 * ValueAnimator, whose update and end listeners both receive the system. Every setting lives on
 * the shared ParticleSystem, so the system must be fully configured before the animator starts.
 */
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

public class ParticleBurstStarter implements Runnable {
    public final PopAnimatorListener listener;

    public ParticleBurstStarter(PopAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ParticleSystem particleSystem = createParticleSystem();
        // The initializer is added before activateParticle runs, so it is already in the list when
        // the particles are activated.
        particleSystem.initializers.add(velocity(particleSystem));
        LinearInterpolator interpolator = new LinearInterpolator();
        placeEmitter(particleSystem);

        // Emit the first particles and start the animation
        particleSystem.activatedParticles = 0;
        particleSystem.emittingTime = particleSystem.timeToLive;
        // At most 100 calls, fewer when particleSystem.maxParticles is smaller.
        for (int i = 0; i < 100 && i < particleSystem.maxParticles; i++) {
            particleSystem.activateParticle(0L);
        }
        // The field is created from the parent view's context and added to parentView; it is then
        // given the same list object as activeParticles, so later changes to that list are visible
        // to it.
        particleSystem.drawingView = new ParticleField(particleSystem.parentView.getContext());
        particleSystem.parentView.addView(particleSystem.drawingView);
        particleSystem.drawingView.particles = particleSystem.activeParticles;
        long duration = particleSystem.timeToLive;
        // The value runs linearly from 0 to timeToLive over timeToLive ms, so it tracks elapsed milliseconds,
        // e.g. 500 after 500 ms.
        particleSystem.animator = ValueAnimator.ofInt(0, (int) duration);
        particleSystem.animator.setDuration(duration);
        particleSystem.animator.addUpdateListener(new ParticleUpdateListener(particleSystem));
        particleSystem.animator.addListener(new ParticleEndListener(particleSystem));
        // The linear interpolator keeps the value growing at a constant rate; the default
        // accelerate-decelerate interpolator would stop it matching elapsed milliseconds.
        particleSystem.animator.setInterpolator(interpolator);
        // Started last, after both listeners and the interpolator are set, so the first update
        // already sees the full setup.
        particleSystem.animator.start();
    }

    /**
     * Passes the activity, 100, the ic_point drawable and 2000L to ParticleSystem; run reads
     * maxParticles and timeToLive back from the system rather than using these literals.
     */
    private ParticleSystem createParticleSystem() {
        return new ParticleSystem(
                listener.popAnimator.activity,
                100,
                R.drawable.ic_point,
                2000L);
    }

    // Places the emitter relative to the view's position in the window
    private void placeEmitter(ParticleSystem particleSystem) {
        // getLocationInWindow fills emitter with the view's left edge in emitter[0] and its top
        // edge in emitter[1], in window coordinates.
        int[] emitter = new int[2];
        listener.view.getLocationInWindow(emitter);


        // Each axis is one point (min equals max) or, in the fallback, spans the view; all offset
        // by parentLocation. Example: x 100, width 60, parentLocation[0] 20 gives 110 in the middle branch, 80
        // to 140 in the fallback.
        if ( particleSystem.hasGravity(Gravity.CENTER, Gravity.LEFT)) {
            // Left edge only: with x 100 and parentLocation[0] 20 this gives 80. The branches are
            // tried in order, so if hasGravity is true for more than one, the earlier branch wins.
            particleSystem.emitterXMin = emitter[0] - particleSystem.parentLocation[0];
            particleSystem.emitterXMax = particleSystem.emitterXMin;
        }
        else if (particleSystem.hasGravity(Gravity.CENTER, Gravity.RIGHT)) {
            // Right edge: x 100, width 60 and parentLocation[0] 20 give 140.
            particleSystem.emitterXMin = emitter[0] + listener.view.getWidth() - particleSystem.parentLocation[0];
            particleSystem.emitterXMax = particleSystem.emitterXMin;
        }
        else if (particleSystem.hasGravity(Gravity.CENTER, Gravity.CENTER_HORIZONTAL)) {
            // getWidth()/2 is integer division, so an odd width rounds down: width 61 adds 30.
            particleSystem.emitterXMin = emitter[0] + listener.view.getWidth()/2 - particleSystem.parentLocation[0];
            particleSystem.emitterXMax = particleSystem.emitterXMin;
        }
        else {
            particleSystem.emitterXMin = emitter[0] - particleSystem.parentLocation[0];
            particleSystem.emitterXMax = emitter[0] + listener.view.getWidth() - particleSystem.parentLocation[0];
        }

        // Vertical placement mirrors horizontal: y 300, height 40 and parentLocation[1] 50 give
        // 250 for top, 290 for bottom, 270 for centre, and 250 to 290 in the fallback.
        if (particleSystem.hasGravity(Gravity.CENTER, Gravity.TOP)) {
            particleSystem.emitterYMin = emitter[1] - particleSystem.parentLocation[1];
            particleSystem.emitterYMax = particleSystem.emitterYMin;
        }
        else if (particleSystem.hasGravity(Gravity.CENTER, Gravity.BOTTOM)) {
            particleSystem.emitterYMin = emitter[1] + listener.view.getHeight() - particleSystem.parentLocation[1];
            particleSystem.emitterYMax = particleSystem.emitterYMin;
        }
        else if (particleSystem.hasGravity(Gravity.CENTER, Gravity.CENTER_VERTICAL)) {
            particleSystem.emitterYMin = emitter[1] + listener.view.getHeight()/2 - particleSystem.parentLocation[1];
            particleSystem.emitterYMax = particleSystem.emitterYMin;
        }
        else {
            particleSystem.emitterYMin = emitter[1] - particleSystem.parentLocation[1];
            particleSystem.emitterYMax = emitter[1] + listener.view.getHeight() - particleSystem.parentLocation[1];
        }
    }

    /**
     * The first two arguments are dp values converted to pixels by dpToPixels before
     * RandomVelocity receives them; 0 and 360 are passed as they stand.
     */
    private RandomVelocity velocity(ParticleSystem particleSystem) {
        return new RandomVelocity(particleSystem.dpToPixels(0.2f), particleSystem.dpToPixels(0.5f), 0, 360);
    }

}
