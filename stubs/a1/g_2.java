// Stand-in for androidx.core ContentInfoCompat.Compat (under its obfuscated name): the clip, the
// platform ContentInfo, its flags and its source.
package a1;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData a();

    ContentInfo c();

    int getFlags();

    int i();
}
