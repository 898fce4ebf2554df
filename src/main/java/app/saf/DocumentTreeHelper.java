package app.saf;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a file into the vault folder through its granted document tree (API 30+, where the folder
 * cannot be written as a plain path). DocumentDeleter removes a same-named document first, then
 * calls copyToGallery.
 */
public final class DocumentTreeHelper {
    public final ContentResolver contentResolver;
    public final Uri treeUri;
    public final String treeDocumentId;
    public final String sourcePath;
    public final String mimeType;

    public DocumentTreeHelper(Context context, ContentResolver contentResolver, String relativePath, Uri treeUri,
                              String treeDocumentId, String sourcePath, String mimeType) {
        this.contentResolver = contentResolver;
        this.treeUri = treeUri;
        this.treeDocumentId = treeDocumentId;
        this.sourcePath = sourcePath;
        this.mimeType = mimeType;
    }

    /**
     * Creates fileName in the tree's root folder and copies the source file into it. folderUri is
     * the children URI of the folder the name was looked up in.
     */
    public void copyToGallery(Uri folderUri, String fileName) throws IOException {
        Uri parent = DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocumentId);
        Uri target = DocumentsContract.createDocument(contentResolver, parent, mimeType, fileName);
        if (target == null) {
            throw new IOException("Cannot create " + fileName);
        }
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = contentResolver.openOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
