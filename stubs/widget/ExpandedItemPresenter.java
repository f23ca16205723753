// Stand-in for a toolbar's expanded-item presenter, reached only from ClickHandler's library-internal kind 2: plain.
package widget;

import menu.MenuEntry;

public class ExpandedItemPresenter {
    public MenuEntry expandedItem;
}
