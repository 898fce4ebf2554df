// Stand-in for a measurement component that PlayerBase hands out; it holds nothing.
package app.measurement;

public final class VideoRenderer {
}
