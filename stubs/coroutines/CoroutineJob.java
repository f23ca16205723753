// Stand-in for a kotlinx.coroutines job, used only by library-internal branches: plain.
package coroutines;

public class CoroutineJob {
}
