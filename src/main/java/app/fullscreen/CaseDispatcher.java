/*
 * Implements several callback interfaces in one class whose behaviour is picked by the caseId
 * fixed at construction, so each instance acts as one small function. m returns component
 * instances built from a container, and apply runs SQLite queries or reads cursors. b calls one
 * method on an e2_2 target, and e rebuilds value objects from a Bundle, falling back to defaults
 * for missing keys. Cases can chain: case 11 of apply hands its cursor to a new case-15 instance,
 * which maps the rows. onComplete discards its task.
 */
package app.fullscreen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import g4.b1_2;
import g4.c1_2;
import g4.d1_2;
import g4.e2_2;
import g4.h1_2;
import g4.j1_2;
import g4.l2_2;
import g4.n0_2;
import g4.o0_2;
import g4.p0_2;
import g4.q0_2;
import g4.t0_2;
import g4.u0_2;
import g4.v0_2;
import g4.w0_2;
import g4.x0_2;
import g4.y0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import k.k3;

import n7.a2_2;
import n7.v1_2;

public final class CaseDispatcher implements OnCompleteListener, d2.r_2, n.a_2, c4.i_2, g4.g_2, h6.l_2, w7.e_2 {
    /**
     * Chosen once and read by every method. Ids outside a method's listed cases reach that
     * method's final branch, such as the p8.b_2 construction in m or the blob join in apply.
     */
    public final int caseId;

    public CaseDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override // w7.e_2
    public Object m(k3 container) {
        // Ids 0 to 2 return the registrars' executor suppliers in the order a, c, b, so id 1 gives
        // ExecutorsRegistrar.c, not b.
        int id = this.caseId;
        if (id == 0) {
            return ExecutorsRegistrar.a.get();
        }
        if (id == 1) {
            return ExecutorsRegistrar.c.get();
        }
        if (id == 2) {
            return ExecutorsRegistrar.b.get();
        }
        if (id == 3) {
            return x7.l_2.INSTANCE;
        }
        if (id == 4) {
            return TransportRegistrar.b(container);
        }
        if (id == 5) {
            return TransportRegistrar.c(container);
        }
        if (id == 6) {
            return TransportRegistrar.a(container);
        }
        if (id == 7) {
            return FirebaseInstallationsRegistrar.a(container);
        }
        // Any id from 8 upward, or any negative id, collects every dependency registered for
        // p8.a_2 and pairs that set with one shared p8.c_2.
        Set dependencies = container.d(w7.t_2.a(p8.a_2.class));
        p8.c_2 instance = p8.c_2.q;
        // The stored p8.c_2 is created lazily with an unlocked read, then a second read under the
        // class lock. A thread that waited on the lock then picks up the instance another thread
        // just stored instead of replacing it.
        if (instance == null) {
            synchronized (p8.c_2.class) {
                instance = p8.c_2.q;
                if (instance == null) {
                    instance = new p8.c_2(0);
                    p8.c_2.q = instance;
                }
            }
        }
        return new p8.b_2(dependencies, instance);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The completion result is ignored.
    }

