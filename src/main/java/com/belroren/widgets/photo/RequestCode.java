/*
 * Request codes that PhotoSelector uses to tell activity results apart.
 */
package com.belroren.widgets.photo;

public class RequestCode {
	public static final int OPEN_CAMERA = 0;
	public static final int SELECT_PHOTO = 1;
	public static final int SELECT_VIDEO = 3;
	public static final int CROP_PHOTO = 4;
}
