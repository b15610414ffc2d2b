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
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.kind = 1;
    builder.factory = new FixedValueFactory(libraryVersion);
    return builder.build();
  }

  /** Creates a component whose version is extracted from the Context. */
  public static Component createComponentWithExtractor(
      String libraryName, VersionExtractor extractor) {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.kind = 1;
    // Declares the Context dependency that ContextVersionRegistrar later fetches from the
    // registry.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new ContextVersionRegistrar(libraryName, extractor);
    return builder.build();
  }

  /** Extracts a library version from {@code libraryInstance}. */
  public interface VersionExtractor {
    /**
     * The returned string becomes the version and must not be null.
     */
    String extract(Object libraryInstance);
  }
}
