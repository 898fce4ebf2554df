// Stand-in for the measurement script interpreter's object interface: named properties.
package app.core;

public interface JsMarker {
    void setProperty(String name, EventData value);

    boolean hasProperty(String name);

    EventData getProperty(String name);
}
