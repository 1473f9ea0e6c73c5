package com.sysato.labremote.util.ble;

import java.util.Arrays;

/**
 * A frame the device sent as BluFi custom data, split as the app's protocol lays it out: the
 * 8-byte head (serial, flag, length, function, reply id) and the body after it (common and special
 * status, then the payload).
 */
public class OriginalData {
    public static final int HEAD_LENGTH = 8;
    private final byte[] headBytes;
    private final byte[] bodyBytes;

    /** The frame must hold at least the head. */
    public OriginalData(byte[] frame) {
        headBytes = Arrays.copyOfRange(frame, 0, HEAD_LENGTH);
        bodyBytes = Arrays.copyOfRange(frame, HEAD_LENGTH, frame.length);
    }

    public byte[] getHeadBytes() {
        return headBytes;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
