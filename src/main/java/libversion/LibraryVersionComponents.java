package libversion;

import android.content.Context;

import f6.p_2;

/** Creates library version components. */
public abstract class LibraryVersionComponents {

  /** Creates a component which handles library versioning. */
  public static f6.c_2 createComponent(
      String libraryName, String version) {
    // The version is fixed here, and a null name or version fails immediately rather than at
    // lookup.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    f6.c_2.a_2 builder = f6.c_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new f6.b_2(libraryVersion);
    return builder.b();
  }

  /** Creates a component whose version is extracted from the Context. */
  public static f6.c_2 createComponentWithExtractor(
      String libraryName, VersionExtractor extractor) {
    f6.c_2.a_2 builder = f6.c_2.a(LibraryVersion.class);
    builder.d = 1;
    // Declares the Context dependency that ContextVersionRegistrar later fetches from the
    // registry.
    builder.a(new p_2(Context.class, 1, 0));
    builder.e = new ContextVersionRegistrar(libraryName, extractor);
    return builder.b();
  }

  /** Extracts a library version from {@code libraryInstance}. */
  public interface VersionExtractor {
    /**
     * The returned string becomes the version and must not be null.
     */
    String extract(Object libraryInstance);
  }
}
