// Stand-in for Play's in-app review ReviewManager.
package q6;

import android.app.Activity;

import p6.h_2;

public interface c_2 {
    h_2<b_2> b();

    h_2<Void> a(Activity activity, b_2 reviewInfo);
}
