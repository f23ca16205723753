// Stand-in for appcompat's Toolbar, reached only from ClickHandler's library-internal kind 2: plain.
package androidx.appcompat.widget;

import widget.ExpandedItemPresenter;

public class Toolbar {
    public ExpandedItemPresenter d0;
}
