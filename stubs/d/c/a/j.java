package d.c.a;

import java.util.List;

/**
 * Stand-in (see j0): the default body of k's denial report, which takes no action of its own.
 */
public final class j {
    public static void a(k callback, List<String> denied, boolean never) {
    }
}
