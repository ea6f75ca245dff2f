/*
 * Folds many unrelated roles into one class: each constructor sets kind and fills payload and
 * delegate for one role, and each method casts those fields to the types its own role expects, so
 * a method called on an instance built for another role fails at a cast or on a null field. The
 * media period callbacks share one path: resolveMediaPeriodId maps the index and period through
 * the a2_2 in payload, and a non-null result is wrapped in a task handed to the handler of the
 * c2_2 in delegate. Other roles build caption tracks, serialize event messages to bytes, read
 * entries from a byte table and cache a read-only copy of a map.
 */
package media;

import a7.f_2;

import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.u_2;
import android.util.Pair;
import android.util.SparseArray;

import c6.g_2;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.npaw.youbora.lib6.YouboraLog$Level;

import app.media.h_2;

import d6.l_2;

import d7.d_2;

import dd.e_2;

import ed.c_2;

import j6.b0_2;
import j6.d0_2;
import j6.x_2;
import j6.y_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import m7.i0;

import n7.h0_2;
import n7.j_2;

import s6.a0_2;
import s6.q_2;
import s6.v_2;

import y5.a2_2;
import y5.c2_2;
import y5.g0_2;
import y5.q1_2;
import y5.q2_2;
import y5.s0_2;
import y5.t0_2;
import y5.u1_2;
import y5.v1_2;
import y5.w1_2;
import y5.x1_2;
import y5.y1_2;

import y6.i_2;
import y6.o_2;

public final class MediaEventHandler implements a0_2, l_2, x_2, o_2, kd.b_2 {

    // selects which role this instance plays; payload and delegate hold that role's state
    public int kind;
    public Object payload;
    public Object delegate;

    /**
     * With no arguments kind is 16 and both fields stay null.
     */
    public MediaEventHandler() {
        this.kind = 16;
    }

    @Override
    public final void a(Object obj) {
        Integer num = (Integer) obj;
        c_2 store = (c_2) this.delegate;
        String str = ((e_2) this.payload).d;
        store.getClass();
        // Drops the first character of the path, so "/stop" becomes "stop".
        String substring = str.substring(1);
        // A "/start" path counts one more, so a count of 4 becomes 5 before it goes into the
        // ld.a_2 built below.
        if (((e_2) this.payload).d.equals("/start")) {
            num = Integer.valueOf(num.intValue() + 1);
        }
        ((e_2) this.payload).g("[VIEW_CODE]", "code");
        Object[] objArr = {substring, com.npaw.youbora.lib6.a_2.e(((e_2) this.payload).e)};
        YouboraLog$Level level = ad.e_2.a;
        h_2.t(String.format("Saving offline event %s: %s", objArr));
        String params = com.npaw.youbora.lib6.a_2.e(((e_2) this.payload).e);
        System.currentTimeMillis();
        new ld.a_2(params, num.intValue(), 0);
        if (((e_2) this.payload).d.equals("/start")) {
            ((c_2) this.delegate).getClass();
            new ed.b_2(this, 0);
            throw null;
        }
        if (((e_2) this.payload).d.equals("/stop")) {
            ((c_2) this.delegate).getClass();
            new ed.b_2(this, 1);
            throw null;
        }
        ((c_2) this.delegate).getClass();
        throw null;
    }

    @Override
    public final void b(n7.a0_2 data) {
        // Entries are read only when the first p() value is 0 and the second has bit 128 set;
        // otherwise b returns after reading just those values.
        int firstByte = data.p();
        if (firstByte != 0) {
            return;
        }
        if ((data.p() & 128) != 0) {
            data.A(6);
            // The entry count is the gap between data.c and data.b divided by four, so 12 gives 3
            // entries and a leftover of 1 to 3 is dropped by integer division.
            int entryCount = (data.c - data.b) / 4;
            for (int entry = 0; entry < entryCount; entry++) {
                f_2 bits = (f_2) this.payload;
                // Each pass reuses the f_2 over a four-byte array that the kind 9 constructor put
                // in payload; the widths 16, 3 and 13 used below add up to 32, the size of one
                // entry.
                data.c(bits.b, 0, 4);
                bits.o(0);
                int number = bits.i(16);
                bits.r(3);
                // A number of 0 carries no id to register; any other number registers a y_2 for
                // the id only when owner.e has none yet, so a repeated id keeps its first entry.
                if (number == 0) {
                    bits.r(13);
                } else {
                    int id = bits.i(13);
                    if (((b0_2) this.delegate).e.get(id) == null) {
                        b0_2 owner = (b0_2) this.delegate;
                        owner.e.put(id, new y_2(new j6.a0_2(owner, id)));
                        ((b0_2) this.delegate).getClass();
                    }
                }
            }
            ((b0_2) this.delegate).getClass();
        }
    }

