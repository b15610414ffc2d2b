// Stand-in for Glide's ArrayPool of reusable byte arrays. The stand-in stream keeps its own
// buffer, so nothing is asked of the pool.
package pool;

public interface BufferPool {
}
