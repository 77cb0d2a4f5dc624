/*
 * Gives a particle a random launch velocity: a speed drawn evenly between minSpeed and maxSpeed,
 * and a whole-degree angle drawn from the angle range, turned into x and y speed by cosine and
 * sine. The constructor first lifts negative angles by 360 and swaps reversed bounds, so apply can
 * rely on minAngle <= maxAngle.
 */
package app.particles;

import app.particlesystem.Particle;

import java.util.Random;

/**
 * Initializes a particle with a random initial velocity.
 */
public class RandomVelocity implements ParticleInitializer {
    public float minSpeed, maxSpeed;
    public int minAngle, maxAngle;

    public RandomVelocity(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;

        while (this.minAngle < 0) this.minAngle += 360;
        while (this.maxAngle < 0) this.maxAngle += 360;

        if (this.minAngle > this.maxAngle) {
            int t = this.minAngle;
            this.minAngle = this.maxAngle;
            this.maxAngle = t;
        }
    }

    public void apply(Particle particle, Random random) {
        float speed = (maxSpeed - minSpeed) * random.nextFloat() + minSpeed;
        // nextInt(maxAngle - minAngle) never returns the upper bound, so 0 and 90 give 0 to 89
        // degrees; equal bounds skip the call because nextInt(0) throws.
        float angle = minAngle != maxAngle
                ? minAngle + random.nextInt(maxAngle - minAngle)
                : minAngle;

        angle = (float)(angle * Math.PI / 180.0);
        particle.speedX = (float)(speed * Math.cos(angle));
        particle.speedY = (float)(speed * Math.sin(angle));
    }
}
