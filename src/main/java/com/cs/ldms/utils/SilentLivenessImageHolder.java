package com.cs.ldms.utils;

/**
 * Holds the face image taken by the silent liveness check, for the result screen to read (an
 * image too large to travel in an Intent).
 */
public class SilentLivenessImageHolder {
    private static byte[] imageData;

    public static byte[] getImageData() {
        return imageData;
    }

    public static void setImageData(byte[] data) {
        imageData = data;
    }
}
