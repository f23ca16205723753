// Stand-in for a menu, reached only from MultiTaskRunnable's library-internal kind 1: plain.
package menu;

public class MenuModel {
    public MenuModelCallback callback;
}
