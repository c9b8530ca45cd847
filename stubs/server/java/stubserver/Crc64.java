package stubserver;

/**
 * CRC-64/ECMA-182 in its reflected form (the "XZ" variant: polynomial 0xC96C5795D7870F42 reflected,
 * initial value and final xor all ones), which is what Aliyun OSS sends in x-oss-hash-crc64ecma.
 * Part of the stand-in server; written for it, checked against the OSS SDK's own CRC64 class.
 */
final class Crc64 {

    private static final long POLY = 0xC96C5795D7870F42L;
    private static final long[] TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long crc = n;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ POLY : crc >>> 1;
            }
            TABLE[n] = crc;
        }
    }

    private Crc64() {
    }

    /** The checksum of the whole array, as the unsigned decimal text OSS puts in its header. */
    static String ofBytes(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc = TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
        }
        return Long.toUnsignedString(~crc);
    }
}
