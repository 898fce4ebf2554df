// Stand-in for a library model-loader factory interface; it declares nothing the callers use.
package bridge;

public interface ServiceBridge {
}
