/*
 * Mutable holder pairing a document ID with its modification time.
 */
package app.files;

public final class PendingDelete
{
    public String documentId;
    public long dateModified;
}
