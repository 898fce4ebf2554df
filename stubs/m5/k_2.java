// Stand-in for Glide's DirectResourceLoader.ResourceOpener under its obfuscated name: a is the data
// class, b opens a resource, d closes what b opened.
package m5;

import android.content.res.Resources;

import java.io.IOException;

public interface k_2 {
    Class a();

    Object b(Resources resources, int resourceId, Resources.Theme theme);

    void d(Object resource) throws IOException;
}
