// Stand-in for the list library's bound flags: tests a child's edges against its parent's.
// Flags a hold four 4-bit groups, one per comparison: child start with parent start (bits 0-3),
// child start with parent end (4-7), child end with parent start (8-11), child end with parent end
// (12-15). In a group, 1 allows greater, 2 equal and 4 less; an empty group allows any result.
package androidx.recyclerview.widget;

public class BoundFlags {
    public int a;
    // Parent start and end, child start and end.
    public int b;
    public int c;
    public int d;
    public int e;

    public boolean a() {
        return allows(0, d, b) && allows(4, d, c) && allows(8, e, b) && allows(12, e, c);
    }

    private boolean allows(int shift, int value, int bound) {
        int group = (a >> shift) & 0xF;
        int result = value > bound ? 1 : value == bound ? 2 : 4;
        return group == 0 || (group & result) != 0;
    }
}
