package libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.FixedValueFactory;

/** Creates library version components. */
public abstract class LibraryVersionComponents {

  /** Creates a component which handles library versioning. */
  public static Component createComponent(
      String libraryName, String version) {
    // The version is fixed here, and a null name or version fails immediately rather than at
    // lookup.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    Component.a_2 builder = Component.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new FixedValueFactory(libraryVersion);
    return builder.b();
  }

  /** Creates a component whose version is extracted from the Context. */
  public static Component createComponentWithExtractor(
      String libraryName, VersionExtractor extractor) {
    Component.a_2 builder = Component.a(LibraryVersion.class);
    builder.d = 1;
    // Declares the Context dependency that ContextVersionRegistrar later fetches from the
    // registry.
    builder.a(new Dependency(Context.class, 1, 0));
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
