package d.c.a;

import java.util.List;

/**
 * Stand-in (see j0): the callback of a permission request. b reports the granted permissions and
 * whether all were; a reports the denied ones and whether any may never be asked again.
 */
public interface k {
    void b(List<String> granted, boolean allGranted);

    default void a(List<String> denied, boolean never) {
        j.a(this, denied, never);
    }
}
