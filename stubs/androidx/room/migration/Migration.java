// Stand-in for Room's Migration: moves a database from one version to another.
package androidx.room.migration;

public class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    @Override
    public String toString() {
        return "Migration " + startVersion + "->" + endVersion;
    }
}
