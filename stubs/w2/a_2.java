// Stand-in for libGDX's AsyncExecutor (com.badlogic.gdx.utils.async.AsyncExecutor, a guess): the project only constructs it.
package w2;

public class a_2 {
    public a_2(int maxConcurrent) {
    }
}
