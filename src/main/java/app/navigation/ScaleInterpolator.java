/*
 * Passes 0.4, 1 and the input to MathUtils.lerp, ignoring the second argument.
 */
package app.navigation;

import ab.MathUtils;

public final class ScaleInterpolator extends BaseInterpolator
{

	@Override
	public final float interpolate(float input, float extra)
	{
		return MathUtils.lerp(0.4F, 1F, input);
	}

}
