// Stand-in for androidx.webkit's feature check: every feature used here is in the platform.
package webfeatures;

public class FeatureSupport {
    public boolean isSupportedByFramework() {
        return true;
    }

    public boolean isSupportedByWebView() {
        return false;
    }
}
