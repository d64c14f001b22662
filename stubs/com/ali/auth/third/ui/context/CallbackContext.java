// Stand-in for Alibaba ali auth (com.ali.auth.third.ui.context.CallbackContext): forwards an
// activity's results to the sign-in page the SDK opened. The stand-in opens none, so there is
// nothing to forward to.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
