// Stand-in for the image library's local-Uri fetcher factory: the fetcher for one Uri.
package d2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface c_2 {
    e_2 i(Uri uri);
}
