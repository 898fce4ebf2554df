/*
 * Keeps a NavigationView for a t1.NavigationListener implementation and adds no methods of its
 * own.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewCallback implements t1.NavigationListener
{
	public final NavigationView navigationView;
	
	public NavigationViewCallback(NavigationView navigationView)
	{
		this.navigationView = navigationView;
	}
}
