// Stand-in for Firebase's TransportRegistrar, used only by CaseDispatcher's library-internal branches: plain.
package com.google.firebase.datatransport;

import k.k3;

public class TransportRegistrar {
    public static Object a(k3 container) {
        return null;
    }

    public static Object b(k3 container) {
        return null;
    }

    public static Object c(k3 container) {
        return null;
    }
}
