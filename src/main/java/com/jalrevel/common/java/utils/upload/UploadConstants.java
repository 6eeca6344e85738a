/*
 * Attribute key under which uploaders store their concrete class name.
 */
package com.jalrevel.common.java.utils.upload;

public class UploadConstants {
    public static final String CLASS_KEY = "class";
}
