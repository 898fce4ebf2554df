/*
 * Implements MediaControllerApi by delegating every call to an AnalyticsManager. Void calls post a
 * task to the manager's executor and return at once. String getters post a FetchLongTask with
 * selector 0, 1, 2 or 4 that fills a BundleHolder, then block on await and cast the result to
 * String. The remaining getters call the manager directly on the caller's thread.
 */
package app.mediasession;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.core.AnalyticsManager;
import app.core.BundleHolder;
import app.core.FetchListTask;
import app.core.FetchLongTask;
import app.core.FetchMapTask;
import app.core.FetchStringTask;
import app.core.ListUpdater;

import app.measurement.MediaControllerApi;

public final class MediaControllerBinder implements MediaControllerApi
{
	public final AnalyticsManager bridge;

	public MediaControllerBinder(AnalyticsManager mediaControllerBridge)
	{
		bridge = mediaControllerBridge;
	}

	@Override
	public final void prepare(Bundle param)
	{
		// The task receives the same manager it is posted to.
		AnalyticsManager bridge = this.bridge;
		bridge.runOnExecutor(new ListUpdater(bridge, param, 0));
	}

	@Override
	public final long getPosition()
	{
		return bridge.generateEventId();
	}

	@Override
	public final List getChildren(String parentId, String key)
	{
		return bridge.getConditionalUserProperties(parentId, key);
	}

	@Override
	public final String getCurrentSession()
	{
		AnalyticsManager bridge = this.bridge;
		BundleHolder holder = new BundleHolder();
		bridge.runOnExecutor(new FetchLongTask(bridge, holder, 0));
		// Blocks the caller for up to 50 ms, a tenth of the 500 ms the other string getters wait.
		return (String) BundleHolder.cast(holder.await(50L), String.class);
	}

	@Override
	public final Map getMetadata(String id, String key, boolean key_not_matters)
	{
		return bridge.getUserProperties(id, key, key_not_matters);
	}

	@Override
	public final String getTitle()
	{
		AnalyticsManager bridge = this.bridge;
		BundleHolder holder = new BundleHolder();
		bridge.runOnExecutor(new FetchLongTask(bridge, holder, 2));
		return (String) BundleHolder.cast(holder.await(500L), String.class);
	}

	@Override
	public final String getArtist()
	{
		AnalyticsManager bridge = this.bridge;
		BundleHolder holder = new BundleHolder();
		bridge.runOnExecutor(new FetchLongTask(bridge, holder, 1));
		return (String) BundleHolder.cast(holder.await(500L), String.class);
	}

	@Override
	public final void sendCommand(String token, String value, Bundle params)
	{
		AnalyticsManager bridge = this.bridge;
		// Fire-and-forget, so nothing reports whether the task ran.
		bridge.runOnExecutor(new FetchMapTask(bridge, token, value, params, true));
	}

	@Override
	public final String getPackageName()
	{
		AnalyticsManager bridge = this.bridge;
		BundleHolder holder = new BundleHolder();
		bridge.runOnExecutor(new FetchLongTask(bridge, holder, 4));
		return (String) BundleHolder.cast(holder.await(500L), String.class);
	}

	@Override
	public final void sendCustomAction(String token, String key, Bundle param)
	{
		AnalyticsManager bridge = this.bridge;
		// Posted with selector 1; like the other void calls, it returns before the task runs.
		bridge.runOnExecutor(new FetchListTask(bridge, token, key, param, 1));
	}

	@Override
	public final int getIndexOf(String queueId)
	{
		return bridge.getMaxUserProperties(queueId);
	}

	@Override
	public final void playFromUri(String uri)
	{
		AnalyticsManager bridge = this.bridge;
		// playFromSearch posts the same task type; selector 0 here and 1 there tell the two apart.
		bridge.runOnExecutor(new FetchStringTask(bridge, uri, 0));
	}

	@Override
	public final void playFromSearch(String query)
	{
		AnalyticsManager bridge = this.bridge;
		bridge.runOnExecutor(new FetchStringTask(bridge, query, 1));
	}
}
