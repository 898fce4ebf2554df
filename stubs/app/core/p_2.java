// Stand-in for a library rules-engine internal (under its obfuscated name) used by app.media3.MultiHost: a step: runs in a scope with its arguments.
package app.core;

import java.util.List;

public interface p_2 {
    o_2 a(app.media.np scope, List args);
}
