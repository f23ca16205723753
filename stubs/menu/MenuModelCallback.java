// Stand-in for a menu's callback, reached only from MultiTaskRunnable's library-internal kind 1.
package menu;

public interface MenuModelCallback {
    void onModeChanged(MenuModel menu);
}
