/*
 * Runnable carrying one deferred call, packed into target, payload and an int argument, and
 * choosing the call by kind when run. Kind 0 sets a bottom sheet state, 1 passes argument and an
 * Intent to method b of target, 2 applies a typeface style to a TextView, 3 posts a notification
 * through the foreground service, and any other kind forwards argument and a Bundle to an event
 * listener.
 */
package app.ui.callbacks;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import events.EventForwarder;

public final class  DelayedAction implements Runnable
{
	public final Object target;
	public final Object payload;
	public final int argument;
	public final int kind;

	public DelayedAction(int argument, int kind, Object target, Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.argument = argument;
	}

	/**
	 * Stores the behavior as payload and the state as argument under kind 0; child lands in
	 * target, which kind 0 never reads.
	 */
	public DelayedAction(BottomSheetBehavior behavior, View child, int state)
	{
		this(state, 0, child, behavior);
	}

	/**
	 * part becomes kind, so the caller picks the branch; notification goes to payload and options
	 * to target, the opposite argument order to the four-argument constructor.
	 */
	public DelayedAction(Object notification, int id, Parcelable options, int part)
	{
		this.kind = part;
		this.payload = notification;
		this.argument = id;
		this.target = options;
	}

	@Override
	public void run()
	{
		BottomSheetBehavior behavior;
		Object target = this.target;
		int argument = this.argument;
		Object payload = this.payload;
		switch (kind) {
            case 0 -> {
                behavior = ((BottomSheetBehavior) payload);
                int ignored = BottomSheetBehavior.STATE_DRAGGING;
                behavior.setState(argument);
            }
            case 1 -> {
                Intent intent = (Intent) payload;
                ((androidx.work.impl.background.systemalarm.e) target).b(argument, intent);
            }
            case 2 -> {
                Typeface typeface = (Typeface) payload;
                ((TextView) target).setTypeface(typeface, argument);
            }
            // Kind 3 reads target as the Notification and argument as its id.
            case 3 -> ((SystemForegroundService) payload).v.notify(argument, (Notification) target);
            default -> ((EventForwarder) payload).listener.onEvent(argument, (Bundle) target);
        }

	}
}
