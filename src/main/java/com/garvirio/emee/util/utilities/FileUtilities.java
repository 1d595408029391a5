package com.garvirio.emee.util.utilities;

import com.garvirio.emee.util.constants.Constant;

/**
 * Paths of the app's asset files.
 */
public class FileUtilities {
    private static final FileUtilities ourInstance = new FileUtilities();

    public static FileUtilities getInstance() {
        return ourInstance;
    }

    /**
     * The encrypted picture of the given name in the assets' pictures folder.
     */
    public String getPictureAssetsPath(String pictureName) {
        return Constant.PATH_ASSETS_PICTURE + pictureName + Constant.ASSETS_PICTURE_TYPE;
    }
}
