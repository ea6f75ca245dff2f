/*
 * Wraps one delegate whose runtime type depends on the role an instance plays, and each instance
 * method casts delegate to the type its role needs. Over an array of loadable sources, it merges
 * their loading state, taking the earliest next-load and buffered positions. Over an HLS period,
 * it counts stream wrappers down to prepared and forwards callbacks. Over an SQLite helper, it
 * stores offline events. Over an adapter callback, it forwards list changes. Over a c0_2, it maps
 * typed field writes onto that object. Calling a method for a role the delegate does not hold
 * fails with ClassCastException.
 */
package app.media;

import adapters.AdapterCallback;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;
import android.view.MenuItem;

import audio.AudioEventRunnable;
import audio.AudioRenderer;
import audio.AudioSettings;
import audio.CapturePolicyApi;
import audio.SpatializationApi;

import com.google.protobuf.ByteString;
import com.google.protobuf.a4_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.c3_2;
import com.google.protobuf.j2_2;

import common.ArrayQueue;
import common.Logger;
import common.PlayerUtil;

import compat.VersionedImpl;

import dash.SegmentIndex;

import dispatch.DispatchRegistry;

import events.EventDispatcher;

import hls.HlsPeriod;
import hls.StreamWrapper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.EventListener;

import listupdate.UpdateCallback;

import loader.ListenerEntry;

import logging.LogSettings;

import manifest.SegmentUri;

import menu.MenuCallback;
import menu.MenuModel;

import offline.OfflineEvent;

import source.LoadCallback;
import source.LoadableSource;
import source.TrackGroup;
import source.TrackGroupList;

public final class ValueWrapper implements LoadableSource, SegmentIndex, LoadCallback, UpdateCallback, MenuCallback {
    public Object delegate;

    public ValueWrapper(Object obj) {
        this.delegate = obj;
    }

    // Picks the wrapped value by kind
    public ValueWrapper(int kind) {
        switch (kind) {
            case 3:
                this.delegate = new ArrayQueue(10);
                break;
            case 8:
                this.delegate = new SparseArray<>();
                break;
            case 9:
                this.delegate = new CopyOnWriteArrayList<>();
                break;
            // Kind 12 keeps delegate null, so it must be assigned before any method that casts it.
            case 12:
                break;
            case 17:
                this.delegate = new ThreadLocal<>();
                break;
            default:
                // Every unlisted kind, such as 0, selects VersionedImpl(0) on API 28 and above and
                // VersionedImpl(1) below it.
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new VersionedImpl(0) : new VersionedImpl(1);
                break;
        }
    }

