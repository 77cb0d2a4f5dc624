package app.particlesystem;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.particles.ParticleInitializer;

import java.util.List;
import java.util.Random;

/**
 * One image that moves in a straight line from where it was activated, for timeToLive ms.
 */
public class Particle {
    public Drawable image;
    public float speedX, speedY;
    public float initialX, initialY;
    public float currentX, currentY;
    public long timeToLive;
    public long startingMillisecond;

    public Particle(Drawable image) {
        this.image = image;
    }

    /**
     * Places the particle with its centre on (x, y) and lets each initializer set its start.
     */
    public void activate(long startingMillisecond, long timeToLive, float x, float y,
                         List<ParticleInitializer> initializers, Random random) {
        this.startingMillisecond = startingMillisecond;
        this.timeToLive = timeToLive;
        initialX = x - image.getIntrinsicWidth() / 2f;
        initialY = y - image.getIntrinsicHeight() / 2f;
        currentX = initialX;
        currentY = initialY;
        for (ParticleInitializer initializer : initializers) {
            initializer.apply(this, random);
        }
    }

    /**
     * Moves the particle to where it is at the given time; false once its time to live is over.
     */
    public boolean update(long milliseconds) {
        long elapsed = milliseconds - startingMillisecond;
        if (elapsed > timeToLive) {
            return false;
        }
        currentX = initialX + speedX * elapsed;
        currentY = initialY + speedY * elapsed;
        return true;
    }

    public void draw(Canvas canvas) {
        int x = (int) currentX;
        int y = (int) currentY;
        image.setBounds(x, y, x + image.getIntrinsicWidth(), y + image.getIntrinsicHeight());
        image.draw(canvas);
    }
}
