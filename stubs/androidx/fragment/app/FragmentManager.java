// Stand-in for androidx fragment's FragmentManager: executePendingTransactions runs the pending
// actions. Nothing here queues any, so there are none to run.
package androidx.fragment.app;

public class FragmentManager {
    public void executePendingTransactions() {
    }
}
