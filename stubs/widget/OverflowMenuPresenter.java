// Stand-in for an action-menu presenter, reached only from MultiTaskRunnable's library-internal kind 1: plain fields.
package widget;

import menu.MenuModel;

public class OverflowMenuPresenter {
    public MenuModel menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Runnable pendingOverflowRunnable;
}
