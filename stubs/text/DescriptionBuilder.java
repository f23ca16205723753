// Stand-in for Guava's MoreObjects.ToStringHelper; library-internal uses only (MultiTaskRunnable kind 16).
package text;

public class DescriptionBuilder {
    public android.support.v4.media.session.u_2 tail;

    public DescriptionBuilder(String className) {
    }
}
