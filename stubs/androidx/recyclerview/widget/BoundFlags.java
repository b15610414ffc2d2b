// Stand-in for androidx recyclerview's bound flags: tests a child's edges against its parent's.
// The flags hold four 4-bit groups, one per comparison: child start with parent start (bits 0-3),
// child start with parent end (4-7), child end with parent start (8-11), child end with parent end
// (12-15). In a group, 1 allows greater, 2 equal and 4 less; an empty group allows any result.
package androidx.recyclerview.widget;

public class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    public boolean boundsMatch() {
        return allows(0, childStart, parentStart) && allows(4, childStart, parentEnd)
                && allows(8, childEnd, parentStart) && allows(12, childEnd, parentEnd);
    }

    private boolean allows(int shift, int value, int bound) {
        int group = (flags >> shift) & 0xF;
        int result = value > bound ? 1 : value == bound ? 2 : 4;
        return group == 0 || (group & result) != 0;
    }
}
