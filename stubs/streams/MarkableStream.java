// Stand-in for Glide's RecyclableBufferedInputStream: buffers a stream so mark and reset work.
package streams;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

public class MarkableStream extends BufferedInputStream {
    public MarkableStream(InputStream in, BufferPool byteArrayPool) {
        super(in);
    }
}
