// Stand-in for Fast Android Networking (com.androidnetworking): turns text into objects.
package com.androidnetworking.interfaces;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/** Turns text into objects. */
public interface Parser {
    /** Parses JSON with Gson. */
    class Factory {
        private final Gson gson = new Gson();

        public Object getObject(String string, Type type) {
            return gson.fromJson(string, type);
        }
    }
}
