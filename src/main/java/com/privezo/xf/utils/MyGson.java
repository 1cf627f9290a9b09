package com.privezo.xf.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MyGson {

    /**
     * The one Gson the app uses for its stored JSON and for the network answers; JSON keys are
     * the field names.
     */
    public static Gson buildGson() {
        // With the default builder, null fields are left out of the JSON and are not written as
        // null.
        return new GsonBuilder().create();
    }
}
