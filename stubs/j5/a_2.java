// Stand-in for ExoPlayer's media source (R8 name j5.a_2): the media item it plays and its timeline C.
package j5;

import g4.h1_2;

public class a_2 {
    public final h1_2 mediaItem;
    public final r_2 C = new r_2();

    public a_2(h1_2 mediaItem) {
        this.mediaItem = mediaItem;
    }
}
