// Stand-in for a menu item, reached only from ClickHandler's library-internal kind 2: plain.
package menu;

public class MenuEntry {
    public boolean collapseActionView() {
        return false;
    }
}
