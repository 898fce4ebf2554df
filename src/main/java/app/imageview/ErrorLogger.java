package app.imageview;

import java.lang.ref.Reference;

/** The base of the image loader's view holders: a weak reference to the view an image goes to. */
public abstract class ErrorLogger {
    public Reference viewRef;
    public boolean initialized;
}
