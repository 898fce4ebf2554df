// Stand-in for the consent SDK's debug parameters under a renamed name, in wire order.
package consent;

public enum DebugParam {
    DEBUG_PARAM_UNKNOWN, ALWAYS_SHOW, GEO_OVERRIDE_EEA, GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES
}
