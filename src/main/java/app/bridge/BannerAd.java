package app.bridge;

import android.animation.TimeAnimator;
import android.util.Property;
import android.view.View;

/** A spring animation of one view property, from the start value and velocity until it comes to rest. */
public final class BannerAd {
    public final View view;
    public final Property<View, Float> property;
    public FadeAnimator animator;
    public float velocity;
    private float value;

    public BannerAd(View view, Property<View, Float> property) {
        this.view = view;
        this.property = property;
    }

    public void start(float startValue) {
        value = startValue;
        property.set(view, startValue);
        TimeAnimator ticker = new TimeAnimator();
        ticker.setTimeListener((animation, totalTime, deltaTime) -> {
            float target = animator.finalPosition;
            double damping = 2.0 * animator.dampingRatio * Math.sqrt(animator.stiffness);
            // Steps of one millisecond keep the integration stable for stiff springs.
            for (long step = 0; step < deltaTime; step++) {
                velocity += (float) ((-animator.stiffness * (value - target) - damping * velocity) * 0.001);
                value += velocity * 0.001F;
            }
            boolean atRest = Math.abs(value - target) < 0.001F && Math.abs(velocity) < 0.01F;
            if (atRest) {
                value = target;
            }
            property.set(view, value);
            if (atRest) {
                animation.end();
            }
        });
        ticker.start();
    }
}
