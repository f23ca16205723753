// Stand-in for ExoPlayer's media source holder (R8 name g4.u1_2): a media source and its uid.
package g4;

public class u1_2 {
    public final j5.a_2 a;
    // uid
    public final Object b = new Object();

    public u1_2(j5.a_2 mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
    }
}
