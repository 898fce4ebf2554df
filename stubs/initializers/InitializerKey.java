// Stand-in for androidx.lifecycle's CreationExtras as passed to a view-model initializer.
package initializers;

public final class InitializerKey {
}
