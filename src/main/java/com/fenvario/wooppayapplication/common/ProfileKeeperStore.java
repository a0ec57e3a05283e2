/*
 * Saves a ProfileKeeper as a single JSON string through the app database's DAO and lets a screen
 * observe the stored record. Writes are serialized with Gson and run on a new thread for each
 * call. Reads go through the DAO's observable, bound to the given lifecycle owner.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ProfileKeeperPersistObject;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

public class ProfileKeeperStore {

    private static void saveKeeper(ProfileKeeper profileKeeper, Context context) {
        ProfileKeeperPersistObject keeperPersistObject = new ProfileKeeperPersistObject();

        keeperPersistObject.setJson(new Gson().toJson(profileKeeper));

        // With a null context the JSON is still built, but nothing is inserted.
        if (context != null) {
            FenvarioAppDB.getDatabase(context).profileKeeperPersistObjectDao().insert(keeperPersistObject);
        }
    }

    public static void observeKeepers(Context context, LifecycleOwner owner,
                                      Observer<ProfileKeeperPersistObject> observer) {
        FenvarioAppDB.getDatabase(context)
                .profileKeeperPersistObjectDao()
                .get()
                .observe(owner, observer);
    }

    public static void saveKeeperAsync(Context context, ProfileKeeper profileKeeper) {
        new Thread(() -> saveKeeper(profileKeeper, context)).start();
    }
}
