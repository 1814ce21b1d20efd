package app.bridge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/** A banner's fade-in, started when it is made. */
public final class BannerAnimation extends AnimatorListenerAdapter {
    private final Animator animator;
    private boolean finished;

    public BannerAnimation(View view) {
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Stops the fade where it would end, the banner fully shown. */
    public void cancel() {
        animator.end();
    }
}
