// Stand-in for the measurement SDK's app-instance-id listener.
package core;

public interface AppInstanceIdListener {
}
