// Stand-in for the datatransport CCT backend factory (datatransport is not served here): a factory with
// nothing to create.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
