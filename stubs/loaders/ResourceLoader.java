// Stand-in for the Glide ResourceLoader: resolves resource ids through the uri loader.
package loaders;

import android.content.res.Resources;

public class ResourceLoader implements Flags {
    public ResourceLoader(Resources resources, Object uriLoader) {
    }
}
