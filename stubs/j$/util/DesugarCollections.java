// Stand-in for the desugared runtime's collections (j$, made by Android's library desugaring):
// hands on to java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DesugarCollections {

    private DesugarCollections() {
    }

    public static List unmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }

    public static List synchronizedList(List list) {
        return Collections.synchronizedList(list);
    }

    public static Map unmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
