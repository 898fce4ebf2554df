/*
 * Empty checked exception type; it adds no fields, messages or behaviour.
 */
package app.imageloader;

public final class TaskException extends Exception {}
