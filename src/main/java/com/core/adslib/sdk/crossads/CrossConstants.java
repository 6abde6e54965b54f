/*
 * Holds public static, non-final strings and a character array as opaque values. This class never
 * reads, parses or changes them.
 */
package com.core.adslib.sdk.crossads;

public class CrossConstants {

    public static String encodedValueC = "TFRBNWFFMUdUblpoVlZaUVlYeG9iMDR5T1hOT2R6MDk=";
    public static String encodedValueB = "V1ZoT2EyVnVhR3BhTTFwcC1VZHdkV0V5TUhoTlp8MDk=";

    public static char[] separators = new char[]{':', '-', '|', 'X', 'Y', 'z'};

    public static String encryptedPayload = "A2MxeoDvgrSqJ/tMbX1HKzlvjutvtyvJCZBMQMprNN6QMnmqeoEgaimq4jEzjm9yap0nSoNxpMrJCpcvNWD/jGJYKZbjnYDUzoyCm1jDKo6Ji3YQUG8sGXl4vKduWievlo4cFHfH6TFt6SvpGVGJlyPbl5mTMEETPY0sHOwIX9tKutf7Fu3+KHgZblh0mCuv";


}
