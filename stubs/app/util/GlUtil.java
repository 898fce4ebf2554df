// Stand-in for ExoPlayer's GlUtil under a bundled name: compiles and attaches a shader, and checks
// for GL errors.
package app.util;

import android.opengl.GLES20;

public final class GlUtil {
    private GlUtil() {
    }

    /** Throws when GL reports an error. */
    public static void checkError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException("glError: " + error);
        }
    }

    /** Compiles a shader of the given type from source and attaches it to the program. */
    public static void attachShader(int program, int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] result = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(program, shader);
        GLES20.glDeleteShader(shader);
        checkError();
    }
}