    @Override // c4.i_2
    public Object apply(Object obj) {
        int id = this.caseId;
        if (id == 11) {
            SQLiteDatabase database = (SQLiteDatabase) obj;
            // Lists each distinct transport context that has at least one row in events. The
            // cursor goes to c4.k_2.v together with a case-15 instance, which turns the rows into
            // the returned List.
            return (List) c4.k_2.v(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CaseDispatcher(15));
        }
        if (id == 12) {
            Throwable error = (Throwable) obj;
            // Cases 12 and 14 never return: the incoming cause is wrapped in d4.a_2 with a timeout
            // message and thrown.
            throw new d4.a_2("Timed out while trying to open db.", error);
        }
        boolean hasNext = false;
        if (id == 13) {
            Cursor cursor = (Cursor) obj;
            // The loop body returns on the first row, so only column 0 of the first row counts. An
            // empty cursor yields 0L, unlike case 16, which yields null.
            while (cursor.moveToNext()) {
                return Long.valueOf(cursor.getLong(0));
            }
            return 0L;
        }
        if (id == 14) {
            Throwable error2 = (Throwable) obj;
            throw new d4.a_2("Timed out while trying to acquire the lock.", error2);
        }
        if (id == 15) {
            Cursor cursor2 = (Cursor) obj;
            ArrayList contexts = new ArrayList();
            while (cursor2.moveToNext()) {
                android.support.v4.media.session.u_2 builder = v3.i_2.a();
                // Columns 1 to 3 of the case-11 query fill the backend name, the priority
                // converted by f4.a_2.b, and the extras.
                builder.Q(cursor2.getString(1));
                builder.R(f4.a_2.b(cursor2.getInt(2)));
                String string = cursor2.getString(3);
                // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A NULL column
                // leaves the extras null rather than an empty array.
                builder.q = string == null ? null : Base64.decode(string, 0);
                contexts.add(builder.l());
            }
            return contexts;
        }
        if (id == 16) {
            Cursor cursor3 = (Cursor) obj;
            while (cursor3.moveToNext()) {
                return Long.valueOf(cursor3.getLong(0));
            }
            return null;
        }
        if (id == 17) {
            Cursor cursor4 = (Cursor) obj;
            // True when the cursor holds any row at all; the cursor is not moved.
            if (cursor4.getCount() > 0) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        // Every id not handled above and other than 18 joins the column-0 blobs of all rows, in
        // row order.
        if (id != 18) {
            Cursor cursor5 = (Cursor) obj;
            ArrayList blobs = new ArrayList();
            int totalLength = 0;
            while (cursor5.moveToNext()) {
                byte[] blob = cursor5.getBlob(0);
                blobs.add(blob);
                totalLength += blob.length;
            }
            // Example: blobs of 3 and 5 bytes give an 8-byte array, with the second blob copied at
            // offset 3. No rows give a zero-length array.
            byte[] joined = new byte[totalLength];
            int offset = 0;
            for (int index = 0; index < blobs.size(); index++) {
                byte[] part = (byte[]) blobs.get(index);
                System.arraycopy(part, 0, joined, offset, part.length);
                offset += part.length;
            }
            return joined;
        }
        Cursor cursor6 = (Cursor) obj;
        // Case 18 reports whether the cursor can move to a row. Unlike case 17, it advances the
        // cursor by one.
        if (cursor6.moveToNext()) {
            hasNext = true;
        }
        return Boolean.valueOf(hasNext);
    }

    @Override
    public void b(Object obj) {
        e2_2 target = (e2_2) obj;
        // Only id 22 differs: it passes h a g4.p_2 built from 2, an n0_2(1) and 1003. Every other
        // id just calls n.
        switch (this.caseId) {
            case 22:
                n0_2 reason = new n0_2(1);
                target.h(new g4.p_2(2, reason, 1003));
                return;
            default:
                target.n();
                return;
        }
    }

    @Override // g4.g_2
    public g4.h_2 e(Bundle bundle) {
        switch (this.caseId) {
            case 24:
                o0_2 formatBuilder = new o0_2();
                if (bundle != null) {
                    // Set before any getParcelable call so that the z4.b_2 and l4.l_2 values are
                    // unparcelled with this class loader.
                    bundle.setClassLoader(w3.a_2.class.getClassLoader());
                }
                // Each field falls back to the matching field of the p0_2.W defaults when its key
                // is absent. String fields also fall back when the stored value is null.
                p0_2 formatDefaults = p0_2.W;
                String text = bundle.getString(p0_2.X);
                formatBuilder.a = text == null ? formatDefaults.o : text;
                text = bundle.getString(p0_2.Y);
                formatBuilder.b = text == null ? formatDefaults.p : text;
                text = bundle.getString(p0_2.Z);
                formatBuilder.c = text == null ? formatDefaults.q : text;
                formatBuilder.d = bundle.getInt(p0_2.a0, formatDefaults.r);
                formatBuilder.e = bundle.getInt(p0_2.b0, formatDefaults.s);
                formatBuilder.f = bundle.getInt(p0_2.c0, formatDefaults.t);
                formatBuilder.g = bundle.getInt(p0_2.d0, formatDefaults.u);
                text = bundle.getString(p0_2.e0);
                formatBuilder.h = text == null ? formatDefaults.w : text;
                z4.b_2 parcelableValue = (z4.b_2) bundle.getParcelable(p0_2.f0);
                formatBuilder.i = parcelableValue == null ? formatDefaults.x : parcelableValue;
                text = bundle.getString(p0_2.g0);
                formatBuilder.j = text == null ? formatDefaults.y : text;
                text = bundle.getString(p0_2.h0);
                formatBuilder.k = text == null ? formatDefaults.z : text;
                formatBuilder.l = bundle.getInt(p0_2.i0, formatDefaults.A);
                // Byte arrays are stored under numbered keys until the first missing one.
                ArrayList byteArrays = new ArrayList();
                int index = 0;
                while (true) {
                    // The suffix is the index written in base 36, so entry 10 is read from key j0
                    // + "_a" and entry 36 from j0 + "_10".
                    byte[] entry = bundle.getByteArray(p0_2.j0 + "_" + Integer.toString(index, 36));
                    if (entry == null) {
                        break;
                    }
                    byteArrays.add(entry);
                    index++;
                }
                formatBuilder.m = byteArrays;
                // No default applies here: an absent key leaves n null. Likewise u below is null
                // when r0 is missing.
                formatBuilder.n = (l4.l_2) bundle.getParcelable(p0_2.k0);
                formatBuilder.o = bundle.getLong(p0_2.l0, formatDefaults.D);
                formatBuilder.p = bundle.getInt(p0_2.m0, formatDefaults.E);
                formatBuilder.q = bundle.getInt(p0_2.n0, formatDefaults.F);
                formatBuilder.r = bundle.getFloat(p0_2.o0, formatDefaults.G);
                formatBuilder.s = bundle.getInt(p0_2.p0, formatDefaults.H);
                formatBuilder.t = bundle.getFloat(p0_2.q0, formatDefaults.I);
                formatBuilder.u = bundle.getByteArray(p0_2.r0);
                formatBuilder.v = bundle.getInt(p0_2.s0, formatDefaults.K);
                Bundle nestedBundle = bundle.getBundle(p0_2.t0);
                // w is set only when a nested bundle exists; otherwise it keeps whatever o0_2
                // starts with.
                if (nestedBundle != null) {
                    formatBuilder.w = (i6.b_2) i6.b_2.y.e(nestedBundle);
                }
                formatBuilder.x = bundle.getInt(p0_2.u0, formatDefaults.M);
                formatBuilder.y = bundle.getInt(p0_2.v0, formatDefaults.N);
                formatBuilder.z = bundle.getInt(p0_2.w0, formatDefaults.O);
                formatBuilder.A = bundle.getInt(p0_2.x0, formatDefaults.P);
                formatBuilder.B = bundle.getInt(p0_2.y0, formatDefaults.Q);
                formatBuilder.C = bundle.getInt(p0_2.z0, formatDefaults.R);
                formatBuilder.D = bundle.getInt(p0_2.B0, formatDefaults.S);
                formatBuilder.E = bundle.getInt(p0_2.C0, formatDefaults.T);
                formatBuilder.F = bundle.getInt(p0_2.A0, formatDefaults.U);
                return new p0_2(formatBuilder);
            case 25:
                // The int under l2_2.o, read as -1 when absent, is compared with 0, and the result
                // goes to p9.a_2.c before anything is decoded.
                p9.a_2.c(bundle.getInt(l2_2.o, -1) == 0);
                // A q0_2 carrying the t flag is built only when s is true; otherwise the
                // no-argument constructor is used and t is never read.
                return bundle.getBoolean(q0_2.s, false) ? new q0_2(bundle.getBoolean(q0_2.t, false)) : new q0_2();
            case 26:
                String string = bundle.getString(h1_2.w, "");
                string.getClass();
                Bundle bundle2 = bundle.getBundle(h1_2.x);
                // Each nested part is decoded through its class's static e when its bundle exists,
                // and otherwise a static default is used. Only the fifth part has no default and
                // stays null.
                b1_2 firstPart = bundle2 == null ? b1_2.t : (b1_2) b1_2.z.e(bundle2);
                Bundle bundle3 = bundle.getBundle(h1_2.y);
                j1_2 secondPart = bundle3 == null ? j1_2.W : (j1_2) j1_2.E0.e(bundle3);
                Bundle bundle4 = bundle.getBundle(h1_2.z);
                w0_2 thirdPart = bundle4 == null ? w0_2.A : (w0_2) v0_2.z.e(bundle4);
                Bundle bundle5 = bundle.getBundle(h1_2.A);
                d1_2 fourthPart = bundle5 == null ? d1_2.q : (d1_2) d1_2.u.e(bundle5);
                Bundle bundle6 = bundle.getBundle(h1_2.B);
                c1_2 fifthPart = bundle6 != null ? (c1_2) c1_2.D.e(bundle6) : null;
                return fifthPart == null ? new h1_2(string, thirdPart, null, firstPart, secondPart, fourthPart) : new h1_2(string, thirdPart, fifthPart, firstPart, secondPart, fourthPart);
            case 27:
                Uri uri = (Uri) bundle.getParcelable(t0_2.q);
                // Calling getClass on a missing Uri throws NullPointerException, so key q is
                // required.
                uri.getClass();
                q2.l_2 uriBuilder = new q2.l_2();
                uriBuilder.o = uri;
                return new t0_2(uriBuilder);
            case 28:
                u0_2 rangeBuilder = new u0_2();
                v0_2 rangeDefaults = v0_2.t;
                long defaultStart = rangeDefaults.o;
                long start = bundle.getLong(v0_2.u, defaultStart);
                // start must be non-negative, and end must be Long.MIN_VALUE or non-negative. Each
                // condition goes to p9.a_2.c before its value is stored.
                p9.a_2.c(start >= 0);
                rangeBuilder.a = start;
                long defaultEnd = rangeDefaults.p;
                long end = bundle.getLong(v0_2.v, defaultEnd);
                p9.a_2.c(end == Long.MIN_VALUE || end >= 0);
                rangeBuilder.b = end;
                boolean defaultFirstFlag = rangeDefaults.q;
                rangeBuilder.c = bundle.getBoolean(v0_2.w, defaultFirstFlag);
                boolean defaultSecondFlag = rangeDefaults.r;
                rangeBuilder.d = bundle.getBoolean(v0_2.x, defaultSecondFlag);
                boolean defaultThirdFlag = rangeDefaults.s;
                rangeBuilder.e = bundle.getBoolean(v0_2.y, defaultThirdFlag);
                return new w0_2(rangeBuilder);
            default:
                String uuidString = bundle.getString(y0_2.w);
                // The UUID string is required, and a malformed value makes UUID.fromString throw
                // IllegalArgumentException.
                uuidString.getClass();
                UUID uuid = UUID.fromString(uuidString);
                Uri uriValue = (Uri) bundle.getParcelable(y0_2.x);
                a2_2 emptyEntries = a2_2.u;
                Bundle entries = Bundle.EMPTY;
                Bundle storedEntries = bundle.getBundle(y0_2.y);
                if (storedEntries != null) {
                    entries = storedEntries;
                }
                // When no stored bundle exists, the shared empty a2_2.u is kept and no map is
                // built.
                n7.v0_2 entryMap = emptyEntries;
                if (entries != Bundle.EMPTY) {
                    HashMap map = new HashMap();
                    if (entries != Bundle.EMPTY) {
                        // Only entries whose value reads back as a String are copied. Entries
                        // holding other types, or null, are dropped.
                        for (String key : entries.keySet()) {
                            String value = entries.getString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    entryMap = n7.v0_2.b(map);
                }
                boolean firstFlag = bundle.getBoolean(y0_2.z, false);
                boolean secondFlag = bundle.getBoolean(y0_2.A, false);
                boolean thirdFlag = bundle.getBoolean(y0_2.B, false);
                // A missing integer list becomes an empty list rather than null.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(y0_2.C);
                if (integerArrayList == null) {
                    integerArrayList = new ArrayList<>();
                }
                n7.q0_2 integerList = n7.q0_2.k(integerArrayList);
                byte[] byteArray = bundle.getByteArray(y0_2.D);
                x0_2 entryBuilder = new x0_2(0);
                entryBuilder.a = uuid;
                entryBuilder.c = emptyEntries;
                entryBuilder.g = v1_2.s;
                entryBuilder.b = uriValue;
                entryBuilder.c = n7.v0_2.b(entryMap);
                // Key z sets d, key A sets e and key B sets f, whatever order the assignments run
                // in.
                entryBuilder.d = firstFlag;
                entryBuilder.f = thirdFlag;
                entryBuilder.e = secondFlag;
                entryBuilder.g = n7.q0_2.k(integerList);
                // The byte array is copied, so the built y0_2 does not share the array held by the
                // bundle.
                entryBuilder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
                return new y0_2(entryBuilder);
        }
    }
}
