// Stands in for xUtils 2's BitmapDisplayConfig (com.lidroid.xutils): the display settings BitmapUtils
// hands to BitmapLoadCallBack.onLoadCompleted; the app reads none of them.
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {

    public BitmapDisplayConfig() {
    }
}
