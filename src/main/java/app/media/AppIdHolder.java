/*
 * Immutable holder for a single application id string, set once at construction.
 */
package app.media;

public final class AppIdHolder {

  public final String appId;

  public AppIdHolder(String appId) {
    this.appId = appId;
  }
}
