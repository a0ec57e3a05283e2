/*
 * Saves an IdentificationKeeper to PreferenceStore and rebuilds it later. saveKeeper writes the
 * whole keeper as JSON, writes the person separately as JSON with a class tag, and stores each
 * attached file as a path string. restoreKeeper reads those entries back into a keeper supplied by
 * the caller, picking Resident or Foreigner by the tag and recreating File objects from the paths.
 * saveKeeper only writes keys whose values are present and never removes any, so stale entries go
 * away only through clearKeeperData.
 */
package com.fenvario.wooppayapplication.module.identification;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.identification.AddressInfo;
import com.fenvario.wooppayapplication.model.identification.Foreigner;
import com.fenvario.wooppayapplication.model.identification.IdentificationFaceRecognition;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.Resident;

import java.io.File;

public class KeeperStorage {

    private static final String TAG = "IdentKeeperUtil";

    public static void clearKeeperData(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context);

        preferenceStore.remove(IdentificationKeys.KEEPER_DATA_KEY);
        preferenceStore.remove(IdentificationKeys.PERSON_DATA_KEY);
        preferenceStore.remove(IdentificationKeys.PERSON_DATA_CLASS_KEY);
        preferenceStore.remove(IdentificationKeys.RESIDENT_CLASS);
        preferenceStore.remove(IdentificationKeys.FOREIGNER_CLASS);
        preferenceStore.remove(IdentificationKeys.PERSON_PHOTO_KEY);
        preferenceStore.remove(IdentificationKeys.PHOTO_FACE_RECOGNIZE_KEY);
        preferenceStore.remove(IdentificationKeys.PERSON_VIDEO_KEY);
        preferenceStore.remove(IdentificationKeys.VIDEO_FACE_RECOGNIZE_KEY);
        preferenceStore.remove(IdentificationKeys.PASSPORT_KEY);
        preferenceStore.remove(IdentificationKeys.ID_CARD_KEY);
        preferenceStore.remove(IdentificationKeys.ID_CARD_BACK_KEY);
        preferenceStore.remove(IdentificationKeys.ADDRESS_CITY_KEY);
        preferenceStore.remove(IdentificationKeys.ADDRESS_STREET_KEY);
        preferenceStore.remove(IdentificationKeys.ADDRESS_HOUSE_NUM_KEY);
        preferenceStore.remove(IdentificationKeys.ADDRESS_APARTMENT_NUM_KEY);
    }

    /**
     * Mutates the keeper passed in instead of returning a new one; the parsed snapshot supplies
     * only countries, user info and the country map.
     */
    public static void restoreKeeper(Context context, String TAG, IdentificationKeeper keeper) {
        PreferenceStore preferenceStore = new PreferenceStore(context);

        String keeperData = preferenceStore.getString(IdentificationKeys.KEEPER_DATA_KEY);
        String personData = preferenceStore.getString(IdentificationKeys.PERSON_DATA_KEY);

        // Nothing is restored unless keeper JSON exists, even if person data or file paths were
        // saved.
        if (!TextUtils.isEmpty(keeperData)) {
            // Any exception from parsing or restoring ends the restore silently at that point;
            // fields already set on the keeper keep their new values.
            try {
                // Full-keeper snapshot; its person and face-recognition data are not used, because
                // those come from the separate keys below.
                IdentificationKeeper restoredObj = new Gson().fromJson(keeperData, IdentificationKeeper.class);

                // Person data is optional: without it the person, its files and the ID card paths
                // are skipped, but face recognition, countries, user info and address are still
                // restored.
                if (!TextUtils.isEmpty(personData)) {
                    String personDataClass = preferenceStore.getString(IdentificationKeys.PERSON_DATA_CLASS_KEY);

                    // The case-insensitive tag match decides which concrete class Gson
                    // deserializes into; an unrecognized tag leaves the keeper's person unchanged.
                    if (personDataClass.equalsIgnoreCase(IdentificationKeys.RESIDENT_CLASS))
                        keeper.setPerson(new Gson().fromJson(personData, Resident.class));
                    if (personDataClass.equalsIgnoreCase(IdentificationKeys.FOREIGNER_CLASS))
                        keeper.setPerson(new Gson().fromJson(personData, Foreigner.class));

                    // Each path is restored only when its stored string is non-empty, and it
                    // becomes a File with no check that the file exists.
                    String photoKey = preferenceStore.getString(IdentificationKeys.PERSON_PHOTO_KEY);
                    if (!photoKey.isEmpty()) {
                        keeper.getPerson().setPhoto(new File(photoKey));
                    }

                    String videoKey = preferenceStore.getString(IdentificationKeys.PERSON_VIDEO_KEY);
                    if (!videoKey.isEmpty()) {
                        keeper.getPerson().setVideo(new File(videoKey));
                    }

                    String passportKey = preferenceStore.getString(IdentificationKeys.PASSPORT_KEY);
                    if (!passportKey.isEmpty()) {
                        keeper.getPerson().setPassport(new File(passportKey));
                    }

                    // The ID card front and back apply only to Resident, matching how saveKeeper
                    // writes them.
                    if (keeper.getPerson() instanceof Resident) {
                        String idCardKey = preferenceStore.getString(IdentificationKeys.ID_CARD_KEY);
                        if (!idCardKey.isEmpty()) {
                            ((Resident) keeper.getPerson()).setIdCard(new File(idCardKey));
                        }
                        String idCardBackKey = preferenceStore.getString(IdentificationKeys.ID_CARD_BACK_KEY);
                        if (!idCardBackKey.isEmpty()) {
                            ((Resident) keeper.getPerson()).setIdCardBack(new File(idCardBackKey));
                        }

                    }
                }
                // A photo path creates a new face-recognition object, which replaces any object
                // the keeper held.
                String photoKey = preferenceStore.getString(IdentificationKeys.PHOTO_FACE_RECOGNIZE_KEY);
                if (!photoKey.isEmpty()) {
                    IdentificationFaceRecognition faceRecognition = new IdentificationFaceRecognition();
                    File file = new File(photoKey);
                    faceRecognition.setPhotoFile(file);
                    keeper.setIdentificationFaceRecognition(faceRecognition);
                }
                // The video path is attached to whatever face-recognition object the keeper holds
                // at this point, so it depends on the photo step above or on an object the keeper
                // already had.
                String videoKey = preferenceStore.getString(IdentificationKeys.VIDEO_FACE_RECOGNIZE_KEY);
                if (!videoKey.isEmpty()) {
                    keeper.getIdentificationFaceRecognition().setVideoFile(new File(videoKey));
                }
                // The null checks keep the keeper's existing values when the snapshot lacks them.
                if (restoredObj.getIdentificationCountries() != null)
                    keeper.setIdentificationCountries(restoredObj.getIdentificationCountries());
                if (restoredObj.getUserInfo() != null)
                    keeper.setUserInfo(restoredObj.getUserInfo());
                if (restoredObj.getCountryMap() != null)
                    keeper.setCountryMap(restoredObj.getCountryMap());


                // The address is rebuilt only when a city is stored; street, house and apartment
                // are taken as stored.
                String city = preferenceStore.getString(IdentificationKeys.ADDRESS_CITY_KEY);
                if (city != null && !city.isEmpty()) {
                    String street = preferenceStore.getString(IdentificationKeys.ADDRESS_STREET_KEY);
                    String housenum = preferenceStore.getString(IdentificationKeys.ADDRESS_HOUSE_NUM_KEY);
                    String apartmentnum = preferenceStore.getString(IdentificationKeys.ADDRESS_APARTMENT_NUM_KEY);

                    keeper.setAddressInfo(new AddressInfo(city, street, housenum, apartmentnum));
                }


            } catch (Exception exception) {

            }
        }
    }

    public static void saveKeeper(Context context, IdentificationKeeper keeper, String TAG) {
        PreferenceStore preferenceStore = new PreferenceStore(context);

        // The full keeper JSON is written first and unconditionally, even when the person is null;
        // restoreKeeper needs this entry to restore anything.
        new PreferenceStore(context).putString(IdentificationKeys.KEEPER_DATA_KEY, keeper.toJson());

        // Everything below, including face recognition and address, is saved only when a person is
        // set.
        if (keeper.getPerson() != null) {
            if (keeper.getPerson() instanceof Resident) {
                String residentJson = new Gson().toJson(keeper.getResident());
                preferenceStore.putString(IdentificationKeys.PERSON_DATA_KEY, residentJson);
                // restoreKeeper uses this class tag to pick Resident or Foreigner when it
                // deserializes PERSON_DATA_KEY.
                preferenceStore.putString(IdentificationKeys.PERSON_DATA_CLASS_KEY, IdentificationKeys.RESIDENT_CLASS);
            }

            if (keeper.getPerson() instanceof Foreigner) {
                String foreignerJson = new Gson().toJson(keeper.getForeigner());
                preferenceStore.putString(IdentificationKeys.PERSON_DATA_KEY, foreignerJson);
                preferenceStore.putString(IdentificationKeys.PERSON_DATA_CLASS_KEY, IdentificationKeys.FOREIGNER_CLASS);
            }


            // Files are stored as path strings; a null file is skipped, which leaves any earlier
            // saved path in place.
            if (keeper.getPerson().getPhoto() != null) {
                preferenceStore.putString(IdentificationKeys.PERSON_PHOTO_KEY, keeper.getPerson().getPhoto().getPath());
            }
            if (keeper.getPerson().getVideo() != null) {
                preferenceStore.putString(IdentificationKeys.PERSON_VIDEO_KEY, keeper.getPerson().getVideo().getPath());
            }
            if (keeper.getPerson().getPassport() != null) {
                preferenceStore.putString(IdentificationKeys.PASSPORT_KEY, keeper.getPerson().getPassport().getPath());
            }

            if (keeper.getIdentificationFaceRecognition() != null) {
                if (keeper.getIdentificationFaceRecognition().getPhotoFile() != null) {
                    preferenceStore.putString(IdentificationKeys.PHOTO_FACE_RECOGNIZE_KEY, keeper.getIdentificationFaceRecognition().getPhotoFile().getPath());
                }
                if (keeper.getIdentificationFaceRecognition().getVideoFile() != null) {
                    preferenceStore.putString(IdentificationKeys.VIDEO_FACE_RECOGNIZE_KEY, keeper.getIdentificationFaceRecognition().getVideoFile().getPath());
                }
            }

            if (keeper.getPerson() instanceof Resident) {
                if (((Resident) keeper.getPerson()).getIdCard() != null) {
                    preferenceStore.putString(IdentificationKeys.ID_CARD_KEY, ((Resident) keeper.getPerson()).getIdCard().getPath());
                }
                if (((Resident) keeper.getPerson()).getIdCardBack() != null) {
                    preferenceStore.putString(IdentificationKeys.ID_CARD_BACK_KEY, ((Resident) keeper.getPerson()).getIdCardBack().getPath());
                }
            }

            if (keeper.getAddressInfo() != null) {
                // All four address parts are written together, and restore reads them as a set
                // keyed on the city.
                preferenceStore.putString(IdentificationKeys.ADDRESS_CITY_KEY, keeper.getAddressInfo().getCity());
                preferenceStore.putString(IdentificationKeys.ADDRESS_STREET_KEY, keeper.getAddressInfo().getStreet());
                preferenceStore.putString(IdentificationKeys.ADDRESS_HOUSE_NUM_KEY, keeper.getAddressInfo().getHouseNum());
                preferenceStore.putString(IdentificationKeys.ADDRESS_APARTMENT_NUM_KEY, keeper.getAddressInfo().getApartmentNum());
            }

        }
    }
}
