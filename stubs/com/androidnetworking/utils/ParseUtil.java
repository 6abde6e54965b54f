// Stand-in for Fast Android Networking (com.androidnetworking): gives the JSON parser.
package com.androidnetworking.utils;

import com.androidnetworking.interfaces.Parser;

/** Gives the shared JSON parser factory. */
public final class ParseUtil {
    private static final Parser.Factory FACTORY = new Parser.Factory();

    private ParseUtil() {
    }

    public static Parser.Factory getParserFactory() {
        return FACTORY;
    }
}
