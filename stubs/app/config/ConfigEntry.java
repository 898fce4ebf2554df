// Stand-in for a library config entry; it carries nothing.
package app.config;

public final class ConfigEntry {
}
