package callbacks;

import java.io.IOException;

/** A step of the vault restore that works on one SAF document (see app.files.DocumentDeleter). */
public interface ToastRunnable {
    Object deleteGalleryDocument(Object fileName, Object nextDocumentId, Object imageUri) throws IOException;
}
