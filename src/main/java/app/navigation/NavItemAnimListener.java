/*
 * On each animation frame, passes the animator's Float value and the width captured at
 * construction to the navigation item's e method.
 */
package app.navigation;

import android.animation.ValueAnimator;

import viewsupport.NavigationBarItemView;

public final class NavItemAnimListener implements ValueAnimator.AnimatorUpdateListener {

	
	public final NavigationBarItemView item;
	public final float originWidth;
	
	public NavItemAnimListener(NavigationBarItemView m, float f) {
		item = m;
		originWidth = f;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator vanim) {
		
		float f = (Float) vanim.getAnimatedValue();
		
		item.e(f, originWidth);
	}
	
	
}
