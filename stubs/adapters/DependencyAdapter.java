// Stand-in for WorkManager's Room insertion adapter of dependency rows; the holder only reads
// dependencies, so this keeps nothing.
package adapters;

import db.Database;

public class DependencyAdapter {
    public DependencyAdapter(Object owner, Database database) {
    }
}
