// Stand-in for the SDK's settable future: a Guava future completed by its owner.
package internal;

import com.google.common.util.concurrent.AbstractFuture;

public class PendingFuture extends AbstractFuture<Object> {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
