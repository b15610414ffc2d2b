/*
 * Combines every LibraryVersion in the registry with one process-wide Wrapper, creating that
 * Wrapper the first time any call to create finds it absent.
 */
package libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * Creates a LibraryVersionInfo from all registered LibraryVersion components and the shared
 * Wrapper instance.
 */
public final class LibraryVersionRegistrar implements ComponentFactory {

  public static final LibraryVersionRegistrar instance = new LibraryVersionRegistrar();

  @Override
  public final Object create(ComponentContainer registry) {
    Set libraryVersions = registry.setOf(LibraryVersion.class);
    Wrapper shared = Wrapper.sharedInstance;
    // Double-checked locking on Wrapper.class: the second read inside the lock stops two threads
    // from each creating a wrapper, and the volatile field publishes it fully built. Wrapper(0)
    // holds an empty HashSet.
    if (shared == null) {
      synchronized (Wrapper.class) {
        shared = Wrapper.sharedInstance;
        if (shared == null) {
          shared = new Wrapper(0);
          Wrapper.sharedInstance = shared;
        }
      }
    }
    return new LibraryVersionInfo(libraryVersions, shared);
  }
}
