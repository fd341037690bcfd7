// Stand-in for the desugared runtime's InputStream helpers (j$, made by Android's library desugaring):
// copies with java.io's read and write, as java.io.InputStream.transferTo does.
package j$.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class DesugarInputStream {
    private DesugarInputStream() {
    }

    public static long transferTo(InputStream in, OutputStream out) throws IOException {
        Objects.requireNonNull(out, "out");
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer, 0, buffer.length)) >= 0; total += n) {
            out.write(buffer, 0, n);
        }
        return total;
    }
}
