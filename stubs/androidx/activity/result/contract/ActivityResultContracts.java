// Stand-in for androidx.activity's ActivityResultContracts: only the StartActivityForResult contract.
package androidx.activity.result.contract;

public class ActivityResultContracts {
    public static class StartActivityForResult {
    }
}
