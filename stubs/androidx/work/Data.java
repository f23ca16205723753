// Stand-in for WorkManager's Data: no input data is used, so it is always empty.
package androidx.work;

public class Data {
    public static final Data EMPTY = new Data();

    public String getString(String key) {
        return null;
    }
}
