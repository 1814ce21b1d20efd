/*
 * Maps x into a new frame: subtract oldOff, divide by oldScale, add newOff.
 */
package app.bridge;

public final class FloatMath {

	public static float scaleWithOffset(float x, float oldOff, float oldScale,
			float newOff) {
		return (x - oldOff) / oldScale + newOff;
	}

}
