/*
 * Listener base for sheet state, drag-start and position changes; only drag-start has an empty
 * default.
 */
package app.ui.callbacks;

import android.view.View;

public abstract class SheetCallback
{
	public abstract void onStateChanged(int newState, View sheetView);

	public void onDragStarted(View sheetView) {}

	public abstract void onPositionChanged(View sheetView);
}
