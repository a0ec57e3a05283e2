/*
 * Room type converters that store lists of fast inputs, lists of validations and a single service
 * as JSON text columns with Gson, and read them back. Each save method writes JSON, and its
 * restore partner parses it through an anonymous TypeToken so that the generic element type
 * survives erasure.
 */
package com.fenvario.wooppayapplication.model.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvario.wooppayapplication.model.service.FastInput;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.Validation;

import java.util.List;

public class Converters {

    @TypeConverter
    public static List<FastInput> restoreFastInputs(String  fastInputs){
        // A new Gson is built on each call. The TypeToken captures List<FastInput>, so elements
        // come back as FastInput objects rather than generic maps.
        return new Gson().fromJson(fastInputs,new TypeToken<List<FastInput>>() {}.getType());
    }

    @TypeConverter
    public static String saveFastInputs (List<FastInput>  fastInputs){
        return new Gson().toJson(fastInputs);
    }


    @TypeConverter
    public static String saveServiceFields (List<Validation>  fields){
        return new Gson().toJson(fields);
    }

    @TypeConverter
    public static List<Validation> restoreServiceFields(String  fieldValidations){
        return new Gson().fromJson(fieldValidations,new TypeToken<List<Validation>>() {}.getType());
    }


    @TypeConverter
    public static Service restoreTopService(String topService){

        // Reads one Service object back from the column text written by saveTopService.
        return new Gson().fromJson(topService,new TypeToken<Service>() {}.getType());
    }

    @TypeConverter
    public static String saveTopService (Service topService){
        return new Gson().toJson(topService);
    }
}
