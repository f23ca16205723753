// Stand-in for androidx.webkit's WebViewFeature constants used by the app.
package webfeatures;

public class WebViewFeatures {
    public static final FeatureSupport descriptionFeature = new FeatureSupport();
    public static final FeatureSupport errorCodeFeature = new FeatureSupport();
}
