// Stand-in for the bundled image loader's default display options (library internals no job runs).
package app.options;

public class DefaultOptions {
}
