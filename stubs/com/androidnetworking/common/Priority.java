// Stand-in for Fast Android Networking (com.androidnetworking): request priorities.
package com.androidnetworking.common;

/** Request priorities. */
public enum Priority {
    /**
     * Only two values here; the library also has LOW and HIGH.
     */
    MEDIUM, IMMEDIATE
}
