/*
 * Static helpers for media bitstreams. They format AVC and HEVC codec strings, build a DataSpec
 * for a representation segment, write and read pssh boxes, and forward SEI user data to track
 * outputs. They also map header codes to a frame size or sample duration, and add or remove
 * features in a state-flow set. buildPsshBox writes the layout that parsePsshAtom reads back, and
 * getPsshData builds on parsePsshAtom. consumeSeiMessages checks each SEI payload before handing
 * it to handleCeaUserData. The size lookups read fixed static tables, and subclasses must
 * implement reset.
 */
package app.player.events;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import drm.PsshInfo;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import pt.nos.libraries.analytics.enums.PlayerFeature;

public abstract class MediaBitstreamUtil {
    public static final int[] AUDIO_OBJECT_TYPES = {1, 2, 3, 6};
    public static final int[] BITRATES_KBPS = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    public static final String[] PROFILE_SPACE_LETTERS = {"", "A", "B", "C"};
    public static final int[] SAMPLE_RATES;
    public static final int[] LOW_SAMPLE_RATES = {24000, 22050, 16000};

    /**
     * Each value becomes two uppercase hex digits, so (100, 0, 40) gives "avc1.640028". A value
     * above 255 prints more than two digits.
     */
    public static String buildAvcCodecString(int profile, int constraints, int level) {
        return String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(profile), Integer.valueOf(constraints), Integer.valueOf(level)});
    }

    /**
     * The segment URI is resolved against uri. The segment's start and length become the position
     * and length. rawDrmInitData is sent as the request headers and discontinuitySequenceNumber
     * becomes the DataSpec flags.
     */
    public static DataSpec buildHlsSegment(Representation playlist, String uri, RangedUri segment, int discontinuitySequenceNumber, Map rawDrmInitData) {
        Collections.emptyMap();
        Uri uri2 = segment.resolveUri(uri);
        long durationUs = segment.start;
        long length = segment.length;
        String fullSegmentEncryptionKeyUri = playlist.getCacheKey();
        // With no cache key on the representation, the key is the segment resolved against the
        // first base URL. List.get(0) throws if baseUrls is empty.
        if (fullSegmentEncryptionKeyUri == null) {
            fullSegmentEncryptionKeyUri = segment.resolveUri(playlist.baseUrls.get(0).url).toString();
        }
        Assertions.checkStateNotNull(uri2, "The uri must be set.");
        return new DataSpec.Builder().setUri(uri2).setHttpRequestHeaders(rawDrmInitData).setPosition(durationUs).setLength(length).setKey(fullSegmentEncryptionKeyUri).setFlags(discontinuitySequenceNumber).build();
    }

    public static String buildHevcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        // profileSpace indexes a four-entry table, so it must be 0 to 3. For example, space 0,
        // profileIdc 1, compatibility 0x60, low tier, level 93 and constraints {0xB0,0,0,0,0,0}
        // give "hvc1.1.60.L93.B0".
        StringBuilder sb = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", PROFILE_SPACE_LETTERS[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(compatibilityFlags), Character.valueOf(highTier ? 'H' : 'L'), Integer.valueOf(levelIdc)));
        // Trailing zero constraint bytes are omitted.
        int length = constraintBytes.length;
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int index = 0; index < length; index++) {
            sb.append(String.format(".%02X", new Object[]{Integer.valueOf(constraintBytes[index])}));
        }
        return sb.toString();
    }

    public static byte[] buildPsshBox(UUID systemId, UUID[] keyIds, byte[] data) {
        // The base of 32 bytes covers size, type, full header, 16-byte system id and the 4-byte
        // data size. Key ids add a 4-byte count plus 16 bytes each. For example, two key ids and
        // 10 data bytes give 32 + 10 + 4 + 32 = 78.
        int length = data != null ? data.length + 32 : 32;
        if (keyIds != null) {
            length = (keyIds.length * 16) + 4 + length;
        }
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(length);
        byteBufferAllocate.putInt(length);
        // "pssh" box type
        byteBufferAllocate.putInt(1886614376);
        // 16777216 is 1 << 24, which puts version 1 in the top byte with zero flags. parsePsshAtom
        // reads that byte back as the version.
        byteBufferAllocate.putInt(keyIds != null ? 16777216 : 0);
        byteBufferAllocate.putLong(systemId.getMostSignificantBits());
        byteBufferAllocate.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            byteBufferAllocate.putInt(keyIds.length);
            for (UUID uuid : keyIds) {
                byteBufferAllocate.putLong(uuid.getMostSignificantBits());
                byteBufferAllocate.putLong(uuid.getLeastSignificantBits());
            }
        }
        // With null or empty data nothing is written here. The buffer starts zero-filled, so the
        // last four bytes read as data size 0 and the box still parses.
        if (data != null && data.length != 0) {
            byteBufferAllocate.putInt(data.length);
            byteBufferAllocate.put(data);
        }
        return byteBufferAllocate.array();
    }

    public static void consumeSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        // Each pass reads one message. The loop stops when one byte or less remains.
        while (seiBuffer.bytesLeft() > 1) {
            // Payload type and size are each coded as a run of 0xFF bytes plus a final byte.
            int payloadType = 0;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    // -1 marks that the bytes ran out mid-field. For example, the bytes FF 05 give
                    // payload type 255 + 5 = 260.
                    payloadType = -1;
                } else {
                    int b = seiBuffer.readUnsignedByte();
                    payloadType += b;
                    if (b != 255) {
                        break;
                    }
                }
            } while (payloadType != -1);
            int size = 0;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    size = -1;
                } else {
                    int b = seiBuffer.readUnsignedByte();
                    size += b;
                    if (b != 255) {
                        break;
                    }
                }
            } while (size != -1);
            // The end of the message is fixed before any payload field is read. That way
            // setPosition at the bottom skips any bytes the user-data parsing left unread.
            int nextPosition = seiBuffer.getPosition() + size;
            if (size == -1 || size > seiBuffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // A truncated or oversized message jumps to the limit, which ends the outer loop.
                // Nothing further from this unit is used.
                nextPosition = seiBuffer.limit();
            } else if (payloadType == 4 && size >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                boolean isValid = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    // "GA94" user identifier
                    isValid &= userIdentifier == 1195456820;
                }
                // Only payloads whose country, provider, type code and (for provider 49)
                // identifier all match are forwarded. Any other payload is skipped through
                // nextPosition.
                if (isValid) {
                    handleCeaUserData(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPosition);
        }
    }

    public static void handleCeaUserData(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        int header = seiBuffer.readUnsignedByte();
        // Bit 0x40 of the header must be set or nothing is written. The low five bits count 3-byte
        // entries, so header 0x43 gives 3 × 3 = 9 bytes.
        if ((header & 64) == 0) {
            return;
        }
        seiBuffer.skipBytes(1);
        int byteCount = (header & 31) * 3;
        int startPosition = seiBuffer.getPosition();
        for (TrackOutput nodeItemEvent : outputs) {
            // The buffer is rewound for each output so that every one receives the same bytes. The
            // position is left past the data, and the caller then resets it.
            seiBuffer.setPosition(startPosition);
            nodeItemEvent.sampleData(seiBuffer, byteCount);
            // At this sentinel timestamp only sample data is written, with no sample metadata.
            // Otherwise each output gets one sample with flags 1, size byteCount and offset 0.
            if (presentationTimeUs != -9223372036854775807L) {
                nodeItemEvent.sampleMetadata(presentationTimeUs, 1, byteCount, 0, null);
            }
        }
    }

    public static void checkParserCondition(String str, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(str, null);
        }
    }

    /**
     * Only sampleRateCode 0 to 2 and frameSizeCode 0 to 37 are accepted; anything else returns -1.
     * The middle rate uses the frame table plus the odd bit, and the others use the rate table
     * times 6 or 4. For example, (1, 3) → (87 + 1) × 2 = 176, (0, 0) → 32 × 4 = 128 and (2, 0) →
     * 32 × 6 = 192.
     */
    public static int getAacFrameSizeBytes(int sampleRateCode, int frameSizeCode) {
        int halfFrameSizeCode = frameSizeCode / 2;
        if (sampleRateCode < 0 || sampleRateCode >= 3 || frameSizeCode < 0 || halfFrameSizeCode >= 19) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[sampleRateCode];
        return sampleRate == 44100 ? (FRAME_SIZES[halfFrameSizeCode] + (frameSizeCode % 2)) * 2 : sampleRate == 32000 ? BITRATES_KBPS[halfFrameSizeCode] * 6 : BITRATES_KBPS[halfFrameSizeCode] * 4;
    }

    public static long getAc4SampleDurationUs(byte tocByte, byte frameCountByte) {
        int toc = tocByte & 255;
        // The low two bits choose the frame count: 0 gives one frame and 1 or 2 give two. Code 3
        // reads the count from the low six bits of the second byte.
        int frameCountCode = toc & 3;
        int frameCount;
        if (frameCountCode == 0) {
            frameCount = 1;
        } else if (frameCountCode == 1 || frameCountCode == 2) {
            frameCount = 2;
        } else {
            frameCount = frameCountByte & 63;
        }
        int config = toc >> 3;
        int configLow = config & 3;
        // The top five bits choose the per-frame duration. Codes 16 and up give 2500 shifted by 0
        // to 3, codes 12 to 15 give 10000 or 20000, and lower codes give 10000, 20000, 40000 or
        // 60000. For example, TOC 0x03 with a count byte of 5 gives 5 × 10000 = 50000.
        return (long) frameCount * (config >= 16 ? 2500 << configLow : config >= 12 ? 10000 << (configLow & 1) : configLow == 3 ? 60000 : 10000 << configLow);
    }

    /**
     * Returns null when the box does not parse or its system id differs from uuid. Only a mismatch
     * is logged.
     */
    public static byte[] getPsshData(UUID uuid, byte[] psshBytes) {
        PsshInfo psshInfo = parsePsshAtom(psshBytes);
        if (psshInfo == null) {
            return null;
        }
        UUID uuid2 = (UUID) psshInfo.systemId;
        if (!uuid.equals(uuid2)) {
            Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + uuid2 + ".");
            return null;
        }
        return (byte[]) psshInfo.data;
    }

    public static PsshInfo parsePsshAtom(byte[] atom) {
        ParsableByteArray parser = new ParsableByteArray(atom);
        // Below 32 bytes no valid box fits. The check stops reads past the end for the fixed
        // fields.
        if (parser.limit() < 32) {
            return null;
        }
        parser.setPosition(0);
        // After the 4-byte size is read, bytesLeft + 4 equals the whole array length. The declared
        // size must therefore cover exactly the given bytes, with no trailing data.
        if (parser.readInt() != parser.bytesLeft() + 4) {
            return null;
        }
        // "pssh" box type
        if (parser.readInt() != 1886614376) {
            return null;
        }
        int fullAtomHeader = parser.readInt();
        int version = (fullAtomHeader >> 24) & 255;
        if (version > 1) {
            Log.w("PsshAtomUtil", "Unsupported pssh version: " + version);
            return null;
        }
        UUID uuid = new UUID(parser.readLong(), parser.readLong());
        // For version 1, the key ids are skipped using their count. They are not returned.
        if (version == 1) {
            parser.skipBytes(parser.readUnsignedIntToInt() * 16);
        }
        int dataSize = parser.readUnsignedIntToInt();
        // The data size must match the remaining bytes exactly, so trailing or missing bytes
        // reject the box.
        if (dataSize != parser.bytesLeft()) {
            return null;
        }
        byte[] data = new byte[dataSize];
        parser.readBytes(data, 0, dataSize);
        return new PsshInfo(uuid, version, data);
    }

    public abstract void reset();

    static {
        int[] iArr = {48000, 44100, 32000};
        SAMPLE_RATES = iArr;
    }

    /**
     * static synchronized locks the class, so adds and removes from different threads cannot lose
     * each other's updates. The new set replaces the old one, and adding a feature already present
     * leaves an equal set.
     */
    public static final synchronized void addPlayerFeature(MutableStateFlow featuresFlow, PlayerFeature playerFeature) {
        Intrinsics.checkNotNullParameter(featuresFlow, "<this>");
        Intrinsics.checkNotNullParameter(playerFeature, "feature");
        featuresFlow.setValue(SetsKt.plus((Set) featuresFlow.getValue(), playerFeature));
    }

    public static final synchronized void removePlayerFeature(MutableStateFlow featuresFlow, PlayerFeature playerFeature) {
        Intrinsics.checkNotNullParameter(featuresFlow, "<this>");
        Intrinsics.checkNotNullParameter(playerFeature, "feature");
        featuresFlow.setValue(SetsKt.minus((Set) featuresFlow.getValue(), playerFeature));
    }
}
