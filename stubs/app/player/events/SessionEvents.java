// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher under the used name.
package app.player.events;

public class SessionEvents {
}