    @Override
    public final void e(int index, v_2 period) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            // The trailing int differs per callback: y1_2 gets 0 in o, 1 in h, 2 in e and 3 in n.
            y1_2 task = new y1_2(this, resolveMediaPeriodId, 2);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final i0 f(y6.l_2 source, i_2 playlist) {
        // Wraps the o_2 held in payload: its result for the same source and playlist goes into an
        // r6.b_2 together with the list in delegate.
        return new r6.b_2(((o_2) this.payload).f(source, playlist), (List) this.delegate);
    }

    @Override
    public final void g(int index, v_2 period, s6.l_2 load, q_2 data) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            // u1_2 gets 0 in l, 1 in m and 2 here in g, with load and data passed through
            // unchanged.
            u1_2 task = new u1_2(this, resolveMediaPeriodId, load, data, 2);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void h(int index, v_2 period) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            y1_2 task = new y1_2(this, resolveMediaPeriodId, 1);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void i(int index, v_2 period, s6.l_2 load, q_2 data, IOException error, boolean flag) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            // The only callback carrying an IOException; the error and flag go into the task
            // unchanged.
            v1_2 task = new v1_2(this, resolveMediaPeriodId, load, data, error, flag, 0);
            ((h0_2) handler).c(task);
        }
    }

    public final void reset2() {
        // Drops both references, so any role method called afterwards meets null in place of its
        // state.
        this.payload = null;
        this.delegate = null;
    }

    public final boolean isEnabled(int index) {
        // Reads position index of the flags the kind 4 constructor stored in payload.
        return ((n7.h_2) this.payload).a.get(index);
    }

    @Override
    public final void l(int index, v_2 period, s6.l_2 load, q_2 data) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            u1_2 task = new u1_2(this, resolveMediaPeriodId, load, data, 0);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void m(int index, v_2 period, s6.l_2 load, q_2 data) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            u1_2 task = new u1_2(this, resolveMediaPeriodId, load, data, 1);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void n(int index, v_2 period) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            y1_2 task = new y1_2(this, resolveMediaPeriodId, 3);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void o(int index, v_2 period) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            y1_2 task = new y1_2(this, resolveMediaPeriodId, 0);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void p(int index, v_2 period, Exception exc) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            // q1_2 with 1 carries the exception given to p along with the resolved pair.
            q1_2 task = new q1_2(this, resolveMediaPeriodId, exc, 1);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final i0 q() {
        // Same wrapping as f, around payload's q() result.
        return new r6.b_2(((o_2) this.payload).q(), (List) this.delegate);
    }

    @Override
    public final void r(int index, v_2 period, q_2 data) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            // w1_2 gets 0 here in r and 1 in s, each carrying the same kind of data argument.
            w1_2 task = new w1_2(this, resolveMediaPeriodId, data, 0);
            ((h0_2) handler).c(task);
        }
    }

    @Override
    public final void s(int index, v_2 period, q_2 data) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            w1_2 task = new w1_2(this, resolveMediaPeriodId, data, 1);
            ((h0_2) handler).c(task);
        }
    }

    public final void addCaptionTracks(f6.j_2 output, d0_2 ids) {
        // Runs once per slot of the array made in the List constructor, which has one slot per
        // format, so the format at each position gets exactly one new track.
        for (int index = 0; index < ((f6.o_2[]) this.delegate).length; index++) {
            ids.a();
            ids.b();
            f6.o_2 track = output.m(ids.d, 3);
            t0_2 format = (t0_2) ((List) this.payload).get(index);
            String mimeType = format.J;
            // Only the CEA-608 and CEA-708 MIME types pass this check; the result goes to the check
            // with the message.
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            d_2.k("Invalid closed caption MIME type provided: " + mimeType, isCaption);
            String id = format.a;
            // Without a format id, ids.b() is called again and the id is taken from ids.e.
            if (id == null) {
                ids.b();
                id = ids.e;
            }
            // The new format copies only the id, the MIME type and four other fields, so anything
            // else in the source format is not carried over.
            s0_2 builder = new s0_2();
            builder.a = id;
            builder.k = mimeType;
            builder.d = format.d;
            builder.c = format.c;
            builder.C = format.b0;
            builder.m = format.L;
            // The built format goes to the track, and the track then fills the slot at this index,
            // replacing any track left there by an earlier call.
            track.a(new t0_2(builder));
            ((f6.o_2[]) this.delegate)[index] = track;
        }
    }

    @Override
    public final String toString() {
        // Only kind 11 prints payload and delegate as strings joined by a comma and space, so "a"
        // and "b" give "a, b"; every other kind uses the default Object text.
        switch (this.kind) {
            case 11:
                StringBuilder builder = new StringBuilder();
                builder.append((String) this.payload);
                builder.append(", ");
                builder.append((String) this.delegate);
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final void postToHandler(g_2 target) {
        // enters and leaves the monitor before the handler is read
        synchronized (target) {
        }
        // The handler is the one the kind 5 constructor stored; when it is null nothing is posted
        // and target is not passed on.
        Handler handler = (Handler) this.payload;
        if (handler != null) {
            handler.post(new a6.v_2(this, target, 0));
        }
    }

    @Override
    public final void v(int index, v_2 period, int value) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(index, period);
        if (resolveMediaPeriodId != null) {
            j_2 handler = ((c2_2) this.delegate).i;
            // x1_2 with 0 carries the int value along with the resolved pair.
            x1_2 task = new x1_2(this, resolveMediaPeriodId, value, 0);
            ((h0_2) handler).c(task);
        }
    }

    /**
     * Reuses the stream pair built by the kind 10 constructor, resetting it first so each call
     * returns only its own message rather than bytes left from earlier calls.
     */
    public final byte[] serializeEventMessage(EventMessage eventMessage) {
        ((ByteArrayOutputStream) this.payload).reset();
        // Layout: field a with each char as its low byte, then a 0 byte; field b the same way with
        // null written as empty; two 8-byte longs; then the bytes of e. For a = "ab" and a null b
        // this gives 'a', 'b', 0, 0 before the longs.
        try {
            ((DataOutputStream) this.delegate).writeBytes(eventMessage.a);
            ((DataOutputStream) this.delegate).writeByte(0);
            String str = eventMessage.b;
            if (str == null) {
                str = "";
            }
            ((DataOutputStream) this.delegate).writeBytes(str);
            ((DataOutputStream) this.delegate).writeByte(0);
            ((DataOutputStream) this.delegate).writeLong(eventMessage.c);
            ((DataOutputStream) this.delegate).writeLong(eventMessage.d);
            ((DataOutputStream) this.delegate).write(eventMessage.e);
            ((DataOutputStream) this.delegate).flush();
            // toByteArray returns a copy, so the array stays intact after the next call resets the
            // stream.
            return ((ByteArrayOutputStream) this.payload).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the shifted index paired with the resolved period, or null when a non-null period
     * matches nothing, in which case the callbacks drop the event.
     */
    public final Pair resolveMediaPeriodId(int index, v_2 period) {
        v_2 resolved = null;
        // A null period skips the search and still yields a pair whose second element is null.
        if (period != null) {
            a2_2 holder = (a2_2) this.payload;
            int position = 0;
            while (true) {
                if (position >= holder.c.size()) {
                    break;
                }
                // Matches on the d field alone and stops at the first hit; the resolved period
                // comes from period.b applied to a pair of holder.b and period.a.
                if (((v_2) holder.c.get(position)).d == period.d) {
                    Object uid = holder.b;
                    int ignored = q2_2.I;
                    resolved = period.b(Pair.create(uid, period.a));
                    break;
                }
                position++;
            }
            if (resolved == null) {
                return null;
            }
        }
        // The index is shifted by the holder's d, so index 2 with d 5 gives 7.
        return Pair.create(Integer.valueOf(index + ((a2_2) this.payload).d), resolved);
    }

    public final synchronized Map getCachedMap() {
        // The first call copies payload into an unmodifiable map and keeps it in delegate; later
        // calls return that same map, so changes to payload after the first call never show.
        // synchronized keeps two first calls from building two copies.
        if (((Map) this.delegate) == null) {
            this.delegate = Collections.unmodifiableMap(new HashMap((Map) this.payload));
        }
        return (Map) this.delegate;
    }

    /**
     * Sets only kind; the int argument is not read and both fields stay null.
     */
    public MediaEventHandler(int kind, int unused) {
        this.kind = kind;
    }

    public MediaEventHandler(a0.b_2 ignored) {
        this(18, 0);
    }

    /**
     * Kinds 18 and 17 keep no state from their argument. Overloads are chosen by static type, so
     * only an argument typed as Object, or as a type no other constructor accepts, lands here.
     */
    public MediaEventHandler(Object ignored) {
        this(17, 0);
    }

    /**
     * Takes delegate before payload, unlike the next constructor, which takes payload first and
     * kind last; swapping the two puts each value in the other field.
     */
    public MediaEventHandler(Object delegate, int kind, Object payload) {
        this.kind = kind;
        this.delegate = delegate;
        this.payload = payload;
    }

    public MediaEventHandler(Object payload, Object delegate, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.delegate = delegate;
    }

    /**
     * Kind 10 gets a byte stream with a 512-byte start buffer and a DataOutputStream over it, kind
     * 14 an empty HashMap in payload with delegate left null, and every other kind an
     * AtomicReference to cd.a_2.m plus a fresh Object in delegate.
     */
    public MediaEventHandler(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 14) {
                this.payload = new AtomicReference<>(cd.a_2.m);
                this.delegate = new Object();
                return;
            }
            this.payload = new HashMap<>();
            return;
        }
        this.payload = new ByteArrayOutputStream(512);
        this.delegate = new DataOutputStream((ByteArrayOutputStream) this.payload);
    }

    /**
     * One empty track slot per format, so a list of 3 formats gives an array of length 3 for
     * addCaptionTracks to fill.
     */
    public MediaEventHandler(List formats) {
        this.kind = 8;
        this.payload = formats;
        this.delegate = new f6.o_2[formats.size()];
    }

    public MediaEventHandler(n7.h_2 flags, SparseArray array) {
        this.kind = 4;
        this.payload = flags;
        // Builds a compact copy holding only the keys listed in flags, in flags order; getClass on
        // a missing item throws NullPointerException, so every listed key must be present in
        // array.
        SparseArray copy = new SparseArray<>(flags.b());
        for (int index = 0; index < flags.b(); index++) {
            int key = flags.a(index);
            z5.b_2 item = (z5.b_2) array.get(key);
            item.getClass();
            copy.append(key, item);
        }
        this.delegate = copy;
    }

    public MediaEventHandler(Handler handler, g0_2 listener) {
        this.kind = 5;
        this.payload = handler;
        this.delegate = listener;
    }

    /**
     * Routes to the (payload, delegate, kind) constructor, so s lands in payload, map in delegate
     * and kind is 13.
     */
    public MediaEventHandler(String s, Map map) {
        this(s, map, 13);
    }

    public MediaEventHandler(b0_2 reader) {
        this.kind = 9;
        this.delegate = reader;
        this.payload = new f_2(new byte[4]);
    }

    public MediaEventHandler(a6.d_2 source) {
        this.kind = 7;
        this.payload = source;
        // Kind 7 starts its flag at false.
        this.delegate = new AtomicBoolean(false);
    }

    public MediaEventHandler(u_2 session) {
        this.kind = 6;
        this.payload = session;
        this.delegate = "";
    }

    public MediaEventHandler(Uri uri) {
        this.kind = 2;
        this.payload = uri;
    }

    /**
     * Calls have no effect, as with d below.
     */
    @Override
    public final void c(n7.i0 i0Var, f6.j_2 output, d0_2 ids) {
    }

    @Override
    public final void d() {
    }

}
