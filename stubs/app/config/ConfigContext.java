// Stand-in for the crash-reporting SDK's clock/context passed to its settings transforms.
package app.config;

public class ConfigContext {
}
