// Stand-in for the image library's ModelLoader: the fetcher for the data of a model.
package d2;

import com.bumptech.glide.load.data.e_2;

public interface a0_2 {
    e_2 a(Object model);
}
