package libversion;

import android.content.Context;

import f6.z_2;

/** Get version from Context. */
public final class ContextVersionRegistrar implements f6.f_2 {
  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor extractor;

  public ContextVersionRegistrar(String libraryName, LibraryVersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object a(f6.d_2 registry) {
    // The version is read from the registry's Context each time the component is built. A null
    // result makes the LibraryVersion constructor throw NullPointerException.
    return new LibraryVersion(
        libraryName, extractor.extract((Context) ((z_2) registry).a(Context.class)));
  }
}
