// Stand-in for the crash-reporting SDK's transform of settings_version 3: read like the basic one.
package app.transform.versioned;

import app.transform.BasicTransform;

public class VersionedTransform extends BasicTransform {
    public VersionedTransform(int kind) {
        super(kind);
    }
}
