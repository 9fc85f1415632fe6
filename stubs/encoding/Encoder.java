// Stand-in for the Glide Encoder.
package encoding;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
