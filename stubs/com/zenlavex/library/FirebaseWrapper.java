// Stand-in for the maker's Firebase wrapper.
package com.zenlavex.library;

import android.app.Activity;

public class FirebaseWrapper {
    public static void init(Activity activity) {
    }
}