    /**
     * Capture policy is applied only from API 29 and spatialization only from API 32, so on older
     * devices those settings have no effect on the built attributes.
     */
    public ValueWrapper(AudioSettings settings) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType)
                .setFlags(settings.flags).setUsage(settings.usage);
        int sdkInt = PlayerUtil.SDK_INT;
        if (sdkInt >= 29) {
            CapturePolicyApi.apply(builder, settings.capturePolicy);
        }
        if (sdkInt >= 32) {
            SpatializationApi.apply(builder, settings.spatialization);
        }
        this.delegate = builder.build();
    }

    /**
     * Stores this wrapper in output.c, which writeGroup later passes to schema.j. A null output
     * throws before anything is stored.
     */
    public ValueWrapper(c0_2 output) {
        Charset charset = j2_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        output.c = this;
    }

    public static void dispatchFirst(Object... args) {
        ValueWrapper[] targets = DispatchRegistry.targets;
        for (ValueWrapper target : targets) {
            dispatchFirst(args);
        }
    }

    public static void dispatchSecond(Object... args) {
        ValueWrapper[] targets = DispatchRegistry.targets;
        for (ValueWrapper target : targets) {
            dispatchSecond(args);
        }
    }

    /**
     * Only json_events and offline_id are kept, but uid and date_update are still looked up, so a
     * missing column there also fails the read. On failure, the offline id is 0 and json keeps
     * whatever was read before the failure.
     */
    public static OfflineEvent readEvent(Cursor cursor) {
        String json = "";
        int offlineId;
        try {
            cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
            json = cursor.getString(cursor.getColumnIndexOrThrow("json_events"));
            cursor.getLong(cursor.getColumnIndexOrThrow("date_update"));
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"));
        } catch (Exception e) {
            LogSettings.logException(e);
            offlineId = 0;
        }
        return new OfflineEvent(json, offlineId);
    }

    public static void dispatchThird(Object... args) {
        ValueWrapper[] targets = DispatchRegistry.targets;
        for (ValueWrapper target : targets) {
            dispatchThird(args);
        }
    }

    public static void dispatchFourth(Object... args) {
        ValueWrapper[] targets = DispatchRegistry.targets;
        for (ValueWrapper target : targets) {
            dispatchFourth(args);
        }
    }

    public static void dispatchFifth(Object... args) {
        ValueWrapper[] targets = DispatchRegistry.targets;
        for (ValueWrapper target : targets) {
            dispatchFifth(args);
        }
    }

    /**
     * Runs passes while any source advances. Each pass loads every source whose next position
     * equals the overall earliest one or lies at or before positionUs. Example: with sources at 5
     * and 9 and positionUs 3, only the source at 5 loads. The loop stops when no source advances
     * or nothing is left to load.
     */
    @Override
    public final boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            long nextLoad = nextLoadPosition();
            if (nextLoad == Long.MIN_VALUE) {
                break;
            }
            progressThisPass = false;
            for (LoadableSource source : (LoadableSource[]) this.delegate) {
                long sourceNextLoad = source.nextLoadPosition();
                if (sourceNextLoad == nextLoad || (sourceNextLoad != Long.MIN_VALUE && sourceNextLoad <= positionUs)) {
                    progressThisPass |= source.continueLoading(positionUs);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        // True when any pass advanced any source.
        return madeProgress;
    }

    @Override
    public final void onContinueLoadingRequested(LoadableSource source) {
        // The request is forwarded upward as coming from the period, not from the individual
        // source.
        HlsPeriod period = (HlsPeriod) this.delegate;
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (LoadableSource source : (LoadableSource[]) this.delegate) {
            source.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Shares this instance's lock with insertEvents, which calls it while holding that lock; this
     * works because Java monitors are reentrant. Failures are logged and returned as null rather
     * than thrown.
     */
    public final synchronized SQLiteDatabase openDatabase() {
        SQLiteDatabase writableDatabase;
        try {
            writableDatabase = ((SQLiteOpenHelper) this.delegate).getWritableDatabase();
        } catch (Exception e) {
            LogSettings.logError("Could not open database");
            LogSettings.logException(e);
            writableDatabase = null;
        }
        return writableDatabase;
    }

    /**
     * Each event becomes one row stamped with the current time. The result is the row id of the
     * last insert, and SQLite returns -1 when that insert fails. An unopenable database or an
     * empty list also gives -1.
     */
    public final synchronized Long insertEvents(ArrayList events) {
        SQLiteDatabase database = openDatabase();
        long rowId = -1L;
        if (database == null) {
            return -1L;
        }
        for (OfflineEvent event : (ArrayList<OfflineEvent>) events) {
            ContentValues values = new ContentValues();
            values.put("json_events", event.json);
            values.put("date_update", Long.valueOf(System.currentTimeMillis()));
            values.put("offline_id", Integer.valueOf(event.offlineId));
            rowId = database.insert("Event", null, values);
        }
        return rowId;
    }

    /**
     * After logging, an AudioEventRunnable carrying the error is posted to the dispatcher's
     * handler. With no handler set, nothing is posted.
     */
    public final void onAudioSinkError(Exception e) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e);
        EventDispatcher dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventRunnable(dispatcher, e, 0));
        }
    }

    // Collects all track groups once every stream wrapper is prepared
    public final void onPrepared() {
        HlsPeriod period = (HlsPeriod) this.delegate;
        // Only the call that brings pendingPrepareCount to zero or below continues. With a count
        // of 3, the first two calls return here.
        if (--period.pendingPrepareCount > 0) {
            return;
        }
        // The first pass sizes the combined array. The second copies each wrapper's groups in
        // wrapper order, so the first wrapper's groups come first.
        int total = 0;
        for (StreamWrapper wrapper : period.streamWrappers) {
            wrapper.assertPrepared();
            total += wrapper.trackGroups.length;
        }
        TrackGroup[] groups = new TrackGroup[total];
        int index = 0;
        for (StreamWrapper wrapper : ((HlsPeriod) this.delegate).streamWrappers) {
            wrapper.assertPrepared();
            int count = wrapper.trackGroups.length;
            for (int i = 0; i < count; i++) {
                wrapper.assertPrepared();
                groups[index] = wrapper.trackGroups.get(i);
                index++;
            }
        }
        ((HlsPeriod) this.delegate).trackGroups = new TrackGroupList(groups);
        // The callback runs only after trackGroups is assigned, so it can read the combined list.
        HlsPeriod prepared = (HlsPeriod) this.delegate;
        prepared.callback.onPrepared(prepared);
    }

    public final void removeListener(EventListener listener) {
        // Entries are matched by listener identity, not equals. Removing during the loop is
        // allowed because a CopyOnWriteArrayList iterator walks a snapshot.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.delegate) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) this.delegate).remove(entry);
            }
        }
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as any source reports loading. An empty array gives false.
        for (LoadableSource source : (LoadableSource[]) this.delegate) {
            if (source.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        ((AdapterCallback) this.delegate).adapter.notifyChanged(position, count, payload);
    }

    @Override
    public final void onInserted(int position, int count) {
        ((AdapterCallback) this.delegate).adapter.notifyInserted(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        ((AdapterCallback) this.delegate).adapter.notifyMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        ((AdapterCallback) this.delegate).adapter.notifyRemoved(position, count);
    }

    @Override
    public final long nextLoadPosition() {
        long candidate;
        LoadableSource[] sources = (LoadableSource[]) this.delegate;
        long minimum = Long.MAX_VALUE;
        for (LoadableSource source : sources) {
            long position = source.nextLoadPosition();
            if (position != Long.MIN_VALUE) {
                candidate = position;
            } else {
                candidate = Long.MAX_VALUE;
            }
            minimum = Math.min(minimum, candidate);
        }
        if (minimum == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minimum;
    }

    @Override
    public final long segmentTime(long segmentNum) {
        return 0L;
    }

    @Override
    public final long firstAvailableSegment(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    @Override
    public final long segmentDuration(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public final long segmentNumber(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public final long nextSegmentAvailableTime(long periodDurationUs, long nowUnixTimeUs) {
        return -9223372036854775807L;
    }

    @Override
    public final SegmentUri segmentUrl(long segmentNum) {
        return (SegmentUri) this.delegate;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long firstSegment() {
        return 0L;
    }

    @Override
    public final long segmentCount(long periodDurationUs) {
        return 1L;
    }

    @Override
    public final long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    @Override
    public final long bufferedPosition() {
        long candidate;
        LoadableSource[] sources = (LoadableSource[]) this.delegate;
        long minimum = Long.MAX_VALUE;
        for (LoadableSource source : sources) {
            long position = source.bufferedPosition();
            if (position != Long.MIN_VALUE) {
                candidate = position;
            } else {
                candidate = Long.MAX_VALUE;
            }
            minimum = Math.min(minimum, candidate);
        }
        if (minimum == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minimum;
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((c0_2) this.delegate).y0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((c0_2) this.delegate).C0(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((c0_2) this.delegate).u0(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((c0_2) this.delegate).A0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((c0_2) this.delegate).w0(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((c0_2) this.delegate).y0(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((c0_2) this.delegate).C0(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((c0_2) this.delegate).L0(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((c0_2) this.delegate).y0(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((c0_2) this.delegate).N0(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, a4_2 schema, Object message) throws IOException {
        ((c0_2) this.delegate).E0(fieldNumber, (c3_2) message, schema);
    }

    public final void writeGroup(int fieldNumber, a4_2 schema, Object message) throws IOException {
        // The body goes through schema.j between two K0 calls for the same field number, with 3
        // passed before and 4 after. Nothing may be written between these three steps.
        c0_2 output = (c0_2) this.delegate;
        c3_2 group = (c3_2) message;
        output.K0(fieldNumber, 3);
        schema.j(group, output.c);
        output.K0(fieldNumber, 4);
    }

    public final void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((c0_2) this.delegate).N0(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((c0_2) this.delegate).N0(fieldNumber, value);
    }

    public final void writeBytesOrMessage(int fieldNumber, Object value) throws IOException {
        // A ByteString and any other value take different methods. A value that is neither a
        // ByteString nor a c3_2 throws ClassCastException.
        if (value instanceof ByteString) {
            ((c0_2) this.delegate).H0(fieldNumber, (ByteString) value);
        } else {
            ((c0_2) this.delegate).G0(fieldNumber, (c3_2) value);
        }
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((c0_2) this.delegate).A0(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((c0_2) this.delegate).L0(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((c0_2) this.delegate).N0(fieldNumber, (value << 1) ^ (value >> 63));
    }
}
