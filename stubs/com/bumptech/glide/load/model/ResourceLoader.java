// Stand-in for Glide's ResourceLoader: loads a resource id through the Uri loader, as an
// android.resource://package/type/name Uri.
package com.bumptech.glide.load.model;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Unlike Glide's ResourceLoader, which gives no load data for an id with no resource, a missing id
 * throws here.
 */
public class ResourceLoader implements ModelLoader {
    private final Resources resources;
    private final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        int id = (Integer) model;
        return uriLoader.buildFetcher(Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id)));
    }
}
