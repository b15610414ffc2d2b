// Stand-in for a library value: a label with its list of items.
package info;

import java.util.List;

public class LabeledList {
    public final String label;
    public final List items;

    public LabeledList(String label, List items) {
        this.label = label;
        this.items = items;
    }
}
