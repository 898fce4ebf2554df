/*
 * Dispatches view clicks to one of many screen and widget handlers, chosen by the kind code passed
 * with the target. Each branch casts target, and for kinds 12 and 13 the clicked view too, to the
 * type it expects, then performs one action such as cancelling a dialog, posting button messages,
 * resetting a selection, moving between onboarding screens or routing a navigation-menu item. Any
 * kind without a case falls through to the final block, which treats target as a ResultScreen and
 * finishes its activity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.calvonix.privatephoto.PrivateFav.FavoriteActivity;
import com.calvonix.privatephoto.PrivateFav.ResetSecQueActivity;
import com.calvonix.privatephoto.RecycleData.RecycleBinActivity;
import com.calvonix.privatephoto.Splash.LanguageActivity;
import com.calvonix.privatephoto.Splash.PermissionActivity;
import com.calvonix.privatephoto.Splash.WelcomeActivity;

import java.util.Locale;

import androidx.appcompat.view.menu.MenuItemImpl;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;

import ads.AdManager;

import actions.PendingAction;

import app.base.PermissionRequester;

import dialog.DialogController;

import app.gallery2.MultiTypeHandler;

import app.gallery4.BucketFragment;
import app.gallery4.ImagesFragment;

import app.permission.PermissionChecker;

import screens.ResultScreen;

public final class ClickActionListener implements View.OnClickListener
{
	/**
	 * Receiver of the click; its runtime type must match kind, since each branch casts it
	 * unchecked.
	 */
	public final Object target;
	public final int kind;

	public ClickActionListener(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onClick(View view)
	{
		Object target = this.target;
		switch (kind)
		{
			case 0:
			{
				ConfirmDialog dialog = (ConfirmDialog) target;
				if (dialog.cancelable && dialog.isShowing())
				{
					// The theme attribute is read once and cached, with
					// closeOnTouchOutsideResolved marking the lookup done; a theme without the
					// attribute yields true.
					if (!dialog.closeOnTouchOutsideResolved)
					{
						TypedArray styledAttrs = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
						dialog.closeOnTouchOutside = styledAttrs.getBoolean(0, true);
						styledAttrs.recycle();
						dialog.closeOnTouchOutsideResolved = true;
					}
					if (dialog.closeOnTouchOutside)
					{
						dialog.cancel();
					}
				}
				return;
			}
			case 1:
			{
				DialogController dialog = (DialogController) target;
				Message message = null;
				// Only the first button that matches the clicked view and has a stored message
				// sends one; Message.obtain sends a copy, so the stored message stays usable for
				// later clicks.
				if (view == dialog.firstButton && (dialog.firstMessage != null))
				{
					message = Message.obtain(dialog.firstMessage);
				}
				else if (view == dialog.secondButton && (dialog.secondMessage != null))
				{
					message = Message.obtain(dialog.secondMessage);
				}
				else if (view == dialog.thirdButton && (dialog.thirdMessage != null))
				{
					message = Message.obtain(dialog.thirdMessage);
				}

				if (message != null)
				{
					message.sendToTarget();
				}

				// Message 1 carrying the owner goes to the dialog's handler after every click,
				// including when no button message was sent.
				dialog.handler.obtainMessage(1, dialog.owner).sendToTarget();
				return;
			}
			case 2:
			{
				TrackSelectionState selectionView = (TrackSelectionState) target;
				CheckedTextView disableView = selectionView.r;
				SparseArray currentSelection = selectionView.t;
				CheckedTextView enableView = selectionView.s;

				if (view == disableView)
				{
					// The disable view sets w and clears the selection; the enable view clears w
					// and the selection.
					selectionView.w = true;
					currentSelection.clear();
				}
				else if (view == enableView)
				{
					selectionView.w = false;
					currentSelection.clear();
				}
				else
				{
					// Any other view reads its tag and then throws ClassCastException, so the
					// checked-state update below runs only for the two fixed views.
					selectionView.w = false;
					view.getTag().getClass();
					throw new ClassCastException();
				}

				// With the selection just cleared, the enable view ends up checked exactly when w
				// is false.
				disableView.setChecked(selectionView.w);
				enableView.setChecked(!selectionView.w && (currentSelection.size() == 0));

				return;
			}
			case 3:
			{
				((FavoriteActivity) target).onBackPressed();
				return;
			}
			case 4:
			{
				((Spinner) ((ResetSecQueActivity) target).binding.questionSpinner).performClick();
				return;
			}
			case 5:
			{
				((RecycleBinActivity) target).onBackPressed();
				return;
			}
			case 6:
			{
				CalendarState picker = (CalendarState) target;
				// s0 alternates between modes 1 and 2 through Y; any other value leaves the picker
				// unchanged.
				int mode = picker.s0;

				if (mode == 2) { picker.Y(1); }
				else if (mode == 1) { picker.Y(2); }
				return;
			}
			case 7:
			{
				LanguageActivity activity = (LanguageActivity) target;
				MultiTypeHandler handler = activity.prefsHelper;
				String selectedLangCode = (String) activity.languageCodes.get(activity.selectedIndex);

				handler.getClass();
				selectedLangCode.getClass();

				// The chosen code is stored under the preference key "key" before the locale
				// switch; apply writes asynchronously.
				SharedPreferences prefs = (SharedPreferences) handler.target;
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("key", selectedLangCode).apply();

				// The code is read again, then set as the default Locale and on the activity's
				// resource configuration, which affects resources loaded afterwards.
				String langCode = (String) activity.languageCodes.get(activity.selectedIndex);
				Locale locale = new Locale(langCode);
				Locale.setDefault(locale);

				android.content.res.Resources res = activity.getResources();
				android.content.res.Configuration config = res.getConfiguration();
				config.setLocale(locale);
				res.updateConfiguration(config, res.getDisplayMetrics());

				// The interstitial comes last, given a MultiTypeHandler of kind 6 that wraps this
				// listener.
				AdManager.showInterstitial(activity, new MultiTypeHandler(6, this));
				return;
			}
			case 8:
			{
				String[] tmp = PermissionActivity.legacyPermissions;
				PermissionActivity activity = (PermissionActivity) target;
				activity.getClass();

				java.util.ArrayList<String> permissionsList = new java.util.ArrayList<>();
				// From API 33 the first three entries of mediaPermissions are checked, below it
				// the first two of legacyPermissions; only those whose check result is not 0 (not
				// granted) are collected.
				if (android.os.Build.VERSION.SDK_INT >= 33)
				{
					String[] permissions = PermissionActivity.mediaPermissions;
					for (int i = 0; i < 3; i++)
					{
						String permission = permissions[i];
						if (PermissionChecker.check(activity, permission) != 0)
						{
							permissionsList.add(permission);
						}
					}
				}
				else
				{
					String[] permissions = PermissionActivity.legacyPermissions;
					for (int i = 0; i < 2; i++)
					{
						String permission = permissions[i];
						if (PermissionChecker.check(activity, permission) != 0)
						{
							permissionsList.add(permission);
						}
					}
				}

				// Missing permissions are requested with code 100; when none are missing the flow
				// goes straight to LanguageActivity marked as coming from "intro".
				if (!permissionsList.isEmpty())
				{
					PermissionRequester.request(activity, permissionsList.toArray(new String[permissionsList.size()]), 100);
				}
				else
				{
					Intent i = new Intent(activity, LanguageActivity.class);
					i.putExtra("from", "intro");
					activity.startActivity(i);
				}
				return;
			}
			case 9:
			{
				WelcomeActivity activity = (WelcomeActivity) target;
				Intent i = new Intent(activity, PermissionActivity.class);
				i.putExtra("from", "intro");
				activity.startActivity(i);
				return;
			}
			case 10:
			{
				((PendingAction) target).perform();
				return;
			}
			case 11:
			{
				Toolbar toolbar = (Toolbar) target;
				// Collapses the expanded action view, if any.
				toolbar.collapseActionView();
				return;
			}
			case 12:
			{
				NavigationMenuItemView itemView = (NavigationMenuItemView) view;
				NavMenuPresenter listener = (NavMenuPresenter) target;
				NavMenuAdapter presenter = listener.adapter;
				// updateSuspended is raised before the item action and lowered after it; the
				// adapter is read again from the listener before lowering.
				if (presenter != null)
				{
					presenter.updateSuspended = true;
				}

				MenuItemImpl item = itemView.getItemData();
				boolean handled = listener.menu.performItemAction(item, listener, 0);

				// The checked item and the menu view change only when the item exists, is
				// checkable and the menu handled the action.
				boolean checked = (item != null && item.isCheckable() && handled);
				if (checked)
				{
					listener.adapter.setCheckedItem(item);
				}
				else
				{
					checked = false;
				}

				presenter = listener.adapter;
				if (presenter != null)
				{
					presenter.updateSuspended = false;
				}
				if (checked)
				{
					listener.updateMenuView(false);
				}
				return;
			}
			case 13:
			{
				NavigationBarItemView itemView = (NavigationBarItemView) view;
				NavBarMenuState menuView = (NavBarMenuState) target;
				MenuItemImpl item = itemView.getItemData();

				// When the menu does not handle the item action, the item is checked directly.
				if (!menuView.V.performItemAction(item, menuView.U, 0))
				{
					item.setChecked(true);
				}
				return;
			}
			case 14:
			{
				((BucketFragment) target).requireActivity().onBackPressed();
				return;
			}
			case 15:
			{
				((ImagesFragment) target).requireActivity().onBackPressed();
				return;
			}
		}

		// Fallback for kinds without a case: sets the fragment's state to 2 and finishes its host
		// activity.
		ResultScreen fragment = (ResultScreen) target;
		fragment.state = 2;
		fragment.activity.finish();
	}
}
