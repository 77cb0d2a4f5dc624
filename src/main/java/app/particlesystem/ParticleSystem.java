package app.particlesystem;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import app.particles.ParticleInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A pool of maxParticles particles of one image, drawn over the activity's content. The caller
 * sets the emitter area, activates particles and runs the animator; the emitter coordinates are
 * relative to the content view.
 */
public class ParticleSystem {
    public ViewGroup parentView;
    public int maxParticles;
    public Random random = new Random();
    public ParticleField drawingView;
    public List<Particle> particles = new ArrayList<>();
    public List<Particle> activeParticles = new ArrayList<>();
    public long timeToLive;
    public int activatedParticles;
    public long emittingTime;
    public List<ParticleInitializer> initializers = new ArrayList<>();
    public ValueAnimator animator;
    public int[] parentLocation = new int[2];
    public int emitterXMin, emitterXMax, emitterYMin, emitterYMax;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        parentView = (ViewGroup) activity.findViewById(android.R.id.content);
        parentView.getLocationInWindow(parentLocation);
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        Drawable image = ContextCompat.getDrawable(activity, drawableResId);
        for (int i = 0; i < maxParticles; i++) {
            particles.add(new Particle(image));
        }
    }

    public float dpToPixels(float dp) {
        return dp * parentView.getResources().getDisplayMetrics().density;
    }

    public boolean hasGravity(int gravity, int gravityToCheck) {
        return (gravity & gravityToCheck) == gravityToCheck;
    }

    /**
     * Takes a particle from the pool and starts it at a random point of the emitter area.
     */
    public void activateParticle(long delay) {
        Particle particle = particles.remove(0);
        float x = emitterXMin + random.nextFloat() * (emitterXMax - emitterXMin);
        float y = emitterYMin + random.nextFloat() * (emitterYMax - emitterYMin);
        particle.activate(delay, timeToLive, x, y, initializers, random);
        activeParticles.add(particle);
        activatedParticles++;
    }

    /**
     * Moves every active particle to the given time and returns finished ones to the pool.
     */
    public void onUpdate(long milliseconds) {
        for (int i = activeParticles.size() - 1; i >= 0; i--) {
            Particle particle = activeParticles.get(i);
            if (!particle.update(milliseconds)) {
                activeParticles.remove(i);
                particles.add(particle);
            }
        }
        drawingView.invalidate();
    }

    public void cleanupAnimation() {
        parentView.removeView(drawingView);
        drawingView = null;
        particles.addAll(activeParticles);
        activeParticles.clear();
    }
}
