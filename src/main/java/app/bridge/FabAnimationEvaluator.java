/*
 * A float evaluator for animations that snaps small interpolated values to zero.
 */
package app.bridge;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class FabAnimationEvaluator implements TypeEvaluator {
	public FloatEvaluator evaluator;
	public FabAnimationEvaluator() {
		this.evaluator = new FloatEvaluator();
	}

	@Override
	public Object evaluate(float fraction, Object startValue, Object endValue) {
		float value = this.evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
		// Any result below 0.1, negatives included, becomes exactly 0, so 0.05 returns 0.0.
		value = value < 0.1F ? 0.0F : value;
		return value;
	}
}
