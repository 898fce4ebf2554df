// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the debug message kinds.
package oa;

public enum l {
    PREVIEWING_DEBUG_MESSAGES
}
