// Stand-in for the consent/settings snapshot that the Firebase measurement SDK applies; analytics
// records nothing, so it holds nothing.
package app.measurement;

public final class SettingsSnapshot {
}
