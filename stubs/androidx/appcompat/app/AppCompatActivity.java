// Stand-in for androidx appcompat's AppCompatActivity (only an AAR is served): the framework
// Activity with the delegate that installs a support action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public boolean onSupportNavigateUp() {
        return false;
    }
}
