package app.bridge;

import android.animation.TimeAnimator;
import android.util.Property;
import android.view.View;

/**
 * A spring animation of one view property: from the start value and velocity, the spring of
 * animator pulls the property to its final position, frame by frame, until it comes to rest.
 */
public final class BannerAd {
    private static final float REST_VALUE = 0.001F;
    private static final float REST_VELOCITY = 0.01F;

    public final View view;
    public final Property<View, Float> property;
    public FadeAnimator animator;
    /** Units of the property per second; it changes as the animation runs. */
    public float velocity;
    public float value;

    public BannerAd(View view, Property<View, Float> property) {
        this.view = view;
        this.property = property;
    }

    public void start(float startValue) {
        this.value = startValue;
        property.set(view, startValue);
        TimeAnimator ticker = new TimeAnimator();
        ticker.setTimeListener((animation, totalTime, deltaTime) -> {
            float target = animator.finalPosition;
            double damping = 2.0 * animator.dampingRatio * Math.sqrt(animator.stiffness);
            // Steps of one millisecond keep the integration stable for stiff springs.
            for (long step = 0; step < deltaTime; step++) {
                double acceleration = -animator.stiffness * (value - target) - damping * velocity;
                velocity += (float) (acceleration * 0.001);
                value += velocity * 0.001F;
            }
            boolean atRest = Math.abs(value - target) < REST_VALUE && Math.abs(velocity) < REST_VELOCITY;
            if (atRest) {
                value = target;
                velocity = 0.0F;
            }
            property.set(view, value);
            if (atRest) {
                animation.end();
            }
        });
        ticker.start();
    }
}
