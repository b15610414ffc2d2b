/*
 * Computes the versions string once, in the constructor, and keeps it beside a Wrapper chosen by
 * the caller; both fields are final, so neither reference changes afterwards.
 */
package libversion;

import java.util.Iterator;
import java.util.Set;

/**
 * LibraryVersionInfo contains library version strings, each written as name/version and
 * separated by spaces.
 */
public class LibraryVersionInfo {
  public final String versions;

  public final Wrapper extras;

  public static String buildVersionString(Set<LibraryVersion> libraryVersions) {
    StringBuilder version = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = iterator.next();
      version.append(libraryVersion.libraryName);
      version.append('/');
      version.append(libraryVersion.version);
      // The space is added only when another entry follows, so {a/1, b/2} yields "a/1 b/2" with no
      // trailing space, and an empty set yields an empty string; entries appear in the set's
      // iteration order.
      if (iterator.hasNext()) {
        version.append(' ');
      }
    }
    return version.toString();
  }

  public LibraryVersionInfo(Set<LibraryVersion> libraryVersions, Wrapper extras) {
    this.versions = buildVersionString(libraryVersions);
    this.extras = extras;
  }
}
