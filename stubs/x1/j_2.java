// Stand-in for an image library component that a registry entry hands out for a resource class.
package x1;

public interface j_2 {
}
