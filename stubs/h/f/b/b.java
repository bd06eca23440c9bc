package h.f.b;

/**
 * Stand-in for the HTTP library's cache modes (see h.e_2): the one the project names.
 */
public enum b {
    /** Ask the network; read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
