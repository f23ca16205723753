// Stand-in for Guava's ImmutableList factory, used only by ClickHandler's library-internal branches: plain.
package common;

import java.util.List;

public class FixedList {
    public static List<Integer> of(int element) {
        return null;
    }
}
