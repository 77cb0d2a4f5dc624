package app.support;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

import c.g.a.e_2;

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
        c.g.a.f pf = image();
        pf.m.add(velocity(pf));
        LinearInterpolator ai = new LinearInterpolator();
        trajectory(pf);

        // Emit the first particles and start the animation
        pf.j = 0;
        pf.k = pf.g;
        // At most 100 calls, fewer when pf.b is smaller.
        for (int i = 0; i < 100 && i < pf.b; i++) {
            pf.a(0L);
        }
        pf.d = new c.g.a.c_2(pf.a.getContext());
        pf.a.addView(pf.d);
        pf.d.b = pf.f;
        long duration = pf.g;
        // The value runs linearly from 0 to pf.g over pf.g ms, so it tracks elapsed milliseconds,
        // e.g. 500 after 500 ms.
        pf.n = ValueAnimator.ofInt(0, (int) duration);
        pf.n.setDuration(duration);
        pf.n.addUpdateListener(new c.g.a.d_2(pf));
        pf.n.addListener(new e_2(pf));
        pf.n.setInterpolator(ai);
        pf.n.start();
    }

    private c.g.a.f image() {
        return new c.g.a.f(
                listener.popAnimator.activity,
                100,
                R.drawable.ic_point,
                2000L);
    }

    // Places the emitter relative to the view's position in the window
    private void trajectory (c.g.a.f pf) {
        int[] emitter = new int[2];
        listener.view.getLocationInWindow(emitter);


        // Each axis is one point (q equals r, s equals t) or, in the fallback, spans the view; all
        // offset by pf.p. Example: x 100, width 60, pf.p[0] 20 gives 110 in the middle branch, 80
        // to 140 in the fallback.
        if ( pf.b(Gravity.CENTER, Gravity.LEFT)) {
            pf.q = emitter[0] - pf.p[0];
            pf.r = pf.q;
        }
        else if (pf.b(Gravity.CENTER, Gravity.RIGHT)) {
            pf.q = emitter[0] + listener.view.getWidth() - pf.p[0];
            pf.r = pf.q;
        }
        else if (pf.b(Gravity.CENTER, Gravity.CENTER_HORIZONTAL)) {
            pf.q = emitter[0] + listener.view.getWidth()/2 - pf.p[0];
            pf.r = pf.q;
        }
        else {
            pf.q = emitter[0] - pf.p[0];
            pf.r = emitter[0] + listener.view.getWidth() - pf.p[0];
        }

        if (pf.b(Gravity.CENTER, Gravity.TOP)) {
            pf.s = emitter[1] - pf.p[1];
            pf.t = pf.s;
        }
        else if (pf.b(Gravity.CENTER, Gravity.BOTTOM)) {
            pf.s = emitter[1] + listener.view.getHeight() - pf.p[1];
            pf.t = pf.s;
        }
        else if (pf.b(Gravity.CENTER, Gravity.CENTER_VERTICAL)) {
            pf.s = emitter[1] + listener.view.getHeight()/2 - pf.p[1];
            pf.t = pf.s;
        }
        else {
            pf.s = emitter[1] - pf.p[1];
            pf.t = emitter[1] + listener.view.getHeight() - pf.p[1];
        }
    }

    private c.g.a.g.b_2 velocity(c.g.a.f pf) {
        return new c.g.a.g.b_2(pf.a(0.2f), pf.a(0.5f), 0, 360);
    }

}
