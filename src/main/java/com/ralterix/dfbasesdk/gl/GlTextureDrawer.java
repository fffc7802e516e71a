/*
 * Draws an external OES texture as a full-screen quad with OpenGL ES 2.0. The constructor fills
 * native-order direct buffers with the quad corners, index order and texture coordinates, then
 * compiles and links the shader pair, so it must run with a current GL context. Each draw binds
 * the texture to unit 0, points both shader attributes at the buffers, rewrites the texture
 * coordinates through the caller's matrix and draws six indices as two triangles.
 */
package com.ralterix.dfbasesdk.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class GlTextureDrawer {

    /**
     * Each vertex carries an x and a y, so attributes are read two floats at a time.
     */
    private static final int COORDS_PER_VERTEX = 2;

    private final String vertexShaderCode =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{"+
                    "gl_Position = vPosition;" +
                    " gl_PointSize = 10.0;"+
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";

    private final String fragmentShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"+
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    private FloatBuffer vertexBuffer, textureBuffer;

    private ShortBuffer indexBuffer;

    private int textureId;

    private final int program;

    /**
     * Clip-space corners in order top-left, bottom-left, bottom-right, top-right; drawOrder
     * indexes into them.
     */
    static float TRIANGLE_VERTICES[] = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f ,
            1.0f, 1.0f ,
            };

    /**
     * Pairs match TRIANGLE_VERTICES by index, so vertex 1 at (-1, -1) samples (1, 1) and vertex 3
     * at (1, 1) samples (0, 0).
     */
    static float TEXTURE_COORDS[]  = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f,
    };

    static float[] DEFAULT_TRANSFORM = new float[]{0,0,0, 1,0,0};

    /**
     * Two floats of 4 bytes give 8 bytes per vertex.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;

    private final int VERTEX_COUNT = DEFAULT_TRANSFORM.length / 3;

    public boolean mirrored = false;

    /**
     * Triangles (0,1,2) and (0,2,3) share the diagonal from vertex 0 to vertex 2 and together
     * cover the quad.
     */
    private short drawOrder[] = { 0, 1, 2, 0, 2, 3};


    /**
     * textureId is bound as GL_TEXTURE_EXTERNAL_OES in draw, so it must name an external texture.
     */
    public GlTextureDrawer(int textureId) {
        this.textureId = textureId;
        vertexBuffer = createFloatBuffer(TRIANGLE_VERTICES);
        indexBuffer = createShortBuffer(drawOrder);
        textureBuffer = createFloatBuffer(TEXTURE_COORDS);

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program,
                compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode));
        GLES20.glAttachShader(program,
                compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode));
        GLES20.glLinkProgram(program);
    }

    /**
     * textureMatrix is read by Matrix.multiplyMV as a 16-float column-major 4x4 matrix.
     */
    public void draw(float[] textureMatrix) {
        GLES20.glUseProgram(program);
        // The s_texture sampler is never set, so it keeps the GLSL default of unit 0, which
        // matches the unit activated here.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);


        int positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

        int textureHandle =  GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(textureHandle);
        // clear resets the position so the put overwrites all eight floats, and position(0)
        // afterwards lets GL read from the first element.
        textureBuffer.clear();
        textureBuffer.put(transformVertices(TEXTURE_COORDS,
                textureMatrix));
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, textureBuffer);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length,
                GLES20.GL_UNSIGNED_SHORT, indexBuffer);

        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureHandle);
    }

    // Only the x component of each point is taken from the transformed result.
    private float[] transformVertices(float[] initial, float[] mvpMatrix) {
        float result[] = new float[initial.length];
        float[] outV = new float[4];
        // Each pass lifts one (s, t) pair to (s, t, 0, 1); for a matrix mapping s to 1 - s, the
        // pair (0, 1) becomes (1, 1) while t stays 1.
        for (int i = 0; i < initial.length;i += 2) {
            float[] poi = new float[4];
            poi[0] = initial[i];
            poi[1] = initial[i + 1];
            poi[2] = 0;
            poi[3] = 1;
            Matrix.multiplyMV(outV, 0, mvpMatrix, 0, poi, 0);
            result[i] = outV[0];
            result[i + 1] = initial[i + 1];
        }

        return result;
    }

    private int compileShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);

        return shader;
    }


    private IntBuffer createIntBuffer(int[] data) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        IntBuffer intBuffer = byteBuffer.asIntBuffer();
        intBuffer.put(data);
        intBuffer.position(0);

        return intBuffer;
    }

    /**
     * Android's GLES20 pointer calls need direct buffers, and native byte order matches what GL
     * reads; position(0) makes GL start at the first float.
     */
    public FloatBuffer createFloatBuffer(float[] data) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(data);
        floatBuffer.position(0);

        return floatBuffer;
    }

    /**
     * Same layout as createFloatBuffer with 2 bytes per short; the result backs glDrawElements.
     */
    private ShortBuffer createShortBuffer(short[] data) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        shortBuffer.put(data);
        shortBuffer.position(0);

        return shortBuffer;
    }

    private ByteBuffer createByteBuffer(Byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length);
        byteBuffer.position(0);

        return byteBuffer;
    }

}
