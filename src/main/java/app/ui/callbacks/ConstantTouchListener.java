/*
 * Touch listener whose result depends only on kind: kind 1 lets the touch pass through, every
 * other kind consumes it.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener
{

	public final int kind;

	public ConstantTouchListener(int kind)
	{
		this.kind = kind;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		return switch (kind)
		{
            case 0 -> true;
            case 1 -> false;
            default -> true;
        };
	}
}
