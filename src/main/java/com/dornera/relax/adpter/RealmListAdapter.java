/*
 * Gson TypeAdapter that stores a RealmList as a JSON array of strings, each string holding one
 * element's own JSON. write encodes each element with a default Gson and emits the result as a
 * string value, and read parses each string back into typeParameterClass; a null list is written
 * and read as JSON null.
 */
package com.dornera.relax.adpter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

public class RealmListAdapter<T> extends TypeAdapter<RealmList<T>> {

    private final Class<T> typeParameterClass;

    public RealmListAdapter(Class<T> typeParameterClass) {
        this.typeParameterClass = typeParameterClass;
    }

    @Override
    public RealmList<T> read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to a null list, matching what write emits for a null
        // value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        RealmList<T> realmList = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // Each array entry has to be a string value; nextString throws IllegalStateException
            // on an object or nested array.
            String elementAsString = in.nextString();
            // A fresh default Gson parses each element, so settings of the Gson that registered
            // this adapter do not apply to elements.
            T element = new Gson().fromJson(elementAsString, typeParameterClass);
            realmList.add(element);
        }
        in.endArray();

        return realmList;
    }

    @Override
    public void write(JsonWriter out, RealmList<T> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (T element : value) {
            // Serialize each element individually
            String elementAsJson = new Gson().toJson(element);
            out.value(elementAsJson);
        }
        out.endArray();
    }
}
