// Stand-in for datatransport's BackendRegistry (renamed). Analytics sends nothing, so it declares
// nothing.
package taskclient;

public interface TaskClient {
}
