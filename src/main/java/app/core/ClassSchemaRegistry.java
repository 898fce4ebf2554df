/*
 * Maps a message class to its schema info and reports whether that class is registered.
 */
package app.core;

public interface ClassSchemaRegistry {
    MessageInfo getSchema(Class<?> cls);

    boolean isRegistered(Class<?> cls);
}
