/*
 * Room converter pair for fast inputs whose save side accepts any object. A List is written as
 * JSON under the List<FastInput> type. Every other value, null included, is written as an empty
 * JSON array, so such a value restores as an empty list.
 */
package com.fenvario.wooppayapplication.model.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvario.wooppayapplication.model.service.FastInput;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FastInputConverter {

    @TypeConverter
    public static List<FastInput> restoreFastInputs(String  fastInputs){
        return new Gson().fromJson(fastInputs,new TypeToken<List<FastInput>>() {}.getType());
    }

    @TypeConverter
    public static String saveFastInputs (Object fastInputs){

        if(fastInputs instanceof List) {
            //noinspection unchecked
            Type FastInputList = new TypeToken<List<FastInput>>() {
            }.getType();
            // The explicit type tells Gson how to treat the raw Object argument as a list of
            // FastInput.
            return new Gson().toJson(fastInputs, FastInputList);
        }else {
            // Anything that is not a list is stored as an empty list
            return new Gson().toJson(new ArrayList<>());
        }
    }
}
