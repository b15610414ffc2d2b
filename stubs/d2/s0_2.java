// Stand-in for the image library's UriLoader: a Uri's fetcher comes from the fetcher factory.
package d2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public class s0_2 implements a0_2 {
    public final c_2 factory;

    public s0_2(c_2 factory) {
        this.factory = factory;
    }

    @Override
    public e_2 a(Object model) {
        return factory.i((Uri) model);
    }
}
