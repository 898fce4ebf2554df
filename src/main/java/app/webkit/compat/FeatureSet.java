/*
 * Holds the WebView's advertised feature names, read once from the factory when this class is
 * first initialised.
 */
package app.webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSet {

    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(ErrorLogConsumer.factory.getFeatures()));
}
