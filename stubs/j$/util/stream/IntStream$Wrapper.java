// Stand-in for the desugared runtime's IntStream wrapper (j$): turns a desugared stream into a
// java.util.stream.IntStream.
package j$.util.stream;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.StreamSupport;

public final class IntStream$Wrapper {
    private IntStream$Wrapper() {
    }

    public static java.util.stream.IntStream convert(IntStream stream) {
        return StreamSupport.intStream(
                Spliterators.spliteratorUnknownSize(stream.iterator(), Spliterator.ORDERED), false);
    }
}
