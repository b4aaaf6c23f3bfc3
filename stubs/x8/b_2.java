// Stand-in for org.json's JSONException under its scrambled name: wraps Android's own one.
package x8;

import org.json.JSONException;

public class b_2 extends Exception {
    private b_2(JSONException cause) {
        super(cause.getMessage(), cause);
    }

    interface Op<R> {
        R run() throws JSONException;
    }

    /** Runs an org.json call, turning its JSONException into this one. */
    static <R> R call(Op<R> op) throws b_2 {
        try {
            return op.run();
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }
}
