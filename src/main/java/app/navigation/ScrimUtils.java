/*
 * Drives a DrawerLayout's scrim from a ValueAnimator. The default scrim is black with alpha 0x99,
 * which is 153. updateScrim passes that alpha, the animator's fraction and 0 to MathUtils.lerpInt,
 * then applies the result through ColorEvaluator.evaluate.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.drawerlayout.widget.DrawerLayout;

import ab.MathUtils;
import s0.ColorEvaluator;

public abstract class ScrimUtils
{
	public static final int NO_STATE = 0;
	private static final int DEFAULT_SCRIM_ALPHA;
	private static final int DEFAULT_SCRIM_COLOR;

	static
	{
		DEFAULT_SCRIM_COLOR = 0x99000000;
		// Extracted once, so every update starts from 153 rather than reading the drawer's current
		// scrim.
		DEFAULT_SCRIM_ALPHA = Color.alpha(DEFAULT_SCRIM_COLOR);
	}
	
	// Fades the scrim alpha from its default down to 0 as the animation progresses.
	public static void updateScrim(DrawerLayout drawerLayout, ValueAnimator valueAnimator)
	{
		drawerLayout.setScrimColor(ColorEvaluator.evaluate(DEFAULT_SCRIM_COLOR, MathUtils.lerpInt(DEFAULT_SCRIM_ALPHA, valueAnimator.getAnimatedFraction(), 0)));
	}
}
