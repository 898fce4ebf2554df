// Stand-in for the flag set kept by LazyHolderB of the Firebase measurement SDK: it holds nothing.
package app.core;

public final class HolderFactoryB {
}
