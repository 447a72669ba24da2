package com.cs.ldms.config;

import android.os.Environment;

import java.io.File;

public class Constant {

    /** Where a cropped picture is saved. */
    public static File headPortraitFile = new File(Environment.getExternalStorageDirectory(), "ldms_crop.jpg");
}
