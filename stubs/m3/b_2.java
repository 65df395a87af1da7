// Stand-in for Glide's application version signature cache.
package m3;

import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    public static final ConcurrentHashMap<String, s2.f_2> a = new ConcurrentHashMap<>();
}
