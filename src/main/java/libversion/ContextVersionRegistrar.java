/*
 * Builds a LibraryVersion on demand: create fetches the Context from the registry, passes it to
 * the stored extractor and pairs the returned string with the fixed library name.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Get version from Context. */
public final class ContextVersionRegistrar implements ComponentFactory {
  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor extractor;

  public ContextVersionRegistrar(String libraryName, LibraryVersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(ComponentContainer registry) {
    // A null extracted version makes the LibraryVersion constructor throw NullPointerException.
    return new LibraryVersion(
        libraryName, extractor.extract((Context) registry.get(Context.class)));
  }
}
