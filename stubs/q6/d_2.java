// Stand-in for Play's ReviewManagerFactory: the review request and flow complete successfully at once.
package q6;

import android.app.Activity;
import android.content.Context;

import p6.h_2;

public class d_2 {
    public static c_2 a(Context context) {
        return new c_2() {
            @Override
            public h_2<b_2> b() {
                return new h_2<>(new b_2());
            }

            @Override
            public h_2<Void> a(Activity activity, b_2 reviewInfo) {
                return new h_2<>(null);
            }
        };
    }
}
