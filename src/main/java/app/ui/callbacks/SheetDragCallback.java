/*
 * Drag callback shared by bottom and side sheets: kind 0 works a BottomSheetBehavior along the
 * vertical axis, every other kind a SideSheetBehavior along the horizontal one. canCapture decides
 * whether a touched child may be dragged, the clamp methods bound each axis, onPositionChanged
 * relays moves to the behavior and listeners, and onReleased picks the target state from release
 * velocity and position before passing it to the behavior.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewsupport.BottomSheetBehavior;
import viewsupport.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Set;

import drag.ViewFinder;

import util.FragmentHost;


public final class SheetDragCallback extends ViewFinder
{
	public final int kind;
	/**
	 * Cast to the bottom or side sheet class according to kind; a mismatched pair fails at the
	 * first callback.
	 */
	public final CoordinatorLayout.Behavior behavior;

	public SheetDragCallback(CoordinatorLayout.Behavior behavior, int kind)
	{
		super();
		this.kind = kind;
		this.behavior = behavior;
	}

	@Override
	public int clampHorizontal(int top, View child)
	{
		switch (kind)
		{
			case 0:
			{
				// The bottom sheet never moves sideways: the child's current left is returned
				// unchanged.
				return child.getLeft();
			}
		}
		SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
		// Side sheets pass the proposed value to FragmentHost.clamp with bounds from r.o() and
		// r.n().
		return FragmentHost.clamp(top, behavior.r.o(), behavior.r.n());
	}

	@Override
	public int clampVertical(int top, View child)
	{
		switch (kind)
		{
			case 0:
			{
				BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
				// Bounds come from E() and getVerticalRange, which itself depends on Z.
				return FragmentHost.clamp(top, behavior.E(), getVerticalRange());
			}
		}
		// Side sheets keep their current top.
		return child.getTop();
	}

	@Override
	public int getHorizontalRange(View child)
	{
		switch (kind)
		{
			case 1:
			{
				SideSheetBehavior sheet = (SideSheetBehavior) this.behavior;
				// Horizontal range is the sum of the C and F fields.
				return sheet.C + sheet.F;
			}
		}
		return super.getHorizontalRange(child);
	}

	@Override
	public int getVerticalRange()
	{
		switch (kind)
		{
            case 0 -> {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                // With Z set the range is k0, otherwise X.
                return (behavior.Z ? behavior.k0 : behavior.X);
            }
			// Kind 1 falls through to the base range like any other kind.
			case 1 -> {
            }
		}
		return super.getVerticalRange();
	}

	@Override
	public void onDragStateChanged(int state)
	{
		switch (kind)
		{
			case 0:
			{
				// Drag state 1 calls L(1) only when b0 is set; other drag states are ignored.
				if (state == 1)
				{
					BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
					if (behavior.b0)
					{
						behavior.L(1);
					}
				}
				return;
			}
		}
		if (state == 1)
		{
			SideSheetBehavior sheet = (SideSheetBehavior) this.behavior;
			if (sheet.x)
			{
				sheet.x(1);
			}
		}
	}

	@Override
	public void onPositionChanged(View changedSheet, int left, int top)
	{
		switch (kind)
		{
			case 0:
			{
				((BottomSheetBehavior) behavior).A(top);
				return;
			}
		}
		SideSheetBehavior sheet = (SideSheetBehavior) behavior;
		Reference reference = sheet.H;
		View page = null;
		// H may be null or cleared; margins are adjusted through r.y from the sheet's left and
		// right edges only when a view with margin params remains, then reapplied.
		if (reference != null)
		{
			page = (View) reference.get();
		}
		if (page != null)
		{
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) page.getLayoutParams();
			if (marginParams != null)
			{
				sheet.r.y(marginParams, changedSheet.getLeft(), changedSheet.getRight());
				page.setLayoutParams(marginParams);
			}
		}
		Set<SheetCallback> callbacks = sheet.M;
		// r.g(left) runs only when at least one callback is registered, and then every callback
		// hears of the move.
		if (!callbacks.isEmpty())
		{
			sheet.r.g(left);
			for (SheetCallback callback : callbacks)
			{
				callback.onPositionChanged(changedSheet);
			}
		}
	}

	@Override
	public void onReleased(View releasedChild, float xvel, float yvel)
	{
		switch (kind)
		{
			case 0:
			{
				// Starts at half-expanded; branches that change nothing keep this value.
				int nextState = BottomSheetBehavior.STATE_HALF_EXPANDED;
				BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;

				// Upward fling (negative yvel): with s set it expands; otherwise it expands only
				// when the top is already at or above V.
				if (yvel < 0.0F)
				{
					if (sheet.s)
					{
						nextState = BottomSheetBehavior.STATE_EXPANDED;
					}
					else
					{
						int currentTop = releasedChild.getTop();
						System.currentTimeMillis();
						sheet.getClass();
						if (currentTop <= sheet.V)
						{
							nextState = BottomSheetBehavior.STATE_EXPANDED;
						}
					}
				}
				else if (sheet.Z && sheet.M(releasedChild, yvel))
				{
					// A fling faster than u and mostly vertical hides at once; otherwise a top
					// past the midpoint of E() and k0 hides (E()=0, k0=1000 hides above 500), and
					// s set or a top nearer E() than V expands.
					if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > sheet.u))
					{
						int currentTop = releasedChild.getTop();
						int expandedOffset = sheet.k0;
						if (currentTop > (sheet.E() + expandedOffset) / 2)
						{
							nextState = BottomSheetBehavior.STATE_HIDDEN;
						}
						else if (sheet.s || Math.abs(releasedChild.getTop() - sheet.E()) < Math.abs(releasedChild.getTop() - sheet.V))
						{
							nextState = BottomSheetBehavior.STATE_EXPANDED;
						}
					}
					else
					{
						nextState = BottomSheetBehavior.STATE_HIDDEN;
					}
				}
				else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel)))
				{
					// A mostly vertical downward fling collapses, except that without s a top
					// nearer V than X stays half-expanded.
					int currentTop = releasedChild.getTop();
					if (!sheet.s && Math.abs(currentTop - sheet.V) < Math.abs(currentTop - sheet.X))
					{
						sheet.getClass();
					}
					else
					{
						nextState = BottomSheetBehavior.STATE_COLLAPSED;
					}
				}
				else
				{
					// No decisive fling, so the nearest offset wins; without s, V=600, X=900 and
					// top 700 gives 100 < 200, so half-expanded stays.
					int currentTop = releasedChild.getTop();
					if (sheet.s)
					{
						if (Math.abs(currentTop - sheet.U) < Math.abs(currentTop - sheet.X))
						{
							nextState = BottomSheetBehavior.STATE_EXPANDED;
						}
						else
						{
							nextState = BottomSheetBehavior.STATE_COLLAPSED;
						}
					}
					else
					{
						int halfExpandedOffset = sheet.V;
						if (currentTop < halfExpandedOffset)
						{
							if (currentTop < Math.abs(currentTop - sheet.X))
							{
								nextState = BottomSheetBehavior.STATE_EXPANDED;
							}
							else
							{
								sheet.getClass();
							}
						}
						else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - sheet.X))
						{
							sheet.getClass();
						}
						else
						{
							nextState = BottomSheetBehavior.STATE_COLLAPSED;
						}
					}
				}

				sheet.getClass();
				sheet.N(releasedChild, nextState, true);
				return;
			}
		}
		SideSheetBehavior sheet = (SideSheetBehavior) behavior;
		// r.s(xvel) true expands; else if r.w agrees, r.u or r.t hides and otherwise expands; else
		// a still or mostly vertical release goes to whichever of r.l() (expanded) and r.m()
		// (hidden) is nearer, with ties hiding.
		boolean belowMin = sheet.r.s(xvel);
		int targetState = SideSheetBehavior.STATE_HIDDEN;

		if (belowMin)
		{
			targetState = SideSheetBehavior.STATE_EXPANDED;
		}
		else if (sheet.r.w(releasedChild, xvel))
		{
			if (sheet.r.u(xvel, yvel) || sheet.r.t(releasedChild))
			{
				targetState = SideSheetBehavior.STATE_HIDDEN;
			}
			else
			{
				targetState = SideSheetBehavior.STATE_EXPANDED;
			}
		}
		else if (xvel == 0.0F || !(Math.abs(xvel) > Math.abs(yvel)))
		{
			int left = releasedChild.getLeft();
			if (Math.abs(left - sheet.r.l()) < Math.abs(left - sheet.r.m()))
			{
				targetState = SideSheetBehavior.STATE_EXPANDED;
			}
			else
			{
				targetState = SideSheetBehavior.STATE_HIDDEN;
			}
		}
		else
		{
			// A fast, mostly horizontal release hides.
			targetState = SideSheetBehavior.STATE_HIDDEN;
		}

		sheet.z(releasedChild, targetState, true);
	}

	@Override
	public boolean canCapture(int pointerId, View child)
	{
		switch (kind)
		{
			case 0:
			{
				BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
				int state = sheet.c0;

				boolean result = false;
				// No capture while already dragging or while t0 is set.
				if (state != BottomSheetBehavior.STATE_DRAGGING && !sheet.t0)
				{
					// When expanded and r0 equals this pointer, a view in n0 that can still scroll
					// up blocks capture.
					if (state == BottomSheetBehavior.STATE_EXPANDED && sheet.r0 == pointerId)
					{
						Reference<View> activeRef = sheet.n0;
						View activeView = (activeRef != null) ? activeRef.get() : null;
						if (activeView != null && activeView.canScrollVertically(-1))
						{
							return result;
						}
					}

					System.currentTimeMillis();
					Reference<View> ref = sheet.l0;
					// Only the view held in l0 can be captured.
					if (ref != null && ref.get() == child)
					{
						result = true;
					}
				}
				return result;
			}
		}
		SideSheetBehavior sheet = (SideSheetBehavior) behavior;

		boolean result = false;
		// Side sheets capture only the view in G, and never while y equals the dragging state.
		if (sheet.y != SideSheetBehavior.STATE_DRAGGING)
		{
			Reference<View> ref = sheet.G;
			if (ref != null && ref.get() == child)
			{
				result = true;
			}
		}
		return result;
	}
}
