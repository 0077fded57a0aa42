// Stand-in for an obfuscated Compose foundation layout helper (unreached fragments); called members only.
package androidx.compose.foundation.layout;

import unnamed.jd0;

public final class c {
    public static jd0 c(Object modifier, Object arrangement) {
        throw new UnsupportedOperationException("stand-in: c.c");
    }
}
