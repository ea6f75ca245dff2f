/*
 * Gathers several small services behind one stateless class: Android codec discovery and creation,
 * playlist parser creation, a fixed codec feature policy, error parameter building, level-filtered
 * logging, one-time time offset loading and constraint bit sizing. createAdapter is the main codec
 * path. It calls createCodec to open a codec by name, then configures and starts it inside
 * MediaUtils sections and wraps it in a direct adapter, releasing the codec if any step fails.
 * Many other interface methods are fixed no-ops, return constants or throw. The static logging
 * helpers all route through logAt, which reads the shared LogSettings level.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import chunk.ChunkIterator;

import codec.AdapterFactory;
import codec.CodecAdapter;
import codec.CodecConfiguration;
import codec.CodecList;
import codec.DirectCodecAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.npaw.youbora.lib6.YouboraLog$Level;

import common.TimeSource;
import common.TimeSync;

import compat.CompatConfig;

import extraction.OutputSink;
import extraction.SeekTable;
import extraction.TrackSink;

import java.io.IOException;
import java.util.HashMap;
import java.util.NoSuchElementException;

import loader.ErrorThrower;
import loader.Loadable;
import loader.ResponseParser;

import logging.LogSettings;

import mediautil.MediaUtils;

import playlist.ParserFactory;
import playlist.Playlist;
import playlist.PlaylistParser;
import playlist.PlaylistSnapshot;

import selection.CodecLookup;

public final class MediaCodecSupport implements OutputSink, CodecList, AdapterFactory, CodecLookup, ParserFactory, ChunkIterator, ErrorThrower, TimeSource, Loadable {
    public MediaCodecSupport() {
    }

    public MediaCodecSupport(CompatConfig config) {
    }

    public MediaCodecSupport(Object owner) {
    }

    /**
     * Returns the first of 13, 15, 16 and 18 whose bound is strictly above size, so size 8191 gets
     * 15, not 13, and size 100000 gets 18. Negative sizes get 13, and sizes of 262143 or more
     * throw.
     */
    public static int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /**
     * Keys are added only for values that are non-empty after the fallback step, so an empty or
     * null metadata or level string leaves its key out of the map.
     */
    public static HashMap buildErrorParams(String code, String message, String metadata, String level) {
        boolean hasCode;
        HashMap params = new HashMap();
        boolean messageEmpty = false;
        if (code == null || code.length() <= 0) {
            hasCode = false;
        } else {
            hasCode = true;
        }
        if (message == null || message.length() <= 0) {
            messageEmpty = true;
        }
        // Code and message fall back on each other, or on a generic failure
        if (hasCode) {
            // Example: code "E1" with an empty message gives "E1" for both errorCode and errorMsg.
            // When both are empty, both keys get "PLAY_FAILURE".
            if (messageEmpty) {
                message = code;
            }
        } else if (!messageEmpty) {
            code = message;
        } else {
            code = "PLAY_FAILURE";
            message = "PLAY_FAILURE";
        }
        // After the fallback step, code and message are both non-null in every branch, so these
        // checks never skip a key.
        if (code != null) {
            params.put("errorCode", code);
        }
        if (message != null) {
            params.put("errorMsg", message);
        }
        String metadataValue = null;
        if (metadata != null) {
            if (metadata.length() > 0) {
                metadataValue = metadata;
            }
            if (metadataValue != null) {
                params.put("errorMetadata", metadataValue);
            }
        }
        String levelValue = null;
        if (level != null) {
            if (level.length() > 0) {
                levelValue = level;
            }
            if (levelValue != null) {
                params.put("errorLevel", levelValue);
            }
        }
        return params;
    }

    /**
     * Only the codec name is used. The getClass call throws NullPointerException when codecInfo is
     * null, before beginSection runs.
     */
    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        configuration.codecInfo.getClass();
        String name = configuration.codecInfo.name;
        MediaUtils.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        MediaUtils.endSection();
        return codec;
    }

    public static void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logAt(YouboraLog$Level.DEBUG, message);
    }

    /**
     * Prefers the string resource when labelRes is non-zero, then the non-localized label, then
     * "Unknown". A null context also gives "Unknown".
     */
    public static String getAppLabel(Context context) {
        String text;
        String label = "Unknown";
        if (context != null) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
            if (!(nonLocalizedLabel == null || (text = nonLocalizedLabel.toString()) == null)) {
                label = text;
            }
            // The resource id wins over any non-localized label read just above.
            if (labelRes != 0) {
                String string = context.getString(labelRes);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringId)");
                return string;
            }
            return label;
        }
        return label;
    }

    public static void logNotice(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logAt(YouboraLog$Level.NOTICE, message);
    }

    /**
     * A message is logged only when the configured level's number is at or below the message
     * level's number, so a lower setting lets more through. All five levels share one tag.
     */
    public static void logAt(YouboraLog$Level logLevel, String message) {
        if (LogSettings.level.getLevel() <= logLevel.getLevel()) {
            switch (logLevel) {
                case ERROR:
                    Log.e("Youbora", message);
                    break;
                case WARNING:
                    Log.w("Youbora", message);
                    break;
                case NOTICE:
                    Log.i("Youbora", message);
                    break;
                case DEBUG:
                    Log.d("Youbora", message);
                    break;
                case VERBOSE:
                    Log.v("Youbora", message);
                    break;
                // A level outside the five listed is dropped even when it passes the filter.
                default:
                    break;
            }
        }
    }

    public static void logWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logAt(YouboraLog$Level.WARNING, message);
    }

    /**
     * Goes straight to the platform MediaCodecList, so index should be below getCodecCount.
     */
    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final ResponseParser createParser(Playlist playlist, PlaylistSnapshot previous) {
        return new PlaylistParser(playlist, previous);
    }

    /**
     * Parses against the empty playlist with no previous snapshot.
     */
    @Override
    public final ResponseParser createParser() {
        return new PlaylistParser(Playlist.EMPTY, null);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final void finishTracks() {
    }

    @Override
    public final void cancelLoad() {
    }

    // Loads the time offset only once
    @Override
    public final void load() throws IOException {
        // The outer initLock lets only one caller at a time reach loadTimeOffset. valueLock is
        // held only briefly around the flag check and the write, and is not held during the load
        // itself.
        synchronized (TimeSync.initLock) {
            Object valueLock = TimeSync.valueLock;
            synchronized (valueLock) {
                if (TimeSync.initialized) {
                    return;
                }
            }
            // If loadTimeOffset throws, initialized stays false, so a later load call tries again.
            long offset = TimeSync.loadTimeOffset();
            // Offset and flag are written together under valueLock, so the flag becomes true only
            // once the offset is stored.
            synchronized (valueLock) {
                TimeSync.timeOffset = offset;
                TimeSync.initialized = true;
            }
        }
    }

    /**
     * Opening a track, reset and setSeekTable are unsupported here and throw
     * UnsupportedOperationException.
     */
    @Override
    public final TrackSink openTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final boolean isEnded() {
        return false;
    }

    /**
     * No codec feature is ever reported as required.
     */
    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * As an iterator, it has no current element: next and isEnded report false, and both time
     * getters throw NoSuchElementException.
     */
    @Override
    public final long startTime() {
        throw new NoSuchElementException();
    }

    @Override
    public final long endTime() {
        throw new NoSuchElementException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setSeekTable(SeekTable seekTable) {
        throw new UnsupportedOperationException();
    }

    /**
     * Creation, configuration and start must happen in this order. Flags of 0 leave
     * CONFIGURE_FLAG_ENCODE unset, so the codec is configured as a decoder.
     */
    @Override
    public final CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            MediaUtils.beginSection("configureCodec");
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            MediaUtils.endSection();
            MediaUtils.beginSection("startCodec");
            codec.start();
            MediaUtils.endSection();
            return new DirectCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Returns true only for the secure-playback feature on video/avc (H.264). Every other feature
     * or MIME type is reported as unsupported.
     */
    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        if (!"secure-playback".equals(feature) || !"video/avc".equals(mimeType)) {
            return false;
        }
        return true;
    }
}
