// Stand-in for an obfuscated Compose foundation layout helper (unreached fragments); called members only.
package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;

public final class c {
    public static ComposeModifier c(Object modifier, Object arrangement) {
        throw new UnsupportedOperationException("stand-in: c.c");
    }
}
