// Stand-in for the image library's byte-array converter: the data class it makes and the data made
// from given bytes.
package d2;

public interface r0_2 {
    Class a();

    Object n(byte[] bytes);
}
