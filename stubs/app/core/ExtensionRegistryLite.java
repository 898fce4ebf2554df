// Stand-in for ExtensionRegistryLite of the Firebase measurement SDK's protobuf copy; its messages
// have no extensions, so it holds nothing.
package app.core;

public final class ExtensionRegistryLite {
}
