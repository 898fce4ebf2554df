/*
 * Reads the device's maximum GL texture size by briefly setting up EGL off-screen and then tearing
 * it down. It brings up the default display, picks a config, creates a pbuffer surface and an
 * OpenGL ES 2 context, makes them current, queries GL_MAX_TEXTURE_SIZE, and then unbinds, destroys
 * and terminates in reverse order. It returns 0 if no config is found.
 */
package app.gallery.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public abstract class EglUtils {
    private static final String TAG = "EglUtils";

    public static int getMaxTextureSize() {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
        int[] version = new int[2];
        // The major and minor version land in version[0] and version[1]; the values are not used
        // afterwards.
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int[] numConfigs = new int[1];
        EGLConfig[] config = new EGLConfig[1];
        // An attribute list holding only EGL_NONE sets no constraints, so the first config of any
        // kind is taken.
        EGL14.eglChooseConfig(eglDisplay, new int[]{EGL14.EGL_NONE}, 0, config, 0, 1, numConfigs, 0);
        // Returns 0 before any surface or context is created, and the display is left initialized.
        if (numConfigs[0] == 0) {
            return 0;
        }
        EGLConfig eglConfig = config[0];
        // A pbuffer is used because a GL query needs a current context, and that context needs
        // some surface even when nothing is drawn.
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, new int[]{EGL14.EGL_NONE}, 0);
        EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        int[] maxTextureSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // The context is unbound before it and the surface are destroyed, so neither remains
        // current on this thread.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);
        return maxTextureSize[0];
    }
}
