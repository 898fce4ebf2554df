// Stand-in for the flag set kept by LazyHolderA of the Firebase measurement SDK: it holds nothing.
package app.core;

public final class HolderFactoryA {
}
