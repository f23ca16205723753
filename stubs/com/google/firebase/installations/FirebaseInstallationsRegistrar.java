// Stand-in for Firebase's FirebaseInstallationsRegistrar, used only by CaseDispatcher's library-internal branch: plain.
package com.google.firebase.installations;

import k.k3;

public class FirebaseInstallationsRegistrar {
    public static Object a(k3 container) {
        return null;
    }
}
