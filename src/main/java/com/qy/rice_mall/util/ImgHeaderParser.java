/*
 * Reads up to the first 30 bytes of the stream and tests them against fixed signatures in a set
 * order, returning the first type that matches or UNKNOWN. Each test first checks that enough
 * bytes arrived, so a short or empty stream can only match the shorter signatures or fall through
 * to UNKNOWN. The stream is closed in every case, even when a read throws, so callers must not use
 * it afterwards.
 */
package com.qy.rice_mall.util;

import com.lxj.xpopup.enums.ImageType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Tells a picture's kind from the first bytes of its file (GIF, JPEG, PNG with or without alpha,
 * WebP with or without alpha). The stream is read from its start and closed.
 */
public class ImgHeaderParser {

    public static ImageType getImageType(InputStream is) throws IOException {
        try {
            byte[] h = new byte[30];
            int n = 0;
            // read may return fewer bytes than asked for, so the loop repeats until the buffer is
            // full or the stream reports its end with -1; n then holds the count actually read.
            while (n < h.length) {
                int r = is.read(h, n, h.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            if (n >= 3 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') {
                return ImageType.GIF;
            }
            if (n >= 2 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8) {
                return ImageType.JPEG;
            }
            if (n >= 26 && (h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
                // Byte 25 is read unsigned; 3 or more gives PNG_A, so 6 gives PNG_A and 2 gives
                // PNG.
                int colorType = h[25] & 0xFF;
                return colorType >= 3 ? ImageType.PNG_A : ImageType.PNG;
            }
            if (n >= 16 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F'
                    && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') {
                if (h[12] == 'V' && h[13] == 'P' && h[14] == '8' && h[15] == 'X') {
                    // For a VP8X header, bit 0x10 of byte 20 decides alpha; with fewer than 21
                    // bytes read the result is WEBP.
                    return n >= 21 && (h[20] & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
                }
                if (h[12] == 'V' && h[13] == 'P' && h[14] == '8' && h[15] == 'L') {
                    return ImageType.WEBP_A;
                }
                return ImageType.WEBP;
            }
            return ImageType.UNKNOWN;
        } finally {
            is.close();
        }
    }
}
