package app.particlesystem;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

/**
 * Full-size view laid over the parent that draws the active particles.
 */
public class ParticleField extends View {
    public List<Particle> particles;

    public ParticleField(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle particle : particles) {
            particle.draw(canvas);
        }
    }
}
