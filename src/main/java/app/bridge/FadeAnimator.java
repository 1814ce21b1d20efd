package app.bridge;

/** A spring that pulls an animated value towards its final position. */
public final class FadeAnimator {
    public final float finalPosition;
    /** 1 stops without overshoot; lower values bounce. */
    public float dampingRatio = 1.0F;
    public float stiffness = 1500.0F;

    public FadeAnimator(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }
}
