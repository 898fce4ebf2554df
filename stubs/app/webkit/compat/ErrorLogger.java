// Stand-in for androidx.webkit's ApiFeature subclasses (not served), one class with the kind as an
// int: no framework API is claimed for a bundled feature, so isSupported() is false.
package app.webkit.compat;

public class ErrorLogger extends FeatureBase {
    public final int type;

    public ErrorLogger(String name, int type, String featureName) {
        super(name, featureName);
        this.type = type;
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
