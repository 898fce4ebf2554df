// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: the reflection accessor (nothing to do on this
// runtime: setAccessible is called directly).
package c5;

public class c_2 {
}
