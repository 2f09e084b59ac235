/*
 * Declares a single two-argument encode operation that may throw IOException.
 */
package meta;

import java.io.IOException;

public interface Encoder {
    void encode(Object obj, Object obj2) throws IOException;
}
