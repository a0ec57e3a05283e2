/*
 * A Gson deserializer that turns whatever sits under the annotated field into a list of FastInput;
 * it returns a list rather than null every time it is called, and element by element picks between
 * Gson's object mapping and building the amount by hand.
 */
package com.fenvario.wooppayapplication.model.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads "fast_input": an array of {"amount": ...} objects or of bare amounts; anything that is not
 * an array gives an empty list.
 */
public class ListAdapter implements JsonDeserializer<List<FastInput>> {
    @Override
    public List<FastInput> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<FastInput> list = new ArrayList<>();
        // A null or non-array value yields an empty list instead of a parse error, so one
        // malformed key does not fail the whole service.
        if (json == null || !json.isJsonArray()) {
            return list;
        }
        JsonArray array = json.getAsJsonArray();
        for (JsonElement item : array) {
            // Objects go through Gson's normal mapping; a primitive such as 500 or "500" becomes a
            // FastInput with amount "500"; JSON nulls and nested arrays match neither branch and
            // are dropped.
            if (item.isJsonObject()) {
                list.add(context.deserialize(item, FastInput.class));
            } else if (item.isJsonPrimitive()) {
                FastInput fastInput = new FastInput();
                fastInput.setAmount(item.getAsString());
                list.add(fastInput);
            }
        }
        return list;
    }
}
