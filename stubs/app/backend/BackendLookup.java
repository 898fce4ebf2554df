// Stand-in for the data-transport backend registry; no backend is registered.
package app.backend;

public class BackendLookup {
}
