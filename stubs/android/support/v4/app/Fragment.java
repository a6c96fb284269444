// Stand-in for the old support library's Fragment (com.android.support, served only by Google's
// repository). ARouter 1.5.2 tests a fragment route's instance against this type; the app's
// fragments are AndroidX ones, so no instance is ever of it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }
}
