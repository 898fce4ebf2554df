/*
 * Coalesces requests to move a sheet to a new state: scheduleSettle records the latest state and
 * posts the stored runnable on the sheet's view at most once while posted stays true. Kind 0 pairs
 * a BottomSheetBehavior with a SettleTask; every other kind is handled as a SideSheetBehavior with
 * a BackgroundTask. The four-argument constructor only fills the fields.
 */
package app.ui.callbacks;

import viewsupport.ViewSupport;

import app.background.BackgroundTask;

import tasks.SettleTask;

import android.view.View;

import com.google.android.gms.common.Feature;
import viewsupport.BottomSheetBehavior;
import viewsupport.SideSheetBehavior;

public final class PendingSettle
{
	public int pendingState;
	public Object owner;
	public Object callback;
	public boolean posted;
	public final int kind;

	public PendingSettle()
	{
		this.kind = 2;
	}

	public void scheduleSettle(int state)
	{
		switch (kind)
		{
			case 0:
			{
				BottomSheetBehavior behavior = (BottomSheetBehavior) owner;
				// Nothing is recorded when the view reference in l0 is missing or already cleared.
				var ref = behavior.l0;
				if (ref != null && ref.get() != null)
				{
					// Repeated calls before the runnable runs overwrite pendingState, so only the
					// last state remains.
					pendingState = state;
					// Posts the settle runnable only if it is not already posted
					if (!posted)
					{
						SettleTask settleTask = (SettleTask) callback;
						View target = (View) behavior.l0.get();
						int mode = ViewSupport.OVER_SCROLL_ALWAYS;
						target.postOnAnimation(settleTask);
						posted = true;
					}
				}
				return;
			}
			default:
			{
				SideSheetBehavior behavior = (SideSheetBehavior) owner;
				var ref = behavior.G;
				if (ref != null && ref.get() != null)
				{
					pendingState = state;
					if (!posted)
					{
						BackgroundTask bgTask = (BackgroundTask) callback;
						View target = (View) behavior.G.get();
						int mode = ViewSupport.OVER_SCROLL_ALWAYS;
						target.postOnAnimation(bgTask);
						posted = true;
					}
				}
			}
		}
	}

	public PendingSettle(PendingSettle parent, Feature[] features, boolean checked, int state)
	{
		kind = 3;
		owner = parent;
		callback = features;
		// posted starts true only when features is non-null and checked is set.
		posted = (features != null) && checked;
		pendingState = state;
	}

	public PendingSettle(SideSheetBehavior behavior)
	{
		kind = 1;
		owner = behavior;
		// Kind 1 pairs with a BackgroundTask of kind 6 that holds this instance.
		callback = new BackgroundTask(6, this);
	}

	public PendingSettle(BottomSheetBehavior behavior)
	{
		kind = 0;
		owner = behavior;
		callback = new SettleTask(11, this);
	}
}
