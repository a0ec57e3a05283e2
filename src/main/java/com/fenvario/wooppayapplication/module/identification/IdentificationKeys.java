/*
 * String constants that KeeperStorage uses as PreferenceStore keys to save and restore
 * identification progress. The keeper JSON, the person JSON, the file paths for photos, video,
 * passport and both ID card sides, and each address part have their own keys. RESIDENT_CLASS and
 * FOREIGNER_CLASS are also written as values under the person-class key.
 */
package com.fenvario.wooppayapplication.module.identification;

public class IdentificationKeys {
    public static final String KEEPER_DATA_KEY = "KEEPER_DATA";
    public static final String PERSON_DATA_KEY = "PERSON_DATA";
    public static final String PERSON_DATA_CLASS_KEY = "PERSON_DATA_CLASS";
    /**
     * Stored as the value of PERSON_DATA_CLASS_KEY and compared case-insensitively on restore.
     */
    public static final String RESIDENT_CLASS = "RESIDENT";
    public static final String FOREIGNER_CLASS = "FOREIGNER";
    /**
     * Keys for files hold File.getPath() strings, not file contents.
     */
    public static final String PERSON_PHOTO_KEY = "PERSON_DATA_CLASS_PHOTO";
    public static final String PHOTO_FACE_RECOGNIZE_KEY = "PERSON_DATA_CLASS_PHOTO_FACE_RECOGNIZE";
    public static final String PERSON_VIDEO_KEY = "PERSON_DATA_CLASS_VIDEO";
    public static final String VIDEO_FACE_RECOGNIZE_KEY = "PERSON_DATA_CLASS_VIDEO_FACE_RECOGNIZE";
    public static final String PASSPORT_KEY = "PERSON_DATA_CLASS_PASSPORT";
    public static final String ID_CARD_KEY = "PERSON_DATA_CLASS_ID_CARD";
    public static final String ID_CARD_BACK_KEY = "PERSON_DATA_CLASS_ID_CARD_BACK";
    public static final String DOCUMENT_TYPE_KEY = "DOCUMENT_TYPE";
    public static final String ADDRESS_CITY_KEY = "ADDRESS_INFO_CITY";
    public static final String ADDRESS_STREET_KEY = "ADDRESS_INFO_STREET";
    public static final String ADDRESS_HOUSE_NUM_KEY = "ADDRESS_INFO_HOUSE_NUM";
    public static final String ADDRESS_APARTMENT_NUM_KEY = "ADDRESS_INFO_APARTMENT_NUM";
}
