// Stands in for xUtils 2's BitmapLoadFrom (com.lidroid.xutils): where BitmapUtils got a bitmap from.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    URI
}
