// Stand-in for the delegate worker type (R8 name androidx.work.s_2), used only by ConstraintTrackingWorker's library-internal branch: plain.
package androidx.work;

public class s_2 {
    public concurrent.ListenableResult startWork() {
        return null;
    }
}
