package libversion;

import java.util.Objects;

/** Library name and its version string. */
public final class LibraryVersion {
  public final String libraryName;

  public final String version;

  /**
   * Creates a LibraryVersion instance.
   *
   * @param libraryName the name of the library
   * @param version the version of the library.
   */
  public LibraryVersion(String libraryName, String version) {
    // Both fields are null-checked before they are assigned, so equals, hashCode and toString
    // never see a null field.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the multiplier 1000003, so instances with the same name and version
    // always hash alike, matching equals.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
