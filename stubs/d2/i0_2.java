// Stand-in for the image library's loader registry: the loader from a model class to a data class.
package d2;

public interface i0_2 {
    a0_2 b(Class modelClass, Class dataClass);
}
