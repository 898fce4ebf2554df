// Stand-in for an okio-style byte buffer internal (library, under its obfuscated name): the options set built from byte strings.
package mj;

import java.util.Arrays;

public final class m_2 {
    private m_2() {
    }

    public static Object c(h_2[] byteStrings) {
        return Arrays.asList(byteStrings.clone());
    }
}
