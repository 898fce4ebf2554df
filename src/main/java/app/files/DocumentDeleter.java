package app.files;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.saf.DocumentTreeHelper;

import callbacks.ToastRunnable;

import java.io.IOException;

public final class DocumentDeleter implements ToastRunnable {
    public final DocumentTreeHelper repository;

    public DocumentDeleter(DocumentTreeHelper repository) {
        this.repository = repository;
    }

    /**
     * Deletes the document with the given ID from the tree, if one is given, then hands the file on to the repository.
     * @param fileNameArg The gallery file name.
     * @param nextDocIdArg The ID of the document to delete, or an empty string.
     * @param imageUriArg The URI of the file.
     * @return Always {@code true}.
     */
    @Override
    public final Object deleteGalleryDocument(Object fileNameArg, Object nextDocIdArg, Object imageUriArg) throws IOException {
        // The arguments must be a String, a String and a Uri, or the casts throw
        // ClassCastException. nextDocIdArg must not be null.
        String galleryFileName = (String) fileNameArg;
        String galleryNextDocId = (String) nextDocIdArg;
        Uri hyperlinkedImageLink = (Uri) imageUriArg;

        DocumentTreeHelper repository = this.repository;

        // An empty ID means there is no document to delete, and the file is only copied.
        boolean isLastFile = galleryNextDocId.equals("");
        if (!isLastFile) {
            Uri.Builder builder = new Uri.Builder()
                    .scheme("content");
            Uri documentLayoutId = (Uri) repository.treeUri;
            Uri nextDoc = builder.authority(documentLayoutId.getAuthority())
                    .appendPath("tree")
                    .appendPath((String) repository.treeDocumentId)
                    .appendPath("document")
                    .appendPath(galleryNextDocId)
                    .build();

            // Deletion runs before the copy. If it throws, the exception propagates and the copy
            // does not happen.
            DocumentsContract.deleteDocument((ContentResolver) repository.contentResolver, nextDoc);
            repository.copyToGallery(hyperlinkedImageLink, galleryFileName);
        } else {
            repository.copyToGallery(hyperlinkedImageLink, galleryFileName);
        }

        return true;
    }
}
