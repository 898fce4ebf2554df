// Stand-in for Firebase Messaging's EnhancedIntentService (Firebase is not served here): handles no intent.
package com.google.firebase.messaging;

import android.content.Intent;

public class EnhancedIntentService {
    public static int w;

    public void c(Intent intent) {
    }
}
