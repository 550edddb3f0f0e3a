/*
 * Stand-in for com.hiwedo.common.DirHelper (the maker's common library, which no registry serves),
 * written from the app's callers.
 */
package com.hiwedo.common;

import android.content.Context;

import java.io.File;

public class DirHelper {

    /**
     * The app's external files folder for the type, or a folder of that name under getFilesDir()
     * when there is no external storage; never null.
     */
    public static File getExternalFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        return dir;
    }
}
