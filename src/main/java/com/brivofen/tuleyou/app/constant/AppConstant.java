package com.brivofen.tuleyou.app.constant;

/**
 * Values the app sets once and reads in several places.
 */
public class AppConstant {
    /** The cloud-game SDK's channel and access key (placeholders for the SDK stand-in). */
    public static class HmCloudConstant {
        public static String mChannelID = "tuleyou-tv";
        public static String mBid_X86 = "tuleyou-x86-access-key";
    }

    public static class DeviceType {
        /** The enterprise id; "" until one is entered. */
        public static String QY_ID = "";
        public static String DEVICE_TYPE = "";
        public static String CHANNEL_CODE = "";
    }
}
