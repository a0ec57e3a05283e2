/*
 * Shared OkHttp media types. Foreigner's request body uses IMG_MEDIA_TYPE for its photo parts and
 * MOV_MEDIA_TYPE for the video.
 */
package com.fenvario.wooppayapplication.model.identification;

import okhttp3.MediaType;

public class MediaTypeConst {

    public static final MediaType IMG_MEDIA_TYPE = MediaType.parse("image/jpg");
    public static final MediaType MP4_MEDIA_TYPE = MediaType.parse("mp4");
    public static final MediaType MOV_MEDIA_TYPE = MediaType.parse("mov");

    public static final MediaType FORM_DATA = MediaType.parse("multipart/form-data; charset=utf-8");
}
