// Stand-in for the image library's ResourceLoader: loads a resource id through the Uri loader, as an
// android.resource://package/type/name Uri.
package d2;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public class k0_2 implements a0_2 {
    private final Resources resources;
    private final a0_2 uriLoader;

    public k0_2(Resources resources, a0_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public e_2 a(Object model) {
        int id = (Integer) model;
        return uriLoader.a(Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id)));
    }
}
