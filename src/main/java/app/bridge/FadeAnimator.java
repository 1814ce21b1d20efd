package app.bridge;

/** A spring that pulls an animated value towards its final position. */
public final class FadeAnimator {
    public final float finalPosition;
    public float dampingRatio;
    public float stiffness;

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
