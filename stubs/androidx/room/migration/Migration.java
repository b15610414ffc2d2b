// Stand-in for the database library's Migration: moves a database from one version to another.
package androidx.room.migration;

public class Migration {
    public final int a;
    public final int b;

    public Migration(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    @Override
    public String toString() {
        return "Migration " + a + "->" + b;
    }
}
