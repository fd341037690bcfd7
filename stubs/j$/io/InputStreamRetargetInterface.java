// Stand-in for the desugared runtime's InputStream retarget interface (j$, made by Android's library
// desugaring): the transferTo that older platforms' InputStream lacks.
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
    long transferTo(OutputStream out) throws IOException;
}
