// Stand-in for the image library's ModelLoaderFactory: builds a loader, taking what it needs from the
// loader registry.
package d2;

public interface b0_2 {
    a0_2 d(i0_2 registry);
}
