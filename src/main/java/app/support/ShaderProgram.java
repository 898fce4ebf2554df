/*
 * Holder of four Object slots and an int, filled in different ways by four constructors: from a
 * ResourceHolder of lists, by linking an OpenGL ES program and indexing its active attributes and
 * uniforms by name, from an ActionCallback plus fresh pools, or from media parts stored as given.
 * Methods cast the slots back, so createRenderer needs an instance from the ActionCallback
 * constructor and enableVertexAttribute needs one from the shader-source constructor. GLES20 calls
 * act on the GL context current on the calling thread, so the shader-source constructor and
 * enableVertexAttribute must run there.
 */
package app.support;

import android.opengl.GLES20;

import app.core.ActionCallback;
import app.dispatch2.ActionDispatcher;
import app.gl.Uniform;
import app.media.MediaBuffer;
import app.media.MediaFrame;
import app.media2.ResourceHolder;
import app.path.Attribute;
import app.player.BufferPool;
import app.player.RenderContext;
import app.pool.Pool;
import app.source.Pipeline;
import app.texture.TextureCache;
import app.transform.Transform;
import app.transform.Transforms;
import app.ui.ViewDelegate;
import app.util.GlUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShaderProgram {
    public final Object attributeArray;
    public final Object attributeMap;
    public final Object uniformArray;
    public final Object uniformMap;
    /**
     * Holds the linked GL program handle in the shader-source constructor, 0 for a ResourceHolder,
     * 1048576 for an ActionCallback, and the caller's value for media parts.
     */
    public int programId;

    public ShaderProgram(ResourceHolder resourceHolder) {
        ArrayList second = (ArrayList) resourceHolder.second;
        int size = second.size();
        // The string array is sized by the second list; if the first list is longer, toArray
        // returns a new array of its own length instead.
        this.attributeArray = (String[]) ((ArrayList) resourceHolder.first).toArray(new String[size]);
        int size2 = second.size();
        double[] dArr = new double[size2];
        for (int i = 0; i < size2; i++) {
            // Each Double is unboxed, so a null entry throws NullPointerException.
            dArr[i] = (Double) second.get(i);
        }
        this.uniformArray = dArr;
        ArrayList third = (ArrayList) resourceHolder.third;
        int size3 = third.size();
        double[] dArr2 = new double[size3];
        for (int i = 0; i < size3; i++) {
            dArr2[i] = (Double) third.get(i);
        }
        this.attributeMap = dArr2;
        // uniformMap is an all-zero int array with one slot per entry of the second list.
        this.uniformMap = new int[size];
        this.programId = 0;
    }

    public ShaderProgram(String vertexShaderSource, String fragmentShaderSource) {
        int i;
        int programId = GLES20.glCreateProgram();
        this.programId = programId;
        GlUtil.checkError();
        // 35633 and 35632 are the GL vertex and fragment shader types.
        GlUtil.attachShader(programId, 35633, vertexShaderSource);
        GlUtil.attachShader(programId, 35632, fragmentShaderSource);
        GLES20.glLinkProgram(programId);
        int[] iArr = new int[1];
        iArr[0] = 0;
        // 35714 queries the link status, where 1 means linked. On failure the info log is read
        // and reported in the thrown exception.
        GLES20.glGetProgramiv(programId, 35714, iArr, 0);
        if (iArr[0] != 1) {
            String valueOf = String.valueOf(GLES20.glGetProgramInfoLog(programId));
            throw new RuntimeException("Unable to link shader program: \n".concat(valueOf));
        }
        GLES20.glUseProgram(programId);
        this.attributeMap = new HashMap();
        int[] iArr2 = new int[1];
        // 35721 asks for the count of active attributes; each one is stored both at its index in
        // attributeArray and under its name in attributeMap.
        GLES20.glGetProgramiv(programId, 35721, iArr2, 0);
        this.attributeArray = new Attribute[iArr2[0]];
        for (int i2 = 0; i2 < iArr2[0]; i2++) {
            int i3 = this.programId;
            int[] iArr3 = new int[1];
            // 35722 gives the length of the longest active attribute name, which sizes the name
            // buffer.
            GLES20.glGetProgramiv(i3, 35722, iArr3, 0);
            int i4 = iArr3[0];
            byte[] bArr = new byte[i4];
            int[] iArr4 = new int[1];
            int[] iArr5 = new int[1];
            int[] iArr6 = new int[1];
            GLES20.glGetActiveAttrib(i3, i2, i4, iArr4, 0, iArr5, 0, iArr6, 0, bArr, 0);
            // The name ends at the first NUL byte, or fills the whole buffer.
            i = i4;
            for (int i6 = 0; i6 < i4; i6++) {
                if (bArr[i6] == 0) {
                    i = i6;
                    break;
                }
            }
            String str = new String(bArr, 0, i);
            GLES20.glGetAttribLocation(i3, str);
            Attribute attribute = new Attribute(28);
            ((Attribute[]) this.attributeArray)[i2] = attribute;
            ((HashMap) this.attributeMap).put(str, attribute);
        }
        this.uniformMap = new HashMap();
        int[] iArr7 = new int[1];
        // Uniforms follow the same pattern, with 35718 for their count and 35719 for the longest
        // name; the NUL search again sets the name length.
        GLES20.glGetProgramiv(this.programId, 35718, iArr7, 0);
        this.uniformArray = new Uniform[iArr7[0]];
        for (int i7 = 0; i7 < iArr7[0]; i7++) {
            int i8 = this.programId;
            int[] iArr8 = new int[1];
            GLES20.glGetProgramiv(i8, 35719, iArr8, 0);
            int[] iArr9 = new int[1];
            int i9 = iArr8[0];
            byte[] bArr2 = new byte[i9];
            GLES20.glGetActiveUniform(i8, i7, i9, new int[1], 0, new int[1], 0, iArr9, 0, bArr2, 0);
            i = i9;
            for (int i10 = 0; i10 < i9; i10++) {
                if (bArr2[i10] == 0) {
                    i = i10;
                    break;
                }
            }
            String str2 = new String(bArr2, 0, i);
            GLES20.glGetUniformLocation(i8, str2);
            Uniform uniform = new Uniform(28);
            ((Uniform[]) this.uniformArray)[i7] = uniform;
            ((HashMap) this.uniformMap).put(str2, uniform);
        }
        // One error check covers all the queries made after linking.
        GlUtil.checkError();
    }

    public ShaderProgram(ActionCallback actionCallback) {
        Pool pool = new Pool();
        BufferPool buffer_provider = new BufferPool(8, pool);
        ViewDelegate view_info = new ViewDelegate(23);
        TextureCache textureCache = new TextureCache();
        this.attributeArray = actionCallback;
        this.uniformArray = buffer_provider;
        this.attributeMap = view_info;
        this.uniformMap = textureCache;
        // The pools and caches are new for each instance, so pipelines built from one
        // ShaderProgram share them while other instances do not.
        this.programId = 1048576;
    }

    public ShaderProgram(MediaBuffer audioConfigHolder, ActionDispatcher dispatcher, byte[] bArr, MediaFrame[] mediaFrameArr, int i) {
        this.attributeArray = audioConfigHolder;
        this.uniformArray = dispatcher;
        this.attributeMap = bArr;
        this.uniformMap = mediaFrameArr;
        this.programId = i;
    }

    public Pipeline createRenderer(RenderContext renderContext) {
        // Each getClass call throws NullPointerException when its receiver is null, so missing
        // properties or display info fail before the Pipeline is built.
        renderContext.properties.getClass();
        renderContext.properties.getClass();
        ActionCallback graphWrapper = (ActionCallback) this.attributeArray;
        BufferPool linearAudioOutputBuffer = (BufferPool) this.uniformArray;
        ViewDelegate displayInfo = (ViewDelegate) this.attributeMap;
        displayInfo.getClass();
        renderContext.properties.getClass();
        renderContext.properties.getClass();
        // The transform is always Transforms.DEFAULT.
        Transform transform = Transforms.DEFAULT;
        TextureCache textures = (TextureCache) this.uniformMap;
        int programId = this.programId;
        return new Pipeline(renderContext, graphWrapper, linearAudioOutputBuffer, transform, textures, programId);
    }

    public int enableVertexAttribute(String attributeName) {
        // A name that is not an active attribute gives -1 from glGetAttribLocation, and enabling
        // -1 raises a GL error, which GlUtil.checkError then looks at.
        int attributeLocation = GLES20.glGetAttribLocation(this.programId, attributeName);
        GLES20.glEnableVertexAttribArray(attributeLocation);
        GlUtil.checkError();
        return attributeLocation;
    }
}
