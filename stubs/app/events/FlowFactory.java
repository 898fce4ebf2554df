// Stand-in for a flow factory under a renamed name.
package app.events;

public interface FlowFactory {
    Object createFlow(Object subscription);
}
