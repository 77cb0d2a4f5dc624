package app.particles;

import app.particlesystem.Particle;

import java.util.Random;

/**
 * Sets a starting property of a particle when the particle is activated.
 */
public interface ParticleInitializer {
    void apply(Particle particle, Random random);
}
