// Stand-in for the desugared runtime's IntStream (j$, made by Android's library desugaring): a stream
// of ints read through its iterator.
package j$.util.stream;

import java.util.PrimitiveIterator;

public interface IntStream {
    PrimitiveIterator.OfInt iterator();
}
