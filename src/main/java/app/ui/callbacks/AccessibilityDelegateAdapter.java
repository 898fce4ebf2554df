/*
 * Routes accessibility callbacks for several unrelated widgets through one delegate, choosing the
 * behavior by the kind code given at construction and casting target to the widget type that kind
 * expects. Kind 0 serves a ConfirmDialog, 1 a BottomSheetDragHandleView, 2 a ViewPager, 3 a
 * MaterialButtonToggleGroup, 4 a CalendarState, 5 a CheckableImageButton and 6 a
 * NavigationMenuItemView. Each overridden method handles only the kinds it knows and hands every
 * other kind to the base delegate.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import viewsupport.ViewPager;

import viewsupport.BottomSheetDragHandleView;
import viewsupport.MaterialButton;
import viewsupport.MaterialButtonToggleGroup;
import viewsupport.CheckableImageButton;
import viewsupport.NavigationMenuItemView;

import accessibility.ItemPosition;
import accessibility.NodeInfo;

import paging.PageSource;

import res.Strings;

import viewsupport.AccessibilityDelegateBase;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase
{
	/**
	 * Selects the branch in every callback; codes outside 0 to 6 get only base-class behavior.
	 */
	public final int kind;
	/**
	 * Widget the delegate reports on; its runtime type must match kind, because every branch casts
	 * it without checking.
	 */
	public final Object target;

	public AccessibilityDelegateAdapter(int kind, Object target)
	{
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onInitializeEvent(View host, AccessibilityEvent event)
	{
		switch (kind)
		{
			case 2:
			{
				super.onInitializeEvent(host, event);
				event.setClassName(ViewPager.class.getName());
				ViewPager pager = (ViewPager) target;
				PageSource adapter = pager.v;
				// Scrollable only when the pager's adapter exists and reports a count above 1, so
				// a null adapter or a count of 1 leaves the event unscrollable.
				event.setScrollable(adapter != null && adapter.getCount() > 1);
				// Only for event type 4096, and only with an adapter set, are the item count and a
				// from and to index both equal to the pager's w field added.
				if (event.getEventType() == 4096)
				{
					PageSource currentAdapter = pager.v;
					if (currentAdapter != null)
					{
						event.setItemCount(currentAdapter.getCount());
						event.setFromIndex(pager.w);
						event.setToIndex(pager.w);
					}
				}
				return;
			}
			case 5:
			{
				super.onInitializeEvent(host, event);
				event.setChecked(((CheckableImageButton) target).u);
				return;
			}
		}
		super.onInitializeEvent(host, event);
	}

	@Override
	public void onInitializeNodeInfo(View host, NodeInfo info)
	{
		Object target = this.target;
		// Branches that return call this platform delegate directly and never reach
		// super.onInitializeNodeInfo at the end.
		View.AccessibilityDelegate super_accessdelegate = platformDelegate;
		// Starts true so the &= below reduces to the adapter test alone.
		boolean multi_check = true;
		switch (kind)
		{
			case 0:
			{
				AccessibilityNodeInfo node = info.node;
				super_accessdelegate.onInitializeAccessibilityNodeInfo(host, node);
				// A cancelable dialog advertises action 1048576 and is marked dismissable; the
				// kind 0 branch of performAction answers the dismiss request by cancelling it.
				if (((ConfirmDialog) target).cancelable)
				{
					info.addAction(1048576);
					node.setDismissable(true);
				}
				else
				{
					node.setDismissable(false);
				}
				return;
			}
			case 2:
			{
				super_accessdelegate.onInitializeAccessibilityNodeInfo(host, info.node);
				info.setClassName(ViewPager.class.getName());
				ViewPager pager = (ViewPager) target;
				PageSource adapter = pager.v;
				multi_check &= adapter != null && adapter.getCount() > 1;
				info.setScrollable(multi_check);
				// Each direction is offered only when the pager can scroll that way, matching
				// performAction, which moves w by +1 for 4096 and -1 for 8192.
				if (pager.canScrollHorizontally(1)) info.addAction(4096);
				if (pager.canScrollHorizontally(-1)) info.addAction(8192);
				return;
			}
			case 3:
            {
                super_accessdelegate.onInitializeAccessibilityNodeInfo(host,
                        info.node);
                int ignored = MaterialButtonToggleGroup.B;
                MaterialButtonToggleGroup
                        group = (MaterialButtonToggleGroup) target;
                group.getClass();
                // n stays -1 when host is not a MaterialButton or is never found among the group's
                // children.
                int n = -1;
                if (host instanceof MaterialButton)
                {
                    int idx = 0;
                    // idx counts the MaterialButton children before host for which group.c returns
                    // true; with buttons A, B, C where c is true only for A, C gets index 1.
                    for (int j = 0; j < group.getChildCount(); j++)
                    {
                        if (group.getChildAt(j) == host)
                        {
                            n = idx;
                            break;
                        }
                        if (group.getChildAt(j) instanceof MaterialButton && group.c(j))
                        {
                            idx++;
                        }
                    }
                }
                // Passes n and the host button's F field into the collection item info.
                info.setCollectionItemInfo(ItemPosition.create(0, 1, n, 1, false, ((MaterialButton) host).F));
                return;
            }
			case 4:
			{
				super_accessdelegate.onInitializeAccessibilityNodeInfo(host, info.node);
				CalendarState picker = (CalendarState) target;
				// The hint depends on whether picker.z0 is visible: the year-selection string when
				// it is, the day-selection string otherwise.
				info.setHintText(picker.z0.getVisibility() == View.VISIBLE ?
				        picker.r(Strings.mtrl_picker_toggle_to_year_selection) :
				        picker.r(Strings.mtrl_picker_toggle_to_day_selection));
				return;
			}
			case 5:
			{
				AccessibilityNodeInfo node = info.node;
				super_accessdelegate.onInitializeAccessibilityNodeInfo(host, node);
				CheckableImageButton button = (CheckableImageButton) target;
				// Checkable and checked come from the button's v and u fields; onInitializeEvent
				// reads the same u for the event's checked state.
				node.setCheckable(button.v);
				node.setChecked(button.u);
				return;
			}
			case 6:
			{
				AccessibilityNodeInfo node = info.node;
				super_accessdelegate.onInitializeAccessibilityNodeInfo(host, node);
				node.setCheckable(((NavigationMenuItemView) target).O);
				return;
			}
		}
		super.onInitializeNodeInfo(host, info);
	}

	@Override
	public void onPopulateEvent(View host, AccessibilityEvent event)
	{
		switch (kind)
		{
			case 1:
			{
				super.onPopulateEvent(host, event);
				// Only event type 1 calls the drag handle's c method; other types get base
				// population only.
				if (event.getEventType() == 1)
				{
					int ignored = BottomSheetDragHandleView.D;
					((BottomSheetDragHandleView) target).c();
				}
				return;
			}
		}
		super.onPopulateEvent(host, event);
	}

	@Override
	public boolean performAction(View host, int action, Bundle args)
	{
		switch (kind)
		{
			case 0:
			{
				// Only a dismiss request on a cancelable dialog is consumed; other actions, or a
				// non-cancelable dialog, go to the base delegate.
				if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS.getId())
				{
					ConfirmDialog dialog = (ConfirmDialog) target;
					if (dialog.cancelable)
					{
						dialog.cancel();
						return true;
					}
				}
				return super.performAction(host, action, args);
			}
			case 2:
			{
				// The base delegate gets the first chance; scroll handling runs only when it
				// returns false.
				boolean handled = super.performAction(host, action, args);
				if (!handled)
				{
					ViewPager pager = (ViewPager) target;
					switch (action)
					{
						case 4096:
						{
							if (pager.canScrollHorizontally(1))
							{
								// Advances from w, guarded by the same canScrollHorizontally check
								// used when the action was advertised.
								pager.setCurrentItem(pager.w + 1);
								return true;
							}
							break;
						}
						case 8192:
						{
							if (pager.canScrollHorizontally(-1))
							{
								pager.setCurrentItem(pager.w - 1);
								return true;
							}
							break;
						}
						default:
							// Any other action returns the base result, which is false on this
							// path.
							return handled;
					}
				}
				else
				{
					return true;
				}
				// A scroll action impossible from the current position reports false.
				return false;
			}
		}
		return super.performAction(host, action, args);
	}
}
