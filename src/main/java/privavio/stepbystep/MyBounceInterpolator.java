/*
 * Maps animation time to 1 − e^(−time/amplitude)·cos(frequency·time), a damped cosine, so progress
 * rises past 1 and swings back toward it.
 */
package privavio.stepbystep;

import android.view.animation.Interpolator;

// A damped swing from 0 to 1: the quote overshoots its place and settles.
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Time 0 gives 1 − 1·1 = 0; with amplitude 0.2, exp(−5) ≈ 0.007 at time 1, so the end
        // lands within 0.007 of 1.
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
