// Stand-in for a measurement flag set (kept by ServiceSingleton); no flag is read of the Firebase
// measurement SDK: it holds nothing.
package app.core;

public final class ServiceFactory implements Marker {
}
