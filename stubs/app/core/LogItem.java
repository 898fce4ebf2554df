// Stand-in for a message of the measurement SDK's bundled config proto; it holds no fields.
package app.core;

public class LogItem {
}
