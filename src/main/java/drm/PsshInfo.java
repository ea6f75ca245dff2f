package drm;

import java.util.UUID;

/**
 * The parts of a parsed pssh box: the DRM system's UUID, the box version and its scheme-specific
 * data.
 */
public final class PsshInfo {
    public final UUID systemId;
    public final int version;
    public final byte[] data;

    public PsshInfo(UUID systemId, int version, byte[] data) {
        this.systemId = systemId;
        this.version = version;
        this.data = data;
    }
}
